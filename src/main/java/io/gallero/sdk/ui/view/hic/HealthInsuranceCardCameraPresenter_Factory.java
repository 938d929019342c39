/*
 * Supplies HealthInsuranceCardCameraPresenter instances to Dagger from three providers: a
 * camera-permission use case, a navigator and an RxJava Scheduler. get() resolves them in that
 * order on every call and passes the values to newInstance, which calls the presenter constructor.
 * create wraps the providers without reading them.
 */
package io.gallero.sdk.ui.view.hic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HealthInsuranceCardCameraPresenter_Factory implements Factory<HealthInsuranceCardCameraPresenter> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  // Scheduler is the RxJava type; the factory passes it through untouched as the presenter's third
  // constructor argument.
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  public HealthInsuranceCardCameraPresenter_Factory(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
  }

  @Override
  public HealthInsuranceCardCameraPresenter get() {
    // The three values are fetched afresh per call and must keep this order to match the
    // constructor; each call yields a new presenter.
    return newInstance(checkCameraPermissionUseCaseProvider.get(), navigatorProvider.get(), backgroundTaskSchedulerProvider.get());
  }

  public static HealthInsuranceCardCameraPresenter_Factory create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider) {
    return new HealthInsuranceCardCameraPresenter_Factory(checkCameraPermissionUseCaseProvider, navigatorProvider, backgroundTaskSchedulerProvider);
  }

  // Static so a presenter can be built from ready values, for example with a chosen Scheduler,
  // without going through providers.
  public static HealthInsuranceCardCameraPresenter newInstance(
      CheckCameraPermissionUseCase checkCameraPermissionUseCase, Navigator navigator,
      Scheduler backgroundTaskScheduler) {
    return new HealthInsuranceCardCameraPresenter(checkCameraPermissionUseCase, navigator, backgroundTaskScheduler);
  }
}
