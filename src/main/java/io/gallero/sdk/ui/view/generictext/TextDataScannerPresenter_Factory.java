/*
 * Supplies TextDataScannerPresenter instances to Dagger from a camera-permission use case provider
 * and a navigator provider. get() resolves both providers on every call and passes the values to
 * newInstance, which invokes the presenter constructor. create only wraps the providers.
 */
package io.gallero.sdk.ui.view.generictext;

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
public final class TextDataScannerPresenter_Factory implements Factory<TextDataScannerPresenter> {
  // Stored unread; resolution waits until get() is called.
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public TextDataScannerPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TextDataScannerPresenter get() {
    // The permission use case comes first, then the navigator, matching the constructor's
    // parameter order; each call builds a new presenter.
    return newInstance(checkCameraPermissionUseCaseProvider.get(), navigatorProvider.get());
  }

  public static TextDataScannerPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new TextDataScannerPresenter_Factory(checkCameraPermissionUseCaseProvider, navigatorProvider);
  }

  // Static so code with ready values can skip the providers entirely.
  public static TextDataScannerPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase, Navigator navigator) {
    return new TextDataScannerPresenter(checkCameraPermissionUseCase, navigator);
  }
}
