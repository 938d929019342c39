/*
 * Fills the two injected fields of a BaseBarcodeCameraFragment that already exists, instead of
 * passing them through a constructor. injectMembers reads each provider once and passes the value
 * to a static inject method. That method assigns the fragment field directly. The static methods
 * are public, and InternalBatchBarcodeCameraFragment's injector also calls them to fill the same
 * inherited fields.
 */
package io.gallero.sdk.ui.view.barcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseBarcodeCameraFragment_MembersInjector
    implements MembersInjector<BaseBarcodeCameraFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<BarcodeCameraPresenter> barcodeCameraPresenterProvider;

  public BaseBarcodeCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<BarcodeCameraPresenter> barcodeCameraPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.barcodeCameraPresenterProvider = barcodeCameraPresenterProvider;
  }

  @Override
  public void injectMembers(BaseBarcodeCameraFragment instance) {
    // The permission use case is set before the presenter. Every call reads the providers again,
    // so injecting the same fragment twice replaces both fields with whatever the providers return
    // the second time.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectBarcodeCameraPresenter(instance, barcodeCameraPresenterProvider.get());
  }

  public static MembersInjector<BaseBarcodeCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<BarcodeCameraPresenter> barcodeCameraPresenterProvider) {
    return new BaseBarcodeCameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider,
        barcodeCameraPresenterProvider);
  }

  /**
   * The annotation string names the field this method writes. The assignment reaches the field
   * from outside the fragment, so that field must stay visible to this package.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.barcode.BaseBarcodeCameraFragment.barcodeCameraPresenter")
  public static void injectBarcodeCameraPresenter(BaseBarcodeCameraFragment instance,
      BarcodeCameraPresenter barcodeCameraPresenter) {
    instance.barcodeCameraPresenter = barcodeCameraPresenter;
  }

  /**
   * This one assignment is used both by injectMembers here and by the subclass injector. It checks
   * nothing, so a null argument is stored as it is.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.barcode.BaseBarcodeCameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(BaseBarcodeCameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }
}
