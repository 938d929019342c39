/*
 * Creates BatchBarcodeListPresenter instances for Dagger from four providers: a Navigator, a
 * FormattedBarcodeDataMapper, a BarcodeScanningSession and an RxJava Scheduler. The factory holds
 * the providers without resolving them. Each get() call reads all four and passes the values by
 * position to newInstance, which runs the presenter constructor. The create method builds the
 * factory, and newInstance builds a presenter directly from resolved values. The argument order
 * must match the presenter constructor in every method.
 */
package io.gallero.sdk.ui.view.barcode.batch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession;

import javax.inject.Provider;

@DaggerGenerated
public final class BatchBarcodeListPresenter_Factory implements Factory<BatchBarcodeListPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FormattedBarcodeDataMapper> dataMapperProvider;

  private final Provider<BarcodeScanningSession> barcodeScanningSessionProvider;

  /**
   * A Scheduler provider that is passed on as the fourth constructor argument. The factory does
   * not check which Scheduler it supplies.
   */
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  public BatchBarcodeListPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<FormattedBarcodeDataMapper> dataMapperProvider,
      Provider<BarcodeScanningSession> barcodeScanningSessionProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.barcodeScanningSessionProvider = barcodeScanningSessionProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
  }

  @Override
  public BatchBarcodeListPresenter get() {
    // Each call reads all four providers once and returns a new presenter. Any state the
    // presenters share comes only from the objects the providers return, such as the session.
    return newInstance(navigatorProvider.get(), dataMapperProvider.get(),
        barcodeScanningSessionProvider.get(), backgroundTaskSchedulerProvider.get());
  }

  public static BatchBarcodeListPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<FormattedBarcodeDataMapper> dataMapperProvider,
      Provider<BarcodeScanningSession> barcodeScanningSessionProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider) {
    return new BatchBarcodeListPresenter_Factory(navigatorProvider, dataMapperProvider, barcodeScanningSessionProvider, backgroundTaskSchedulerProvider);
  }

  /**
   * This builds the presenter from values the caller has already resolved, with no providers. It
   * must be updated together with the presenter constructor's parameter list.
   */
  public static BatchBarcodeListPresenter newInstance(Navigator navigator,
      FormattedBarcodeDataMapper dataMapper,
      BarcodeScanningSession barcodeScanningSession, Scheduler backgroundTaskScheduler) {
    return new BatchBarcodeListPresenter(navigator, dataMapper, barcodeScanningSession,
        backgroundTaskScheduler);
  }
}
