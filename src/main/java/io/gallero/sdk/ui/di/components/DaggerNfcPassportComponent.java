/*
 * Builds and injects the objects an NfcPassportScannerFragment needs, drawing shared services such
 * as the context, the MRZ and NFC scanners, file storage and the background scheduler from an
 * SDKUIComponent. The nested Builder must receive all four dependencies; build() then creates the
 * component, whose constructor wraps the three module factories in caching providers. Each
 * inject() call builds fresh use cases and presenters. Both presenters get the same Navigator and
 * the same MrzScanningSession, so scan state started in the MRZ step is visible to the NFC step
 * for the lifetime of this component.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.MrzModule;
import io.gallero.sdk.ui.di.modules.MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.di.modules.NfcPassportModule;
import io.gallero.sdk.ui.di.modules.NfcPassportModule_ProvidePassportPhotoSaveCallback$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.mrz.MRZCameraPresenter;
import io.gallero.sdk.ui.view.mrz.MrzScanningSession;
import io.gallero.sdk.ui.view.nfc.BaseNfcPassportFragment_MembersInjector;
import io.gallero.sdk.ui.view.nfc.NfcPassportPresenter;
import io.gallero.sdk.ui.view.nfc.NfcPassportScannerFragment;
import io.gallero.sdk.ui.view.nfc.PassportPhotoSaveCallback;
import io.gallero.sdk.ui.view.nfc.interactor.CheckNfcStateUseCase;
import io.gallero.sdk.ui.view.nfc.interactor.ProcessNfcTagUseCase;
import io.gallero.sdk.ui.view.nfc.interactor.SaveNfcPassportImageUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNfcPassportComponent implements NfcPassportComponent {
  /**
   * Parent component that is queried on every call, with nothing stored here; a null from any of
   * its accessors fails with a NullPointerException.
   */
  private final SDKUIComponent sDKUIComponent;

  /**
   * This and the next two providers stay null until initialize() runs from the constructor; each
   * then yields one instance per component.
   */
  private Provider<Navigator> providesNavigatorProvider;

  private Provider<MrzScanningSession> provideMrzScanningSession$rtu_ui_bundle_releaseProvider;

  private Provider<PassportPhotoSaveCallback> providePassportPhotoSaveCallback$rtu_ui_bundle_releaseProvider;

  /**
   * Only Builder.build() calls this, and only after all four arguments have been checked for null.
   */
  private DaggerNfcPassportComponent(NavigatorModule navigatorModuleParam,
      MrzModule mrzModuleParam, NfcPassportModule nfcPassportModuleParam,
      SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, mrzModuleParam, nfcPassportModuleParam, sDKUIComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new instance on every call, so one inject() creates two of these: one for the
   * fragment and one inside the MRZ presenter.
   */
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private CheckNfcStateUseCase checkNfcStateUseCase() {
    return new CheckNfcStateUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  /**
   * DoubleCheck calls each module factory once, on the first get(), and returns that cached
   * instance from then on. A second component built from the same modules still gets its own
   * Navigator, session and callback.
   */
  private void initialize(final NavigatorModule navigatorModuleParam,
      final MrzModule mrzModuleParam, final NfcPassportModule nfcPassportModuleParam,
      final SDKUIComponent sDKUIComponentParam) {
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));
    this.provideMrzScanningSession$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory.create(mrzModuleParam));
    this.providePassportPhotoSaveCallback$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(NfcPassportModule_ProvidePassportPhotoSaveCallback$rtu_ui_bundle_releaseFactory.create(nfcPassportModuleParam));
  }

  /**
   * Sets the four fragment fields through the members injector. The presenters are newly built on
   * each call but hold the cached navigator and session.
   */
  private NfcPassportScannerFragment injectNfcPassportScannerFragment(
      NfcPassportScannerFragment instance) {
    BaseNfcPassportFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseNfcPassportFragment_MembersInjector.injectMrzCameraPresenter(instance, mRZCameraPresenter());
    BaseNfcPassportFragment_MembersInjector.injectNfcPassportPresenter(instance, nfcPassportPresenter());
    BaseNfcPassportFragment_MembersInjector.injectMrzScanner(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.mrzScanner()));
    return instance;
  }

  private MRZCameraPresenter mRZCameraPresenter() {
    // Takes the same cached MrzScanningSession that nfcPassportPresenter() passes on, which links
    // the two presenters.
    return new MRZCameraPresenter(checkCameraPermissionUseCase(), providesNavigatorProvider.get(), provideMrzScanningSession$rtu_ui_bundle_releaseProvider.get());
  }

  private NfcPassportPresenter nfcPassportPresenter() {
    // Argument order must match the NfcPassportPresenter constructor: navigator, scheduler, the
    // three NFC use cases, save callback, then session.
    return new NfcPassportPresenter(providesNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler()), checkNfcStateUseCase(), processNfcTagUseCase(), saveNfcPassportImageUseCase(), providePassportPhotoSaveCallback$rtu_ui_bundle_releaseProvider.get(), provideMrzScanningSession$rtu_ui_bundle_releaseProvider.get());
  }

  private ProcessNfcTagUseCase processNfcTagUseCase() {
    return new ProcessNfcTagUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.passportNfcScanner()));
  }

  private SaveNfcPassportImageUseCase saveNfcPassportImageUseCase() {
    // Both storage and image IO come from the parent; either one being null stops the build of the
    // presenter with a NullPointerException.
    return new SaveNfcPassportImageUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.nfcPassportFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageFileIOProcessor()));
  }

  @Override
  public void inject(NfcPassportScannerFragment nfcPassportFragment) {
    injectNfcPassportScannerFragment(nfcPassportFragment);
  }

  /**
   * Collects the four required dependencies. None has a default, so each setter must be called
   * before build().
   */
  public static final class Builder {
    private NavigatorModule navigatorModule;

    private MrzModule mrzModule;

    private NfcPassportModule nfcPassportModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      // A null argument throws a NullPointerException at once, so a setter cannot clear a value
      // that was already set.
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder mrzModule(MrzModule mrzModule) {
      this.mrzModule = Preconditions.checkNotNull(mrzModule);
      return this;
    }

    public Builder nfcPassportModule(NfcPassportModule nfcPassportModule) {
      this.nfcPassportModule = Preconditions.checkNotNull(nfcPassportModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }

    public NfcPassportComponent build() {
      // Each unset dependency throws an IllegalStateException naming its class. The checks run in
      // this order, so only the first missing one is reported.
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(mrzModule, MrzModule.class);
      Preconditions.checkBuilderRequirement(nfcPassportModule, NfcPassportModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerNfcPassportComponent(navigatorModule, mrzModule, nfcPassportModule, sDKUIComponent);
    }
  }
}
