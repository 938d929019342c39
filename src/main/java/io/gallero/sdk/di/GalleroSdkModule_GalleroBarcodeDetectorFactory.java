/*
 * Wraps GalleroSdkModule's barcode detector method as a Dagger Factory. get() pulls a SapManager
 * from its provider and passes it, with the stored module, to the static helper. The helper calls
 * the module and rejects a null result.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;

import javax.inject.Provider;

/**
 * Supplies a GalleroBarcodeDetector by calling the module on each get(). The detector depends only
 * on SapManager.
 */
@DaggerGenerated
public final class GalleroSdkModule_GalleroBarcodeDetectorFactory implements Factory<GalleroBarcodeDetector> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  public GalleroSdkModule_GalleroBarcodeDetectorFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
  }

  public static GalleroSdkModule_GalleroBarcodeDetectorFactory create(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider) {
    return new GalleroSdkModule_GalleroBarcodeDetectorFactory(module, sapManagerProvider);
  }

  public static GalleroBarcodeDetector galleroBarcodeDetector(GalleroSdkModule instance,
      SapManager sapManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null detector.
    return Preconditions.checkNotNullFromProvides(instance.galleroBarcodeDetector(sapManager));
  }

  @Override
  public GalleroBarcodeDetector get() {
    // Nothing is cached here, so each call reaches the module again.
    return galleroBarcodeDetector(module, sapManagerProvider.get());
  }
}
