/*
 * Builds a GenericDocumentRecognizer from a SapManager and a BlobManager through
 * GalleroSdkModule.provideGenericDocumentRecognizer. The same two dependency types feed the
 * generic text, ID card and OCR factories. Nothing is cached, and each get() resolves both
 * providers and calls the module again.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideGenericDocumentRecognizerFactory implements Factory<GenericDocumentRecognizer> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvideGenericDocumentRecognizerFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public GenericDocumentRecognizer get() {
    // SapManager is resolved before BlobManager; if either provider throws, the module method is
    // not reached.
    return provideGenericDocumentRecognizer(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvideGenericDocumentRecognizerFactory create(
      GalleroSdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvideGenericDocumentRecognizerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static GenericDocumentRecognizer provideGenericDocumentRecognizer(GalleroSdkModule instance,
      SapManager sapManager, BlobManager blobManager) {
    // Ensures a non-null recognizer by throwing NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGenericDocumentRecognizer(sapManager, blobManager));
  }
}
