/*
 * Supplies a PayFormScanner from GalleroSdkModule.providesPayFormScanner using a SapManager and a
 * BlobManager. The module and both providers are stored on construction. get() resolves
 * SapManager, then BlobManager, and routes them through the static helper, which rejects a null
 * scanner.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.payformscanner.PayFormScanner;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesPayFormScannerFactory implements Factory<PayFormScanner> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  /**
   * Like sapManagerProvider, consulted only inside get(), never by the constructor or create(), so
   * a scanner request is the first point a provider failure can appear.
   */
  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvidesPayFormScannerFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public PayFormScanner get() {
    return providesPayFormScanner(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvidesPayFormScannerFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvidesPayFormScannerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static PayFormScanner providesPayFormScanner(GalleroSdkModule instance,
      SapManager sapManager, BlobManager blobManager) {
    // NullPointerException is thrown here if the module returns null, so get() never yields a null
    // scanner.
    return Preconditions.checkNotNullFromProvides(instance.providesPayFormScanner(sapManager, blobManager));
  }
}
