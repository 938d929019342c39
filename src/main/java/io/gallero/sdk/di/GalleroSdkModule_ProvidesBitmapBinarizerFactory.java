/*
 * Binds the nested OcrPdfRenderer.BitmapBinarizer type by taking an ImageProcessorBitmapBinarizer
 * from its provider and passing it to GalleroSdkModule.providesBitmapBinarizer. The OcrPdfRenderer
 * and TextRecognizerFactory factories both depend on the BitmapBinarizer type this returns.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.intelligence.ImageProcessorBitmapBinarizer;
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesBitmapBinarizerFactory implements Factory<OcrPdfRenderer.BitmapBinarizer> {
  private final GalleroSdkModule module;

  private final Provider<ImageProcessorBitmapBinarizer> bitmapBinarizerProvider;

  public GalleroSdkModule_ProvidesBitmapBinarizerFactory(GalleroSdkModule module,
      Provider<ImageProcessorBitmapBinarizer> bitmapBinarizerProvider) {
    this.module = module;
    this.bitmapBinarizerProvider = bitmapBinarizerProvider;
  }

  @Override
  public OcrPdfRenderer.BitmapBinarizer get() {
    // Each call resolves the ImageProcessorBitmapBinarizer afresh and asks the module again, with
    // nothing cached here.
    return providesBitmapBinarizer(module, bitmapBinarizerProvider.get());
  }

  public static GalleroSdkModule_ProvidesBitmapBinarizerFactory create(GalleroSdkModule module,
      Provider<ImageProcessorBitmapBinarizer> bitmapBinarizerProvider) {
    return new GalleroSdkModule_ProvidesBitmapBinarizerFactory(module, bitmapBinarizerProvider);
  }

  public static OcrPdfRenderer.BitmapBinarizer providesBitmapBinarizer(GalleroSdkModule instance,
      ImageProcessorBitmapBinarizer bitmapBinarizer) {
    // What the module returns is exposed as the BitmapBinarizer type. A null result throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.providesBitmapBinarizer(bitmapBinarizer));
  }
}
