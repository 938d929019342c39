/*
 * Supplies ProcessNfcTagUseCase objects by resolving a PassportNfcScanner from its provider and
 * handing it to the constructor. create wraps a provider in a new factory, while newInstance takes
 * a ready scanner and uses no provider at all.
 */
package io.gallero.sdk.ui.view.nfc.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner;

import javax.inject.Provider;

@DaggerGenerated
public final class ProcessNfcTagUseCase_Factory implements Factory<ProcessNfcTagUseCase> {
  private final Provider<PassportNfcScanner> passportNfcScannerProvider;

  public ProcessNfcTagUseCase_Factory(Provider<PassportNfcScanner> passportNfcScannerProvider) {
    this.passportNfcScannerProvider = passportNfcScannerProvider;
  }

  @Override
  public ProcessNfcTagUseCase get() {
    // The scanner is fetched again on each get call, so whether use cases share one scanner
    // depends on how its provider is scoped, not on this factory.
    return newInstance(passportNfcScannerProvider.get());
  }

  public static ProcessNfcTagUseCase_Factory create(
      Provider<PassportNfcScanner> passportNfcScannerProvider) {
    return new ProcessNfcTagUseCase_Factory(passportNfcScannerProvider);
  }

  public static ProcessNfcTagUseCase newInstance(PassportNfcScanner passportNfcScanner) {
    return new ProcessNfcTagUseCase(passportNfcScanner);
  }
}
