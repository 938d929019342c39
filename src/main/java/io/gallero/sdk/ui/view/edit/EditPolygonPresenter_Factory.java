/*
 * Builds EditPolygonPresenter instances for Dagger from six providers: a page processor, a contour
 * detector, page file storage, a navigator and two schedulers. get draws one value from each
 * provider and forwards them to newInstance, which calls the presenter constructor. create wraps
 * the providers without calling them. Because newInstance always constructs, every get returns a
 * new presenter.
 */
package io.gallero.sdk.ui.view.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.ui.utils.navigator.Navigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPolygonPresenter_Factory implements Factory<EditPolygonPresenter> {
  private final Provider<PageProcessor> pageProcessorProvider;

  private final Provider<ContourDetector> contourDetectorProvider;

  private final Provider<PageFileStorage> pageFileStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  // The background and UI schedulers share one type, and only their position in the constructor
  // keeps them apart, so this order must follow the presenter constructor.
  private final Provider<Scheduler> backgroundTaskSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public EditPolygonPresenter_Factory(Provider<PageProcessor> pageProcessorProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<PageFileStorage> pageFileStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.pageProcessorProvider = pageProcessorProvider;
    this.contourDetectorProvider = contourDetectorProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundTaskSchedulerProvider = backgroundTaskSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public EditPolygonPresenter get() {
    // Providers are called in field order, from the page processor to the UI scheduler; if one
    // throws, no presenter is built.
    return newInstance(pageProcessorProvider.get(), contourDetectorProvider.get(), pageFileStorageProvider.get(), navigatorProvider.get(), backgroundTaskSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  // Works the same as the constructor, and nothing is fetched until get.
  public static EditPolygonPresenter_Factory create(
      Provider<PageProcessor> pageProcessorProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<PageFileStorage> pageFileStorageProvider, Provider<Navigator> navigatorProvider,
      Provider<Scheduler> backgroundTaskSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new EditPolygonPresenter_Factory(pageProcessorProvider, contourDetectorProvider, pageFileStorageProvider, navigatorProvider, backgroundTaskSchedulerProvider, uiSchedulerProvider);
  }

  // Offers a direct construction path for callers that already hold the values; nulls are passed
  // through unchecked.
  public static EditPolygonPresenter newInstance(PageProcessor pageProcessor,
      ContourDetector contourDetector, PageFileStorage pageFileStorage, Navigator navigator,
      Scheduler backgroundTaskScheduler, Scheduler uiScheduler) {
    return new EditPolygonPresenter(pageProcessor, contourDetector, pageFileStorage, navigator, backgroundTaskScheduler, uiScheduler);
  }
}
