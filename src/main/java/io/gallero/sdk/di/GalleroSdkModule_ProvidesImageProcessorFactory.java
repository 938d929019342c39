/*
 * Supplies an ImageProcessor built by GalleroSdkModule.providesImageProcessor from a BlobManager.
 * get() resolves the BlobManager, then delegates to the static helper, which throws instead of
 * returning a null processor.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.process.ImageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesImageProcessorFactory implements Factory<ImageProcessor> {
  private final GalleroSdkModule module;

  private final Provider<BlobManager> blobManagerProvider;

  public GalleroSdkModule_ProvidesImageProcessorFactory(GalleroSdkModule module,
      Provider<BlobManager> blobManagerProvider) {
    this.module = module;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public ImageProcessor get() {
    // The BlobManager is fetched per call, so each ImageProcessor request triggers one lookup on
    // the BlobManager provider.
    return providesImageProcessor(module, blobManagerProvider.get());
  }

  public static GalleroSdkModule_ProvidesImageProcessorFactory create(GalleroSdkModule module,
      Provider<BlobManager> blobManagerProvider) {
    return new GalleroSdkModule_ProvidesImageProcessorFactory(module, blobManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and a BlobManager.
   */
  public static ImageProcessor providesImageProcessor(GalleroSdkModule instance,
      BlobManager blobManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesImageProcessor(blobManager));
  }
}
