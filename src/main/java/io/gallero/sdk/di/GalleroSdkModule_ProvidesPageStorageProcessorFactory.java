/*
 * Supplies a PageStorageProcessor from GalleroSdkModule.providesPageStorageProcessor, which takes
 * six dependencies: contour detector, page storage, draft page storage, storage settings, image
 * processor and image file I/O processor. The constructor and create() capture the module and the
 * six providers without resolving them. Each get() call resolves all six in declaration order. It
 * then hands them to the static helper, which throws rather than return a null processor.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.persistence.DraftPageStorage;
import io.gallero.sdk.persistence.PageStorage;
import io.gallero.sdk.persistence.PageStorageProcessor;
import io.gallero.sdk.persistence.PageStorageSettings;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;
import io.gallero.sdk.process.ImageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesPageStorageProcessorFactory implements Factory<PageStorageProcessor> {
  private final GalleroSdkModule module;

  private final Provider<ContourDetector> contourDetectorProvider;

  private final Provider<PageStorage> pageStorageProvider;

  private final Provider<DraftPageStorage> draftPageStorageProvider;

  /**
   * PageStorageSettings is resolved per get() call like the others, so a processor receives
   * whatever settings the provider yields at that moment.
   */
  private final Provider<PageStorageSettings> pageStorageSettingsProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  private final Provider<ImageFileIOProcessor> imageFileIOProcessorProvider;

  /**
   * Parameter order matches the field order and the module method's argument order; since all six
   * types differ, a mismatch fails to compile rather than silently miswiring a dependency.
   */
  public GalleroSdkModule_ProvidesPageStorageProcessorFactory(GalleroSdkModule module,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<PageStorage> pageStorageProvider,
      Provider<DraftPageStorage> draftPageStorageProvider,
      Provider<PageStorageSettings> pageStorageSettingsProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    this.module = module;
    this.contourDetectorProvider = contourDetectorProvider;
    this.pageStorageProvider = pageStorageProvider;
    this.draftPageStorageProvider = draftPageStorageProvider;
    this.pageStorageSettingsProvider = pageStorageSettingsProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.imageFileIOProcessorProvider = imageFileIOProcessorProvider;
  }

  @Override
  public PageStorageProcessor get() {
    // Six provider lookups happen per call, left to right from contourDetector to
    // imageFileIOProcessor; if one throws, the later ones are not queried and no processor is
    // built.
    return providesPageStorageProcessor(module, contourDetectorProvider.get(), pageStorageProvider.get(), draftPageStorageProvider.get(), pageStorageSettingsProvider.get(), imageProcessorProvider.get(), imageFileIOProcessorProvider.get());
  }

  public static GalleroSdkModule_ProvidesPageStorageProcessorFactory create(
      GalleroSdkModule module, Provider<ContourDetector> contourDetectorProvider,
      Provider<PageStorage> pageStorageProvider,
      Provider<DraftPageStorage> draftPageStorageProvider,
      Provider<PageStorageSettings> pageStorageSettingsProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<ImageFileIOProcessor> imageFileIOProcessorProvider) {
    return new GalleroSdkModule_ProvidesPageStorageProcessorFactory(module, contourDetectorProvider, pageStorageProvider, draftPageStorageProvider, pageStorageSettingsProvider, imageProcessorProvider, imageFileIOProcessorProvider);
  }

  /**
   * Static so the module method can be driven with already-resolved dependencies, bypassing the
   * providers but keeping the null check.
   */
  public static PageStorageProcessor providesPageStorageProcessor(GalleroSdkModule instance,
      ContourDetector contourDetector, PageStorage pageStorage,
      DraftPageStorage draftPageStorage, PageStorageSettings pageStorageSettings,
      ImageProcessor imageProcessor, ImageFileIOProcessor imageFileIOProcessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPageStorageProcessor(contourDetector, pageStorage, draftPageStorage, pageStorageSettings, imageProcessor, imageFileIOProcessor));
  }
}
