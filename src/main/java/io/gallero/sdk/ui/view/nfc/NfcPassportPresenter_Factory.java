/*
 * Builds NfcPassportPresenter instances for Dagger from seven providers: a navigator, a background
 * scheduler, three use cases, a photo-save callback and an MRZ scanning session. get resolves all
 * seven in constructor order and passes them to newInstance, which invokes the presenter
 * constructor. Callers that already hold the values can use newInstance directly. Each get call
 * creates a fresh presenter, and any sharing of the session or callback between presenters comes
 * from the providers, not from this class.
 */
package io.gallero.sdk.ui.view.nfc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.mrz.MrzScanningSession;
import io.gallero.sdk.ui.view.nfc.interactor.CheckNfcStateUseCase;
import io.gallero.sdk.ui.view.nfc.interactor.ProcessNfcTagUseCase;
import io.gallero.sdk.ui.view.nfc.interactor.SaveNfcPassportImageUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class NfcPassportPresenter_Factory implements Factory<NfcPassportPresenter> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Only a background scheduler is injected here, with no UI scheduler as in the multiple-objects
   * factory, so the presenter receives a single Scheduler argument.
   */
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  private final Provider<CheckNfcStateUseCase> checkNfcStateUseCaseProvider;

  private final Provider<ProcessNfcTagUseCase> processNfcTagUseCaseProvider;

  private final Provider<SaveNfcPassportImageUseCase> saveNfcPassportImageUseCaseProvider;

  private final Provider<PassportPhotoSaveCallback> passportPhotoSaveCallbackProvider;

  /**
   * MrzScanningSession comes from the MRZ package, so this presenter receives an object of the
   * same type the camera MRZ flow uses. Whether it is the same instance depends on the provider's
   * binding.
   */
  private final Provider<MrzScanningSession> mrzScanningSessionProvider;

  public NfcPassportPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<CheckNfcStateUseCase> checkNfcStateUseCaseProvider,
      Provider<ProcessNfcTagUseCase> processNfcTagUseCaseProvider,
      Provider<SaveNfcPassportImageUseCase> saveNfcPassportImageUseCaseProvider,
      Provider<PassportPhotoSaveCallback> passportPhotoSaveCallbackProvider,
      Provider<MrzScanningSession> mrzScanningSessionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
    this.checkNfcStateUseCaseProvider = checkNfcStateUseCaseProvider;
    this.processNfcTagUseCaseProvider = processNfcTagUseCaseProvider;
    this.saveNfcPassportImageUseCaseProvider = saveNfcPassportImageUseCaseProvider;
    this.passportPhotoSaveCallbackProvider = passportPhotoSaveCallbackProvider;
    this.mrzScanningSessionProvider = mrzScanningSessionProvider;
  }

  public static NfcPassportPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<CheckNfcStateUseCase> checkNfcStateUseCaseProvider,
      Provider<ProcessNfcTagUseCase> processNfcTagUseCaseProvider,
      Provider<SaveNfcPassportImageUseCase> saveNfcPassportImageUseCaseProvider,
      Provider<PassportPhotoSaveCallback> passportPhotoSaveCallbackProvider,
      Provider<MrzScanningSession> mrzScanningSessionProvider) {
    // Equivalent to calling the constructor with the seven providers in the same order.
    return new NfcPassportPresenter_Factory(navigatorProvider, backgroundTaskSchedulerProvider, checkNfcStateUseCaseProvider, processNfcTagUseCaseProvider, saveNfcPassportImageUseCaseProvider, passportPhotoSaveCallbackProvider, mrzScanningSessionProvider);
  }

  public static NfcPassportPresenter newInstance(Navigator navigator,
      Scheduler backgroundTaskScheduler, CheckNfcStateUseCase checkNfcStateUseCase,
      ProcessNfcTagUseCase processNfcTagUseCase,
      SaveNfcPassportImageUseCase saveNfcPassportImageUseCase,
      PassportPhotoSaveCallback passportPhotoSaveCallback,
      MrzScanningSession mrzScanningSession) {
    // Parameter order mirrors the presenter constructor, so adding or reordering a constructor
    // parameter means updating this call, create, the constructor and get together.
    return new NfcPassportPresenter(navigator, backgroundTaskScheduler, checkNfcStateUseCase, processNfcTagUseCase, saveNfcPassportImageUseCase, passportPhotoSaveCallback, mrzScanningSession);
  }

  @Override
  public NfcPassportPresenter get() {
    // Each provider is called once per get, left to right. If one throws, no presenter is created
    // and the providers after it are not called.
    return newInstance(navigatorProvider.get(), backgroundTaskSchedulerProvider.get(), checkNfcStateUseCaseProvider.get(), processNfcTagUseCaseProvider.get(), saveNfcPassportImageUseCaseProvider.get(), passportPhotoSaveCallbackProvider.get(), mrzScanningSessionProvider.get());
  }
}
