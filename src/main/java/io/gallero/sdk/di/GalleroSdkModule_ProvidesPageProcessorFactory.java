/*
 * Supplies a PageProcessor built by GalleroSdkModule.providesPageProcessor from a PageFileStorage,
 * a ContourDetector and an ImageProcessor. The factory holds the module and one provider per
 * dependency, untouched until get() runs. get() resolves all three in that order and passes them
 * to the static helper, which rejects a null processor.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.process.ImageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesPageProcessorFactory implements Factory<PageProcessor> {
  private final GalleroSdkModule module;

  private final Provider<PageFileStorage> pageFileStorageProvider;

  private final Provider<ContourDetector> contourDetectorProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  /**
   * The constructor and create() take the three providers in the same order the module method
   * takes its arguments; because the three types differ, swapping two of them fails to compile
   * rather than miswiring.
   */
  public GalleroSdkModule_ProvidesPageProcessorFactory(GalleroSdkModule module,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    this.module = module;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.contourDetectorProvider = contourDetectorProvider;
    this.imageProcessorProvider = imageProcessorProvider;
  }

  @Override
  public PageProcessor get() {
    // Arguments are evaluated left to right, so storage is resolved first, then the contour
    // detector, then the image processor; an exception from an earlier provider skips the later
    // ones and no processor is built.
    return providesPageProcessor(module, pageFileStorageProvider.get(), contourDetectorProvider.get(), imageProcessorProvider.get());
  }

  public static GalleroSdkModule_ProvidesPageProcessorFactory create(GalleroSdkModule module,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    return new GalleroSdkModule_ProvidesPageProcessorFactory(module, pageFileStorageProvider, contourDetectorProvider, imageProcessorProvider);
  }

  public static PageProcessor providesPageProcessor(GalleroSdkModule instance,
      PageFileStorage pageFileStorage, ContourDetector contourDetector,
      ImageProcessor imageProcessor) {
    // A null PageProcessor from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPageProcessor(pageFileStorage, contourDetector, imageProcessor));
  }
}
