/*
 * Supplies a BarcodeScanningSession by asking BarcodeModule for one and rejecting a null result.
 * create wraps the module, and each get delegates to the static method, so code holding only the
 * module can call that method directly. Nothing is cached here, so each get calls the module again
 * unless the caller wraps this factory in a caching provider.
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
public final class BarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory implements Factory<BarcodeScanningSession> {
  private final BarcodeModule module;

  public BarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory(
      BarcodeModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanningSession get() {
    return provideBarcodeScanningSession$rtu_ui_bundle_release(module);
  }

  public static BarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory create(
      BarcodeModule module) {
    return new BarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory(module);
  }

  // Throws NullPointerException if the module method returns null, because this binding is not
  // marked nullable.
  public static BarcodeScanningSession provideBarcodeScanningSession$rtu_ui_bundle_release(
      BarcodeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance
        .provideBarcodeScanningSession$rtu_ui_bundle_release());
  }
}
