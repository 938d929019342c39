/*
 * Produces an IdCardScanner by passing a SapManager and a BlobManager to
 * GalleroSdkModule.provideIdCardScanner. Construction only stores the providers. Each get()
 * resolves both and calls the module again, so this class never reuses a scanner.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.idcardscanner.IdCardScanner;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvideIdCardScannerFactory implements Factory<IdCardScanner> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvideIdCardScannerFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public IdCardScanner get() {
    // The providers are called in argument order, SapManager before BlobManager, and a failure in
    // either stops the call before the module is reached.
    return provideIdCardScanner(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvideIdCardScannerFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvideIdCardScannerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static IdCardScanner provideIdCardScanner(GalleroSdkModule instance, SapManager sapManager,
      BlobManager blobManager) {
    // Throws NullPointerException when the module yields null, so a scanner returned from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideIdCardScanner(sapManager, blobManager));
  }
}
