/*
 * Supplies a MultipleObjectsDetector from GalleroSdkModule.providesMultipleObjectsDetector, whose
 * sole dependency is a SapManager. get() resolves the SapManager through its provider and forwards
 * it, with the stored module, to the static helper, which throws on a null detector.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesMultipleObjectsDetectorFactory implements Factory<MultipleObjectsDetector> {
  private final GalleroSdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  public GalleroSdkModule_ProvidesMultipleObjectsDetectorFactory(GalleroSdkModule module,
      Provider<SapManager> sapManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
  }

  @Override
  public MultipleObjectsDetector get() {
    // One SapManager lookup per call; whether detectors reuse one manager depends on the provider
    // passed in.
    return providesMultipleObjectsDetector(module, sapManagerProvider.get());
  }

  public static GalleroSdkModule_ProvidesMultipleObjectsDetectorFactory create(
      GalleroSdkModule module, Provider<SapManager> sapManagerProvider) {
    return new GalleroSdkModule_ProvidesMultipleObjectsDetectorFactory(module, sapManagerProvider);
  }

  /**
   * Static entry point for callers that hold the module and a SapManager directly; the null check
   * still runs.
   */
  public static MultipleObjectsDetector providesMultipleObjectsDetector(GalleroSdkModule instance,
      SapManager sapManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesMultipleObjectsDetector(sapManager));
  }
}
