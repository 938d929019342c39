/*
 * Supplies an MRZScanner from GalleroSdkModule.providesMRZScanner, which takes a SapManager and a
 * BlobManager. The module and both providers are fixed at construction. Each get() resolves the
 * two dependencies and passes them through the static helper, which rejects a null scanner.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.mrzscanner.MRZScanner;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesMRZScannerFactory implements Factory<MRZScanner> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  /**
   * Kept as a Provider so the BlobManager is resolved only when a scanner is requested.
   */
  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvidesMRZScannerFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public MRZScanner get() {
    return providesMRZScanner(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvidesMRZScannerFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvidesMRZScannerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static MRZScanner providesMRZScanner(GalleroSdkModule instance, SapManager sapManager,
      BlobManager blobManager) {
    // A null return from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesMRZScanner(sapManager, blobManager));
  }
}
