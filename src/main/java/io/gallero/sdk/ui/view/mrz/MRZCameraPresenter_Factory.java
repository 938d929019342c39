/*
 * Builds MRZCameraPresenter objects from three collaborators: the camera permission use case, a
 * Navigator and an MrzScanningSession. get() asks each provider once and passes the results to
 * newInstance, which forwards them to the constructor in the same order. create only wraps the
 * providers, so nothing is fetched until get() runs.
 */
package io.gallero.sdk.ui.view.mrz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class MRZCameraPresenter_Factory implements Factory<MRZCameraPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MrzScanningSession> mrzScanningSessionProvider;

  public MRZCameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<MrzScanningSession> mrzScanningSessionProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.mrzScanningSessionProvider = mrzScanningSessionProvider;
  }

  @Override
  public MRZCameraPresenter get() {
    return newInstance(checkCameraPermissionUseCaseProvider.get(), navigatorProvider.get(), mrzScanningSessionProvider.get());
  }

  public static MRZCameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<MrzScanningSession> mrzScanningSessionProvider) {
    return new MRZCameraPresenter_Factory(checkCameraPermissionUseCaseProvider, navigatorProvider, mrzScanningSessionProvider);
  }

  /**
   * Lets a caller build a presenter with explicit collaborators, without going through the
   * providers.
   */
  public static MRZCameraPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase, Navigator navigator,
      MrzScanningSession mrzScanningSession) {
    return new MRZCameraPresenter(checkCameraPermissionUseCase, navigator, mrzScanningSession);
  }
}
