/*
 * Creates BarcodeCameraPresenter instances for Dagger, with one Provider held for each of the
 * presenter's five constructor dependencies. Nothing is taken from the providers when the factory
 * is built. Each get() call reads every provider once and passes the values to newInstance, which
 * calls the presenter constructor. The create method wraps five providers into a factory, and
 * newInstance builds a presenter from values that are already resolved. All arguments are passed
 * by position, so the parameter order in the constructor, create, get and newInstance must match
 * the presenter constructor.
 */
package io.gallero.sdk.ui.view.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.SaveBarcodePreviewFrameUseCase;
import io.gallero.sdk.ui.view.interactor.SaveBarcodeTakenPictureUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BarcodeCameraPresenter_Factory implements Factory<BarcodeCameraPresenter> {
  /**
   * The factory only stores the providers and does not resolve them here, so whether a dependency
   * is shared or fresh depends on that provider's own binding.
   */
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<SaveBarcodeTakenPictureUseCase> saveBarcodeTakenPictureUseCaseProvider;

  private final Provider<SaveBarcodePreviewFrameUseCase> saveBarcodePreviewFrameUseCaseProvider;

  private final Provider<BarcodeScanningSession> barcodeScanningSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The factory stores the providers as given and does no null checks, so a null provider fails
   * only when get() calls it.
   */
  public BarcodeCameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<SaveBarcodeTakenPictureUseCase> saveBarcodeTakenPictureUseCaseProvider,
      Provider<SaveBarcodePreviewFrameUseCase> saveBarcodePreviewFrameUseCaseProvider,
      Provider<BarcodeScanningSession> barcodeScanningSessionProvider,
      Provider<Navigator> navigatorProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.saveBarcodeTakenPictureUseCaseProvider = saveBarcodeTakenPictureUseCaseProvider;
    this.saveBarcodePreviewFrameUseCaseProvider = saveBarcodePreviewFrameUseCaseProvider;
    this.barcodeScanningSessionProvider = barcodeScanningSessionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BarcodeCameraPresenter get() {
    // Each call reads every provider once, in constructor order, and builds a new presenter with
    // new. Two get() calls therefore return two separate presenters, even when the providers
    // return the same shared dependencies.
    return newInstance(checkCameraPermissionUseCaseProvider.get(),
        saveBarcodeTakenPictureUseCaseProvider.get(), saveBarcodePreviewFrameUseCaseProvider.get(),
        barcodeScanningSessionProvider.get(), navigatorProvider.get());
  }

  public static BarcodeCameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<SaveBarcodeTakenPictureUseCase> saveBarcodeTakenPictureUseCaseProvider,
      Provider<SaveBarcodePreviewFrameUseCase> saveBarcodePreviewFrameUseCaseProvider,
      Provider<BarcodeScanningSession> barcodeScanningSessionProvider,
      Provider<Navigator> navigatorProvider) {
    return new BarcodeCameraPresenter_Factory(checkCameraPermissionUseCaseProvider,
        saveBarcodeTakenPictureUseCaseProvider, saveBarcodePreviewFrameUseCaseProvider,
        barcodeScanningSessionProvider, navigatorProvider);
  }

  /**
   * This gives the same result as get() but with values the caller has already resolved, so no
   * providers are used. Its parameter list must change whenever the presenter constructor changes.
   */
  public static BarcodeCameraPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase,
      SaveBarcodeTakenPictureUseCase saveBarcodeTakenPictureUseCase,
      SaveBarcodePreviewFrameUseCase saveBarcodePreviewFrameUseCase,
      BarcodeScanningSession barcodeScanningSession, Navigator navigator) {
    return new BarcodeCameraPresenter(checkCameraPermissionUseCase,
        saveBarcodeTakenPictureUseCase, saveBarcodePreviewFrameUseCase, barcodeScanningSession,
        navigator);
  }
}
