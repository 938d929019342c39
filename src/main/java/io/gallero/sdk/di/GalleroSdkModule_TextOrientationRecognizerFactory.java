/*
 * Produces a TextOrientationScanner from GalleroSdkModule's textOrientationRecognizer method,
 * feeding it a SapManager and a BlobManager drawn from their providers. The factory keeps only the
 * module and the two providers, so it holds no scanner between calls and each get() asks the
 * module anew.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.textorientation.TextOrientationScanner;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_TextOrientationRecognizerFactory implements Factory<TextOrientationScanner> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_TextOrientationRecognizerFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static GalleroSdkModule_TextOrientationRecognizerFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_TextOrientationRecognizerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static TextOrientationScanner textOrientationRecognizer(GalleroSdkModule instance,
      SapManager sapManager, BlobManager blobManager) {
    // A null result from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.textOrientationRecognizer(sapManager, blobManager));
  }

  @Override
  public TextOrientationScanner get() {
    // Java evaluates arguments left to right, so the SapManager provider is called before the
    // BlobManager provider.
    return textOrientationRecognizer(module, sapManagerProvider.get(), blobManagerProvider.get());
  }
}
