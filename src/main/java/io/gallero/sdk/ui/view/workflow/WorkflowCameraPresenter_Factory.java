/*
 * Creates WorkflowCameraPresenter objects from nine dependencies: six use cases for camera
 * permission, saving taken pictures and camera frames, workflow detection, removing draft pages
 * and finalizing pages, plus a navigator and two RxJava schedulers. get resolves every provider
 * and hands the values to newInstance, which passes them by position to the presenter constructor.
 * create wraps a set of providers in a new factory, and newInstance can be called directly with
 * ready objects.
 */
package io.gallero.sdk.ui.view.workflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.FinalizePagesUseCase;
import io.gallero.sdk.ui.view.interactor.RemoveDraftPageUseCase;
import io.gallero.sdk.ui.view.interactor.SaveCameraFrameUseCase;
import io.gallero.sdk.ui.view.interactor.SaveTakenPictureUseCase;
import io.gallero.sdk.ui.view.interactor.WorkflowDetectionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkflowCameraPresenter_Factory implements Factory<WorkflowCameraPresenter> {
  /**
   * One provider per presenter constructor parameter, all final, so a factory's wiring cannot
   * change after construction.
   */
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<SaveTakenPictureUseCase> saveTakenPictureUseCaseProvider;

  private final Provider<SaveCameraFrameUseCase> saveCameraFrameUseCaseProvider;

  private final Provider<WorkflowDetectionUseCase> workflowDetectionUseCaseProvider;

  private final Provider<RemoveDraftPageUseCase> removeDraftPageUseCaseProvider;

  private final Provider<FinalizePagesUseCase> finalizePagesUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The two Scheduler providers share one type, so only their position tells them apart; swapping
   * them in the constructor, create or newInstance would still compile but give the presenter the
   * background scheduler in the UI slot and the reverse.
   */
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public WorkflowCameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<SaveTakenPictureUseCase> saveTakenPictureUseCaseProvider,
      Provider<SaveCameraFrameUseCase> saveCameraFrameUseCaseProvider,
      Provider<WorkflowDetectionUseCase> workflowDetectionUseCaseProvider,
      Provider<RemoveDraftPageUseCase> removeDraftPageUseCaseProvider,
      Provider<FinalizePagesUseCase> finalizePagesUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.saveTakenPictureUseCaseProvider = saveTakenPictureUseCaseProvider;
    this.saveCameraFrameUseCaseProvider = saveCameraFrameUseCaseProvider;
    this.workflowDetectionUseCaseProvider = workflowDetectionUseCaseProvider;
    this.removeDraftPageUseCaseProvider = removeDraftPageUseCaseProvider;
    this.finalizePagesUseCaseProvider = finalizePagesUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public WorkflowCameraPresenter get() {
    // Providers are queried left to right in constructor order, once per get, so each call builds
    // a new presenter, and each dependency is shared or new according to its provider's scoping.
    return newInstance(checkCameraPermissionUseCaseProvider.get(), saveTakenPictureUseCaseProvider.get(), saveCameraFrameUseCaseProvider.get(), workflowDetectionUseCaseProvider.get(), removeDraftPageUseCaseProvider.get(), finalizePagesUseCaseProvider.get(), navigatorProvider.get(), backgroundTaskSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static helper equal to the constructor, taking the same nine providers in the same order and
   * resolving none of them.
   */
  public static WorkflowCameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<SaveTakenPictureUseCase> saveTakenPictureUseCaseProvider,
      Provider<SaveCameraFrameUseCase> saveCameraFrameUseCaseProvider,
      Provider<WorkflowDetectionUseCase> workflowDetectionUseCaseProvider,
      Provider<RemoveDraftPageUseCase> removeDraftPageUseCaseProvider,
      Provider<FinalizePagesUseCase> finalizePagesUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new WorkflowCameraPresenter_Factory(checkCameraPermissionUseCaseProvider, saveTakenPictureUseCaseProvider, saveCameraFrameUseCaseProvider, workflowDetectionUseCaseProvider, removeDraftPageUseCaseProvider, finalizePagesUseCaseProvider, navigatorProvider, backgroundTaskSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * The argument order must match the presenter constructor exactly: the six use cases, then the
   * navigator, then the background scheduler and finally the UI scheduler.
   */
  public static WorkflowCameraPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase,
      SaveTakenPictureUseCase saveTakenPictureUseCase,
      SaveCameraFrameUseCase saveCameraFrameUseCase,
      WorkflowDetectionUseCase workflowDetectionUseCase,
      RemoveDraftPageUseCase removeDraftPageUseCase,
      FinalizePagesUseCase finalizePagesUseCase,
      Navigator navigator,
      Scheduler backgroundTaskScheduler,
      Scheduler uiScheduler) {
    return new WorkflowCameraPresenter(checkCameraPermissionUseCase, saveTakenPictureUseCase, saveCameraFrameUseCase, workflowDetectionUseCase, removeDraftPageUseCase, finalizePagesUseCase, navigator, backgroundTaskScheduler, uiScheduler);
  }
}
