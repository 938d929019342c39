/*
 * Supplies the PassportPhotoSaveCallback from NfcPassportModule, and this binding may be null. get
 * forwards to the static method, which returns the module's value without any check. Each call
 * asks the module again, and nothing is cached.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.view.nfc.PassportPhotoSaveCallback;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfcPassportModule_ProvidePassportPhotoSaveCallback$rtu_ui_bundle_releaseFactory implements Factory<PassportPhotoSaveCallback> {
  private final NfcPassportModule module;

  public NfcPassportModule_ProvidePassportPhotoSaveCallback$rtu_ui_bundle_releaseFactory(
      NfcPassportModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public PassportPhotoSaveCallback get() {
    return providePassportPhotoSaveCallback$rtu_ui_bundle_release(module);
  }

  public static NfcPassportModule_ProvidePassportPhotoSaveCallback$rtu_ui_bundle_releaseFactory create(
      NfcPassportModule module) {
    return new NfcPassportModule_ProvidePassportPhotoSaveCallback$rtu_ui_bundle_releaseFactory(module);
  }

  // No null check here, matching @Nullable, so a module that has no callback yields null to the
  // consumer instead of an exception.
  @Nullable
  public static PassportPhotoSaveCallback providePassportPhotoSaveCallback$rtu_ui_bundle_release(
      NfcPassportModule instance) {
    return instance.providePassportPhotoSaveCallback$rtu_ui_bundle_release();
  }
}
