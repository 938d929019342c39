/*
 * Supplies a TextRecognizerFactory to Dagger by resolving nine dependencies and passing them to
 * GalleroSdkModule.provideTextRecognizerFactory. These include a finished OcrPdfRenderer and
 * SimpleComposer. They also include the pieces the OcrPdfRenderer factory builds a renderer from:
 * DocumentStoreStrategy, BlobStoreStrategy, PageFileStorage, FileIOProcessor and BitmapBinarizer.
 * Those pieces are handed to the module separately as well. Whether they are the same instances
 * held by the renderer depends on the component's scoping.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.docprocessing.compose.SimpleComposer;
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.ocr.intelligence.TextRecognizerFactory;
import io.gallero.sdk.persistence.BlobStoreStrategy;
import io.gallero.sdk.persistence.DocumentStoreStrategy;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideTextRecognizerFactoryFactory implements Factory<TextRecognizerFactory> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  /**
   * Named pdfRenderer, as in the OcrComposer factory, while its type is OcrPdfRenderer.
   */
  private final Provider<OcrPdfRenderer> pdfRendererProvider;

  private final Provider<DocumentStoreStrategy> documentStoreStrategyProvider;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<BlobStoreStrategy> blobStoreStrategyProvider;

  private final Provider<PageFileStorage> pageFileStorageProvider;

  private final Provider<FileIOProcessor> fileIOProcessorProvider;

  private final Provider<OcrSettings> ocrSettingsProvider;

  /**
   * The nested OcrPdfRenderer.BitmapBinarizer type is bound by the factory that wraps an
   * ImageProcessorBitmapBinarizer, so that binding must exist for this one to resolve.
   */
  private final Provider<OcrPdfRenderer.BitmapBinarizer> bitmapBinarizerProvider;

  public GalleroSdkModule_ProvideTextRecognizerFactoryFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<OcrPdfRenderer> pdfRendererProvider,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<FileIOProcessor> fileIOProcessorProvider,
      Provider<OcrSettings> ocrSettingsProvider,
      Provider<OcrPdfRenderer.BitmapBinarizer> bitmapBinarizerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.pdfRendererProvider = pdfRendererProvider;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.fileIOProcessorProvider = fileIOProcessorProvider;
    this.ocrSettingsProvider = ocrSettingsProvider;
    this.bitmapBinarizerProvider = bitmapBinarizerProvider;
  }

  @Override
  public TextRecognizerFactory get() {
    // All nine providers are called left to right before the module runs. Resolving
    // pdfRendererProvider may itself call several of the later providers, so one get can reach the
    // same provider more than once.
    return provideTextRecognizerFactory(module, sapManagerProvider.get(), pdfRendererProvider.get(), documentStoreStrategyProvider.get(), simpleComposerProvider.get(), blobStoreStrategyProvider.get(), pageFileStorageProvider.get(), fileIOProcessorProvider.get(), ocrSettingsProvider.get(), bitmapBinarizerProvider.get());
  }

  public static GalleroSdkModule_ProvideTextRecognizerFactoryFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<OcrPdfRenderer> pdfRendererProvider,
      Provider<DocumentStoreStrategy> documentStoreStrategyProvider,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<BlobStoreStrategy> blobStoreStrategyProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<FileIOProcessor> fileIOProcessorProvider,
      Provider<OcrSettings> ocrSettingsProvider,
      Provider<OcrPdfRenderer.BitmapBinarizer> bitmapBinarizerProvider) {
    // The constructor and create take the providers in the same order as the module method's
    // parameters. That order must be kept in all three places.
    return new GalleroSdkModule_ProvideTextRecognizerFactoryFactory(module, sapManagerProvider, pdfRendererProvider, documentStoreStrategyProvider, simpleComposerProvider, blobStoreStrategyProvider, pageFileStorageProvider, fileIOProcessorProvider, ocrSettingsProvider, bitmapBinarizerProvider);
  }

  public static TextRecognizerFactory provideTextRecognizerFactory(GalleroSdkModule instance,
      SapManager sapManager, OcrPdfRenderer pdfRenderer,
      DocumentStoreStrategy documentStoreStrategy, SimpleComposer simpleComposer,
      BlobStoreStrategy blobStoreStrategy, PageFileStorage pageFileStorage,
      FileIOProcessor fileIOProcessor, OcrSettings ocrSettings,
      OcrPdfRenderer.BitmapBinarizer bitmapBinarizer) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTextRecognizerFactory(sapManager, pdfRenderer, documentStoreStrategy, simpleComposer, blobStoreStrategy, pageFileStorage, fileIOProcessor, ocrSettings, bitmapBinarizer));
  }
}
