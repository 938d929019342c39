/*
 * Supplies a HealthInsuranceCardScanner from GalleroSdkModule.providesHICScanner. The factory
 * holds the module plus SapManager and BlobManager providers. get() resolves both on each call and
 * routes them through the static helper, which rejects a null scanner.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesHICScannerFactory implements Factory<HealthInsuranceCardScanner> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvidesHICScannerFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public HealthInsuranceCardScanner get() {
    // Both dependencies are resolved at call time, SapManager first, so a failure in either
    // provider surfaces from this get() call.
    return providesHICScanner(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvidesHICScannerFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvidesHICScannerFactory(module, sapManagerProvider, blobManagerProvider);
  }

  /**
   * Public and static so the scanner can be built from already-resolved dependencies without a
   * factory instance; the null check still applies.
   */
  public static HealthInsuranceCardScanner providesHICScanner(GalleroSdkModule instance,
      SapManager sapManager, BlobManager blobManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesHICScanner(sapManager, blobManager));
  }
}
