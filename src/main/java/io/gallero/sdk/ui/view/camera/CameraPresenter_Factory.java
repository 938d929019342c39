/*
 * Builds CameraPresenter instances for Dagger from eight providers: five use cases, a navigator
 * and two RxJava schedulers. get pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor in a fixed argument order. create is the
 * static entry point that wraps the providers in a factory. The factory keeps no other state, and
 * newInstance always constructs, so every get call asks all eight providers again and returns a
 * new presenter.
 */
package io.gallero.sdk.ui.view.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.FilterDocumentPageUseCase;
import io.gallero.sdk.ui.view.interactor.FinalizePagesUseCase;
import io.gallero.sdk.ui.view.interactor.RemoveDraftPageUseCase;
import io.gallero.sdk.ui.view.interactor.SaveTakenPictureUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<SaveTakenPictureUseCase> saveTakenPictureUseCaseProvider;

  private final Provider<FilterDocumentPageUseCase> filterDocumentPageUseCaseProvider;

  private final Provider<RemoveDraftPageUseCase> removeDraftPageUseCaseProvider;

  private final Provider<FinalizePagesUseCase> finalizePagesUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  // Both scheduler providers have the type Scheduler, so only their position tells them apart:
  // background first, UI second. Swapping them at construction would hand each scheduler to the
  // other constructor parameter without any type error.
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public CameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<SaveTakenPictureUseCase> saveTakenPictureUseCaseProvider,
      Provider<FilterDocumentPageUseCase> filterDocumentPageUseCaseProvider,
      Provider<RemoveDraftPageUseCase> removeDraftPageUseCaseProvider,
      Provider<FinalizePagesUseCase> finalizePagesUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.saveTakenPictureUseCaseProvider = saveTakenPictureUseCaseProvider;
    this.filterDocumentPageUseCaseProvider = filterDocumentPageUseCaseProvider;
    this.removeDraftPageUseCaseProvider = removeDraftPageUseCaseProvider;
    this.finalizePagesUseCaseProvider = finalizePagesUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public CameraPresenter get() {
    // Providers are asked in constructor order; a provider that throws ends the call before the
    // presenter exists, and any values already drawn are dropped.
    return newInstance(checkCameraPermissionUseCaseProvider.get(), saveTakenPictureUseCaseProvider.get(), filterDocumentPageUseCaseProvider.get(), removeDraftPageUseCaseProvider.get(), finalizePagesUseCaseProvider.get(), navigatorProvider.get(), backgroundTaskSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  // Works the same as the constructor: it stores the providers without calling them, so nothing is
  // fetched until get.
  public static CameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<SaveTakenPictureUseCase> saveTakenPictureUseCaseProvider,
      Provider<FilterDocumentPageUseCase> filterDocumentPageUseCaseProvider,
      Provider<RemoveDraftPageUseCase> removeDraftPageUseCaseProvider,
      Provider<FinalizePagesUseCase> finalizePagesUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new CameraPresenter_Factory(checkCameraPermissionUseCaseProvider, saveTakenPictureUseCaseProvider, filterDocumentPageUseCaseProvider, removeDraftPageUseCaseProvider, finalizePagesUseCaseProvider, navigatorProvider, backgroundTaskSchedulerProvider, uiSchedulerProvider);
  }

  // Lets callers build a presenter from ready values without providers. The argument order must
  // match the CameraPresenter constructor exactly, since the type checker cannot catch swapped
  // Scheduler arguments.
  public static CameraPresenter newInstance(CheckCameraPermissionUseCase checkCameraPermissionUseCase,
      SaveTakenPictureUseCase saveTakenPictureUseCase,
      FilterDocumentPageUseCase filterDocumentPageUseCase,
      RemoveDraftPageUseCase removeDraftPageUseCase,
      FinalizePagesUseCase finalizePagesUseCase, Navigator navigator,
      Scheduler backgroundTaskScheduler, Scheduler uiScheduler) {
    return new CameraPresenter(checkCameraPermissionUseCase, saveTakenPictureUseCase, filterDocumentPageUseCase, removeDraftPageUseCase, finalizePagesUseCase, navigator, backgroundTaskScheduler, uiScheduler);
  }
}
