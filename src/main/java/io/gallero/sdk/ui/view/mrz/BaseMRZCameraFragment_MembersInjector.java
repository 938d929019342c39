/*
 * Fills the injectable fields of a BaseMRZCameraFragment. injectMembers pulls a
 * CheckCameraPermissionUseCase, an MRZCameraPresenter and an MRZScanner from the stored providers
 * and assigns each one through its static inject method. The statics write the fields directly, so
 * the fields must stay non-private, and each static can be used alone to set a single field.
 */
package io.gallero.sdk.ui.view.mrz;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.mrzscanner.MRZScanner;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMRZCameraFragment_MembersInjector implements MembersInjector<BaseMRZCameraFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<MRZCameraPresenter> mrzCameraPresenterProvider;

  private final Provider<MRZScanner> mrzScannerProvider;

  public BaseMRZCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<MRZCameraPresenter> mrzCameraPresenterProvider,
      Provider<MRZScanner> mrzScannerProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.mrzCameraPresenterProvider = mrzCameraPresenterProvider;
    this.mrzScannerProvider = mrzScannerProvider;
  }

  public static MembersInjector<BaseMRZCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<MRZCameraPresenter> mrzCameraPresenterProvider,
      Provider<MRZScanner> mrzScannerProvider) {
    return new BaseMRZCameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider, mrzCameraPresenterProvider, mrzScannerProvider);
  }

  @Override
  public void injectMembers(BaseMRZCameraFragment instance) {
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectMrzCameraPresenter(instance, mrzCameraPresenterProvider.get());
    injectMrzScanner(instance, mrzScannerProvider.get());
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.mrz.BaseMRZCameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(BaseMRZCameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  /**
   * The presenter comes from its own provider and is not built here. The fragment shares it with
   * other holders only if that provider returns one instance.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.mrz.BaseMRZCameraFragment.mrzCameraPresenter")
  public static void injectMrzCameraPresenter(BaseMRZCameraFragment instance,
      MRZCameraPresenter mrzCameraPresenter) {
    instance.mrzCameraPresenter = mrzCameraPresenter;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.mrz.BaseMRZCameraFragment.mrzScanner")
  public static void injectMrzScanner(BaseMRZCameraFragment instance, MRZScanner mrzScanner) {
    instance.mrzScanner = mrzScanner;
  }
}
