/*
 * Builds a DetectSaveMultipleObjectsUseCase from four providers: page processor, page file
 * storage, image processor and multiple objects detector. The constructor and create only keep the
 * providers. get resolves them in the order listed and passes them to newInstance, which calls the
 * use case constructor, so each get call yields a new use case.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.process.ImageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class DetectSaveMultipleObjectsUseCase_Factory implements Factory<DetectSaveMultipleObjectsUseCase> {
  private final Provider<PageProcessor> pageProcessorProvider;

  private final Provider<PageFileStorage> pageFileStorageProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  /**
   * The detector type comes from a separate package, outside the sdk tree, unlike the other three
   * dependencies.
   */
  private final Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider;

  public DetectSaveMultipleObjectsUseCase_Factory(Provider<PageProcessor> pageProcessorProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider) {
    this.pageProcessorProvider = pageProcessorProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.multipleObjectsDetectorProvider = multipleObjectsDetectorProvider;
  }

  public static DetectSaveMultipleObjectsUseCase_Factory create(
      Provider<PageProcessor> pageProcessorProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider) {
    return new DetectSaveMultipleObjectsUseCase_Factory(pageProcessorProvider, pageFileStorageProvider, imageProcessorProvider, multipleObjectsDetectorProvider);
  }

  /**
   * Creates the use case from dependencies that are already resolved, in constructor order: page
   * processor, page storage, image processor, detector.
   */
  public static DetectSaveMultipleObjectsUseCase newInstance(PageProcessor pageProcessor,
      PageFileStorage pageFileStorage, ImageProcessor imageProcessor,
      MultipleObjectsDetector multipleObjectsDetector) {
    return new DetectSaveMultipleObjectsUseCase(pageProcessor, pageFileStorage, imageProcessor, multipleObjectsDetector);
  }

  /**
   * If any provider throws, no use case is built, and the providers earlier in the argument list
   * have already been asked for values.
   */
  @Override
  public DetectSaveMultipleObjectsUseCase get() {
    return newInstance(pageProcessorProvider.get(), pageFileStorageProvider.get(), imageProcessorProvider.get(), multipleObjectsDetectorProvider.get());
  }
}
