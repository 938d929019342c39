/*
 * Supplies a PassportNfcScanner from GalleroSdkModule.providesPassportNfcScanner, which takes no
 * dependencies, so the factory holds only the module. get() calls the static helper, which throws
 * if the module returns null.
 */
package io.gallero.sdk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner;

@DaggerGenerated
public final class GalleroSdkModule_ProvidesPassportNfcScannerFactory implements Factory<PassportNfcScanner> {
  private final GalleroSdkModule module;

  public GalleroSdkModule_ProvidesPassportNfcScannerFactory(GalleroSdkModule module) {
    this.module = module;
  }

  @Override
  public PassportNfcScanner get() {
    return providesPassportNfcScanner(module);
  }

  public static GalleroSdkModule_ProvidesPassportNfcScannerFactory create(GalleroSdkModule module) {
    return new GalleroSdkModule_ProvidesPassportNfcScannerFactory(module);
  }

  public static PassportNfcScanner providesPassportNfcScanner(GalleroSdkModule instance) {
    // The module method receives no arguments here; any configuration must come from the module
    // instance itself.
    return Preconditions.checkNotNullFromProvides(instance.providesPassportNfcScanner());
  }
}
