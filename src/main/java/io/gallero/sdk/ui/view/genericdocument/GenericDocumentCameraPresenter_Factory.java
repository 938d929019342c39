/*
 * Builds GenericDocumentCameraPresenter instances for Dagger from three providers: a camera
 * permission use case, a navigator and a scanning session. get asks each provider once and passes
 * the values to newInstance, which constructs a new presenter every time. create only stores the
 * providers.
 */
package io.gallero.sdk.ui.view.genericdocument;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GenericDocumentCameraPresenter_Factory implements Factory<GenericDocumentCameraPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  // Whether presenters share one scanning session depends on how this provider's binding is
  // scoped; the factory itself asks it again on each get.
  private final Provider<GenericDocumentScanningSession> scanningSessionProvider;

  public GenericDocumentCameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GenericDocumentScanningSession> scanningSessionProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanningSessionProvider = scanningSessionProvider;
  }

  @Override
  public GenericDocumentCameraPresenter get() {
    return newInstance(checkCameraPermissionUseCaseProvider.get(), navigatorProvider.get(), scanningSessionProvider.get());
  }

  public static GenericDocumentCameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GenericDocumentScanningSession> scanningSessionProvider) {
    return new GenericDocumentCameraPresenter_Factory(checkCameraPermissionUseCaseProvider, navigatorProvider, scanningSessionProvider);
  }

  // The argument order matches the presenter constructor, and values, including null, are passed
  // through unchanged.
  public static GenericDocumentCameraPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase, Navigator navigator,
      GenericDocumentScanningSession scanningSession) {
    return new GenericDocumentCameraPresenter(checkCameraPermissionUseCase, navigator, scanningSession);
  }
}
