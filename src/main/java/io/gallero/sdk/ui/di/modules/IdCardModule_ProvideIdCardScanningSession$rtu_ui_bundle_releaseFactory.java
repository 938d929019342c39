/*
 * Supplies an IdCardScanningSession from IdCardModule. get delegates to the static method, which
 * calls the module and rejects a null session. Each get asks the module again, so whether sessions
 * are reused is up to the module or the caller's scoping.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.view.idcard.IdCardScanningSession;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdCardModule_ProvideIdCardScanningSession$rtu_ui_bundle_releaseFactory implements Factory<IdCardScanningSession> {
  private final IdCardModule module;

  public IdCardModule_ProvideIdCardScanningSession$rtu_ui_bundle_releaseFactory(IdCardModule module) {
    this.module = module;
  }

  @Override
  public IdCardScanningSession get() {
    return provideIdCardScanningSession$rtu_ui_bundle_release(module);
  }

  public static IdCardModule_ProvideIdCardScanningSession$rtu_ui_bundle_releaseFactory create(
      IdCardModule module) {
    return new IdCardModule_ProvideIdCardScanningSession$rtu_ui_bundle_releaseFactory(module);
  }

  // Throws NullPointerException when the module returns null, since this binding is not nullable.
  public static IdCardScanningSession provideIdCardScanningSession$rtu_ui_bundle_release(
      IdCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdCardScanningSession$rtu_ui_bundle_release());
  }
}
