/*
 * Builds TextRecognition through GalleroSdkModule. get() fetches a SapManager eagerly but hands
 * over the TextRecognizerFactory only as a Lazy, and the static helper calls the module and
 * rejects a null result. Each get() reaches the module again with a fresh Lazy.
 */
package io.gallero.sdk.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.ocr.intelligence.TextRecognizerFactory;
import io.gallero.sdk.ocr.process.TextRecognition;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesTextRecognitionFactory implements Factory<TextRecognition> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<TextRecognizerFactory> textRecognizerFactoryProvider;

  public GalleroSdkModule_ProvidesTextRecognitionFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<TextRecognizerFactory> textRecognizerFactoryProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.textRecognizerFactoryProvider = textRecognizerFactoryProvider;
  }

  public static GalleroSdkModule_ProvidesTextRecognitionFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider,
      Provider<TextRecognizerFactory> textRecognizerFactoryProvider) {
    return new GalleroSdkModule_ProvidesTextRecognitionFactory(module, sapManagerProvider, textRecognizerFactoryProvider);
  }

  public static TextRecognition providesTextRecognition(GalleroSdkModule instance,
      SapManager sapManager, Lazy<TextRecognizerFactory> textRecognizerFactory) {
    // A null return from the module method ends in a NullPointerException rather than a null
    // TextRecognition.
    return Preconditions.checkNotNullFromProvides(instance.providesTextRecognition(sapManager, textRecognizerFactory));
  }

  @Override
  public TextRecognition get() {
    // DoubleCheck.lazy defers the provider call until the module first calls Lazy.get(), then
    // returns that same value on later calls. If the module never asks, no TextRecognizerFactory
    // is built.
    return providesTextRecognition(module, sapManagerProvider.get(), DoubleCheck.lazy(textRecognizerFactoryProvider));
  }
}
