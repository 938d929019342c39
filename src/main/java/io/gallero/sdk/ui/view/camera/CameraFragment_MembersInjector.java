/*
 * Fills a CameraFragment's permission-check use case and camera presenter fields from two Dagger
 * providers. The injector is built through create or the constructor, and then injectMembers is
 * called for each fragment. On every call it asks both providers for a value and passes each
 * result to a static setter; those setters can also be called directly.
 */
package io.gallero.sdk.ui.view.camera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  public CameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new CameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The permission use case is set before the presenter, so if the presenter provider throws,
    // the fragment keeps only the first field filled.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.camera.CameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(CameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    // The setter writes straight to the field, so that field must stay non-private and in this
    // package; a null argument is stored unchanged.
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.camera.CameraFragment.cameraPresenter")
  public static void injectCameraPresenter(CameraFragment instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
