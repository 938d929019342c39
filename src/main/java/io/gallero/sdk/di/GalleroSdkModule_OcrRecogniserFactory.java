/*
 * Builds an OpticalCharacterRecognizer by taking a Context, SapManager, TextRecognition and
 * BlobManager from their providers and passing them to GalleroSdkModule.ocrRecogniser. The
 * instance method get() and the static ocrRecogniser both end in the same module call, so a caller
 * that already holds the four dependencies can skip the providers. A null result from the module
 * is turned into an exception instead of being handed on, so anyone injecting the recognizer
 * always receives a real object.
 */
package io.gallero.sdk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.ocr.OpticalCharacterRecognizer;
import io.gallero.sdk.ocr.process.TextRecognition;

import javax.inject.Provider;

/**
 * Supplies an OpticalCharacterRecognizer through GalleroSdkModule.ocrRecogniser. This class holds
 * only providers and keeps no built recognizer between calls.
 */
@DaggerGenerated
public final class GalleroSdkModule_OcrRecogniserFactory implements Factory<OpticalCharacterRecognizer> {
  private final GalleroSdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<TextRecognition> textRecognitionProvider;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_OcrRecogniserFactory(GalleroSdkModule module,
      Provider<Context> contextProvider, Provider<SapManager> sapManagerProvider,
      Provider<TextRecognition> textRecognitionProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sapManagerProvider = sapManagerProvider;
    this.textRecognitionProvider = textRecognitionProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public OpticalCharacterRecognizer get() {
    // The providers are asked left to right in argument order on every call, so a provider that
    // builds fresh objects yields new ones for each recognizer.
    return ocrRecogniser(module, contextProvider.get(), sapManagerProvider.get(), textRecognitionProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_OcrRecogniserFactory create(GalleroSdkModule module,
      Provider<Context> contextProvider, Provider<SapManager> sapManagerProvider,
      Provider<TextRecognition> textRecognitionProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_OcrRecogniserFactory(module, contextProvider, sapManagerProvider, textRecognitionProvider, blobManagerProvider);
  }

  public static OpticalCharacterRecognizer ocrRecogniser(GalleroSdkModule instance,
      Context context, SapManager sapManager, TextRecognition textRecognition,
      BlobManager blobManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.ocrRecogniser(context, sapManager, textRecognition, blobManager));
  }
}
