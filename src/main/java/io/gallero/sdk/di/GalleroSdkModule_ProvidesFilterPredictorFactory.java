/*
 * Supplies a FilterPredictor from GalleroSdkModule.providesFilterPredictor, which needs a
 * SapManager and a BlobManager. create() or the constructor captures the module and both providers
 * without querying them. get() resolves both dependencies and passes them through the static
 * helper, which turns a null module result into an exception.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.filterpredictor.FilterPredictor;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesFilterPredictorFactory implements Factory<FilterPredictor> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvidesFilterPredictorFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public FilterPredictor get() {
    // Java evaluates arguments left to right, so the SapManager provider is queried before the
    // BlobManager provider on each call.
    return providesFilterPredictor(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvidesFilterPredictorFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvidesFilterPredictorFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static FilterPredictor providesFilterPredictor(GalleroSdkModule instance,
      SapManager sapManager, BlobManager blobManager) {
    // A null from the module method raises NullPointerException here rather than being handed to
    // the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.providesFilterPredictor(sapManager, blobManager));
  }
}
