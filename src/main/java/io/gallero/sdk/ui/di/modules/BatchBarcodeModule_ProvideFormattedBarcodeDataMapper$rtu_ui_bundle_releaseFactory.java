/*
 * Supplies the FormattedBarcodeDataMapper from BatchBarcodeModule, and this binding is allowed to
 * be null. get forwards to the static method, which returns the module's value as is. Each call
 * asks the module again, and nothing is cached.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchBarcodeModule_ProvideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseFactory implements Factory<FormattedBarcodeDataMapper> {
  private final BatchBarcodeModule module;

  public BatchBarcodeModule_ProvideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseFactory(
      BatchBarcodeModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public FormattedBarcodeDataMapper get() {
    return provideFormattedBarcodeDataMapper$rtu_ui_bundle_release(module);
  }

  public static BatchBarcodeModule_ProvideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseFactory create(
      BatchBarcodeModule module) {
    return new BatchBarcodeModule_ProvideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseFactory(module);
  }

  // Unlike the session factories, applies no null check, in line with @Nullable, so consumers must
  // handle a missing mapper.
  @Nullable
  public static FormattedBarcodeDataMapper provideFormattedBarcodeDataMapper$rtu_ui_bundle_release(
      BatchBarcodeModule instance) {
    return instance.provideFormattedBarcodeDataMapper$rtu_ui_bundle_release();
  }
}
