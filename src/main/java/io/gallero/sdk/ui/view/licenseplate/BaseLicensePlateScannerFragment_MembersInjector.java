/*
 * Fills the three injectable fields of a BaseLicensePlateScannerFragment that the fragment does
 * not set itself. injectMembers asks each stored provider for a value and passes it to the
 * matching static inject method, which writes the field directly. Those statics can also be called
 * on their own to set a single field. Because the writes are plain field assignments made from
 * this package, the target fields cannot be private.
 */
package io.gallero.sdk.ui.view.licenseplate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.licenseplate.LicensePlateScanner;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseLicensePlateScannerFragment_MembersInjector implements MembersInjector<BaseLicensePlateScannerFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<LicensePlateScanner> licensePlateScannerProvider;

  private final Provider<LicensePlateScannerPresenter> licensePlateScannerPresenterProvider;

  public BaseLicensePlateScannerFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<LicensePlateScanner> licensePlateScannerProvider,
      Provider<LicensePlateScannerPresenter> licensePlateScannerPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.licensePlateScannerProvider = licensePlateScannerProvider;
    this.licensePlateScannerPresenterProvider = licensePlateScannerPresenterProvider;
  }

  /**
   * Does the same as the constructor. The return type is the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<BaseLicensePlateScannerFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<LicensePlateScanner> licensePlateScannerProvider,
      Provider<LicensePlateScannerPresenter> licensePlateScannerPresenterProvider) {
    return new BaseLicensePlateScannerFragment_MembersInjector(checkCameraPermissionUseCaseProvider, licensePlateScannerProvider, licensePlateScannerPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLicensePlateScannerFragment instance) {
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectLicensePlateScanner(instance, licensePlateScannerProvider.get());
    injectLicensePlateScannerPresenter(instance, licensePlateScannerPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, which ties the method to
   * that field for the injection tooling.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.licenseplate.BaseLicensePlateScannerFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(
      BaseLicensePlateScannerFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.licenseplate.BaseLicensePlateScannerFragment.licensePlateScanner")
  public static void injectLicensePlateScanner(BaseLicensePlateScannerFragment instance,
      LicensePlateScanner licensePlateScanner) {
    instance.licensePlateScanner = licensePlateScanner;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.licenseplate.BaseLicensePlateScannerFragment.licensePlateScannerPresenter")
  public static void injectLicensePlateScannerPresenter(BaseLicensePlateScannerFragment instance,
      LicensePlateScannerPresenter licensePlateScannerPresenter) {
    instance.licensePlateScannerPresenter = licensePlateScannerPresenter;
  }
}
