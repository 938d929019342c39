/*
 * Supplies a BarcodeScanningSession from BatchBarcodeModule, following the same path as the
 * single-barcode factory but bound to the batch module. get delegates to the static method, which
 * calls the module and null-checks its result. No instance is kept between calls, so reuse depends
 * on how callers scope this factory.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchBarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory implements Factory<BarcodeScanningSession> {
  private final BatchBarcodeModule module;

  public BatchBarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory(
      BatchBarcodeModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanningSession get() {
    return provideBarcodeScanningSession$rtu_ui_bundle_release(module);
  }

  public static BatchBarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory create(
      BatchBarcodeModule module) {
    return new BatchBarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory(module);
  }

  // A null session from the module triggers NullPointerException here instead of reaching the
  // consumer.
  public static BarcodeScanningSession provideBarcodeScanningSession$rtu_ui_bundle_release(
      BatchBarcodeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance
        .provideBarcodeScanningSession$rtu_ui_bundle_release());
  }
}
