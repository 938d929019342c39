/*
 * Builds DefaultBusinessCardsImageProcessor objects for Dagger from four providers held by the
 * factory. The get method pulls one value from each provider and hands them to the static
 * newInstance, which calls the processor constructor. The static create method is the other way to
 * build the factory itself. Nothing is cached here, so each get call constructs a fresh processor.
 */
package io.gallero.sdk.businesscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.ocr.OpticalCharacterRecognizer;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.textorientation.TextOrientationScanner;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBusinessCardsImageProcessor_Factory implements Factory<DefaultBusinessCardsImageProcessor> {
  // Providers are stored rather than their values, so the dependencies are only requested when get
  // runs.
  private final Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider;

  private final Provider<PageFileStorage> pageFileStorageProvider;

  private final Provider<PageProcessor> pageProcessorProvider;

  private final Provider<TextOrientationScanner> textOrientationScannerProvider;

  public DefaultBusinessCardsImageProcessor_Factory(
      Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<PageProcessor> pageProcessorProvider,
      Provider<TextOrientationScanner> textOrientationScannerProvider) {
    this.opticalCharacterRecognizerProvider = opticalCharacterRecognizerProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
    this.pageProcessorProvider = pageProcessorProvider;
    this.textOrientationScannerProvider = textOrientationScannerProvider;
  }

  @Override
  public DefaultBusinessCardsImageProcessor get() {
    // Providers are queried left to right in constructor-argument order; whether they return
    // shared or new objects is decided by the providers, not here.
    return newInstance(opticalCharacterRecognizerProvider.get(), pageFileStorageProvider.get(), pageProcessorProvider.get(), textOrientationScannerProvider.get());
  }

  // Gives the same result as calling the public constructor with these four providers.
  public static DefaultBusinessCardsImageProcessor_Factory create(
      Provider<OpticalCharacterRecognizer> opticalCharacterRecognizerProvider,
      Provider<PageFileStorage> pageFileStorageProvider,
      Provider<PageProcessor> pageProcessorProvider,
      Provider<TextOrientationScanner> textOrientationScannerProvider) {
    return new DefaultBusinessCardsImageProcessor_Factory(opticalCharacterRecognizerProvider, pageFileStorageProvider, pageProcessorProvider, textOrientationScannerProvider);
  }

  // Calls the constructor directly, without providers, for use when all four dependencies are
  // already in hand.
  public static DefaultBusinessCardsImageProcessor newInstance(
      OpticalCharacterRecognizer opticalCharacterRecognizer, PageFileStorage pageFileStorage,
      PageProcessor pageProcessor, TextOrientationScanner textOrientationScanner) {
    return new DefaultBusinessCardsImageProcessor(opticalCharacterRecognizer, pageFileStorage, pageProcessor, textOrientationScanner);
  }
}
