/*
 * Builds a LicensePlateScannerPresenter from a CheckCameraPermissionUseCase and a Navigator. get()
 * reads both providers and forwards the values to newInstance, which calls the constructor with
 * the arguments in that order. create and the constructor only store the providers, so nothing is
 * fetched until get() runs.
 */
package io.gallero.sdk.ui.view.licenseplate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class LicensePlateScannerPresenter_Factory implements Factory<LicensePlateScannerPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public LicensePlateScannerPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LicensePlateScannerPresenter get() {
    return newInstance(checkCameraPermissionUseCaseProvider.get(), navigatorProvider.get());
  }

  public static LicensePlateScannerPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new LicensePlateScannerPresenter_Factory(checkCameraPermissionUseCaseProvider, navigatorProvider);
  }

  /**
   * Static and independent of the providers, so a presenter can be built by hand with explicit
   * collaborators.
   */
  public static LicensePlateScannerPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase, Navigator navigator) {
    return new LicensePlateScannerPresenter(checkCameraPermissionUseCase, navigator);
  }
}
