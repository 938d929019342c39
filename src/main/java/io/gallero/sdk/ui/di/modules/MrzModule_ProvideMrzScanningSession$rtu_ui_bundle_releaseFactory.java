/*
 * Supplies an MrzScanningSession from MrzModule. get forwards to the static method, which calls
 * the module once per request and null-checks the result. No session is held here between calls.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.view.mrz.MrzScanningSession;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory implements Factory<MrzScanningSession> {
  private final MrzModule module;

  public MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory(MrzModule module) {
    this.module = module;
  }

  @Override
  public MrzScanningSession get() {
    return provideMrzScanningSession$rtu_ui_bundle_release(module);
  }

  public static MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory create(
      MrzModule module) {
    return new MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory(module);
  }

  // Throws NullPointerException if the module returns null, before the session can reach a
  // consumer.
  public static MrzScanningSession provideMrzScanningSession$rtu_ui_bundle_release(
      MrzModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMrzScanningSession$rtu_ui_bundle_release());
  }
}
