/*
 * Builds an IdCardCameraPresenter from three providers: the camera permission use case, the
 * navigator and the ID card scanning session. get resolves all three and passes them to
 * newInstance, which calls the presenter's constructor, so each get call returns a new presenter.
 */
package io.gallero.sdk.ui.view.idcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class IdCardCameraPresenter_Factory implements Factory<IdCardCameraPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IdCardScanningSession> idCardScanningSessionProvider;

  public IdCardCameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IdCardScanningSession> idCardScanningSessionProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.idCardScanningSessionProvider = idCardScanningSessionProvider;
  }

  public static IdCardCameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IdCardScanningSession> idCardScanningSessionProvider) {
    return new IdCardCameraPresenter_Factory(checkCameraPermissionUseCaseProvider, navigatorProvider, idCardScanningSessionProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without providers. The
   * arguments are passed to the constructor in the same order as they are listed here.
   */
  public static IdCardCameraPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase, Navigator navigator,
      IdCardScanningSession idCardScanningSession) {
    return new IdCardCameraPresenter(checkCameraPermissionUseCase, navigator, idCardScanningSession);
  }

  /**
   * Providers are resolved left to right. The scanning session is shared with other presenters
   * only if its provider returns a shared instance.
   */
  @Override
  public IdCardCameraPresenter get() {
    return newInstance(checkCameraPermissionUseCaseProvider.get(), navigatorProvider.get(), idCardScanningSessionProvider.get());
  }
}
