/*
 * Supplies an OcrComposer to Dagger by resolving a BlobManager, an OcrPdfRenderer, a
 * SimpleComposer, a SapManager and OcrSettings, and passing them to
 * GalleroSdkModule.provideOcrComposer. Sibling factories in this package provide OcrPdfRenderer,
 * SimpleComposer and OcrSettings from the same module. When the component wires those in, asking
 * for an OcrComposer also builds their dependencies. The static helper rejects a null result.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.docprocessing.compose.SimpleComposer;
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.ocr.process.compose.OcrComposer;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideOcrComposerFactory implements Factory<OcrComposer> {
  private final GalleroSdkModule module;

  private final Provider<BlobManager> blobManagerProvider;

  private final Provider<OcrPdfRenderer> pdfRendererProvider;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<OcrSettings> ocrSettingsProvider;

  public GalleroSdkModule_ProvideOcrComposerFactory(GalleroSdkModule module,
      Provider<BlobManager> blobManagerProvider, Provider<OcrPdfRenderer> pdfRendererProvider,
      Provider<SimpleComposer> simpleComposerProvider, Provider<SapManager> sapManagerProvider,
      Provider<OcrSettings> ocrSettingsProvider) {
    this.module = module;
    this.blobManagerProvider = blobManagerProvider;
    this.pdfRendererProvider = pdfRendererProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.sapManagerProvider = sapManagerProvider;
    this.ocrSettingsProvider = ocrSettingsProvider;
  }

  @Override
  public OcrComposer get() {
    // The five providers are called left to right before the module runs. An exception from an
    // earlier provider stops the later ones, and no OcrComposer is built.
    return provideOcrComposer(module, blobManagerProvider.get(), pdfRendererProvider.get(), simpleComposerProvider.get(), sapManagerProvider.get(), ocrSettingsProvider.get());
  }

  public static GalleroSdkModule_ProvideOcrComposerFactory create(GalleroSdkModule module,
      Provider<BlobManager> blobManagerProvider, Provider<OcrPdfRenderer> pdfRendererProvider,
      Provider<SimpleComposer> simpleComposerProvider, Provider<SapManager> sapManagerProvider,
      Provider<OcrSettings> ocrSettingsProvider) {
    return new GalleroSdkModule_ProvideOcrComposerFactory(module, blobManagerProvider, pdfRendererProvider, simpleComposerProvider, sapManagerProvider, ocrSettingsProvider);
  }

  public static OcrComposer provideOcrComposer(GalleroSdkModule instance, BlobManager blobManager,
      OcrPdfRenderer pdfRenderer, SimpleComposer simpleComposer, SapManager sapManager,
      OcrSettings ocrSettings) {
    // The argument order must match the module method's parameter list exactly, the same order
    // create and the constructor use.
    return Preconditions.checkNotNullFromProvides(instance.provideOcrComposer(blobManager, pdfRenderer, simpleComposer, sapManager, ocrSettings));
  }
}
