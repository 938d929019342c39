/*
 * Supplies OcrSettings to Dagger by calling GalleroSdkModule.provideOcrSettings, which needs no
 * other dependency.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.ocr.intelligence.OcrSettings;

@DaggerGenerated
public final class GalleroSdkModule_ProvideOcrSettingsFactory implements Factory<OcrSettings> {
  private final GalleroSdkModule module;

  public GalleroSdkModule_ProvideOcrSettingsFactory(GalleroSdkModule module) {
    this.module = module;
  }

  @Override
  public OcrSettings get() {
    // No providers are involved, so each call goes straight to the module.
    return provideOcrSettings(module);
  }

  public static GalleroSdkModule_ProvideOcrSettingsFactory create(GalleroSdkModule module) {
    return new GalleroSdkModule_ProvideOcrSettingsFactory(module);
  }

  public static OcrSettings provideOcrSettings(GalleroSdkModule instance) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOcrSettings());
  }
}
