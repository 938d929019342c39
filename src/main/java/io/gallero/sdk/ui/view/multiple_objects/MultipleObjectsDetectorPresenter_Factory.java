/*
 * Builds MultipleObjectsDetectorPresenter instances for Dagger from five providers. get resolves
 * every provider in constructor order and passes the results to newInstance, which calls the
 * presenter constructor. Callers that already hold the values can call newInstance directly. Each
 * get call constructs a new presenter, while whether its dependencies are shared depends on what
 * the providers return.
 */
package io.gallero.sdk.ui.view.multiple_objects;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.DetectSaveMultipleObjectsUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class MultipleObjectsDetectorPresenter_Factory implements Factory<MultipleObjectsDetectorPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<DetectSaveMultipleObjectsUseCase> detectSaveMultipleObjectsUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The background and UI schedulers share the Scheduler type, so only which provider sits in
   * which field and argument position keeps them apart. Swapping them in the constructor, create
   * or get would hand the presenter its schedulers reversed, with no type error to flag it.
   */
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public MultipleObjectsDetectorPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<DetectSaveMultipleObjectsUseCase> detectSaveMultipleObjectsUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.detectSaveMultipleObjectsUseCaseProvider = detectSaveMultipleObjectsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  public static MultipleObjectsDetectorPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<DetectSaveMultipleObjectsUseCase> detectSaveMultipleObjectsUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new MultipleObjectsDetectorPresenter_Factory(
        checkCameraPermissionUseCaseProvider, detectSaveMultipleObjectsUseCaseProvider, navigatorProvider, backgroundTaskSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Arguments are forwarded in the order the presenter constructor declares them, and that order
   * is the only link between the two. Any change to the constructor's parameter list must be
   * mirrored here.
   */
  public static MultipleObjectsDetectorPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase,
      DetectSaveMultipleObjectsUseCase detectSaveMultipleObjectsUseCase, Navigator navigator,
      Scheduler backgroundTaskScheduler, Scheduler uiScheduler) {
    return new MultipleObjectsDetectorPresenter(checkCameraPermissionUseCase,
        detectSaveMultipleObjectsUseCase, navigator, backgroundTaskScheduler, uiScheduler);
  }

  @Override
  public MultipleObjectsDetectorPresenter get() {
    // Each provider is called left to right, once per call, and no value is cached between calls.
    return newInstance(checkCameraPermissionUseCaseProvider.get(), detectSaveMultipleObjectsUseCaseProvider.get(), navigatorProvider.get(), backgroundTaskSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
