/*
 * Fills the four injectable fields of a BaseNfcPassportFragment from Dagger providers: a
 * CheckCameraPermissionUseCase, an MRZCameraPresenter, an NfcPassportPresenter and an MRZScanner.
 * injectMembers pulls one value per provider and passes it to a static inject method that assigns
 * the field directly, so the fragment ends up holding both presenters at once. Those fields must
 * remain package-visible for the assignments to compile, and injection must finish before the
 * fragment uses them.
 */
package io.gallero.sdk.ui.view.nfc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.mrzscanner.MRZScanner;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.mrz.MRZCameraPresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseNfcPassportFragment_MembersInjector implements MembersInjector<BaseNfcPassportFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<MRZCameraPresenter> mrzCameraPresenterProvider;

  private final Provider<NfcPassportPresenter> nfcPassportPresenterProvider;

  private final Provider<MRZScanner> mrzScannerProvider;

  /**
   * Holds the providers without calling them; a value is fetched only during injectMembers, once
   * per field per injection.
   */
  public BaseNfcPassportFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<MRZCameraPresenter> mrzCameraPresenterProvider,
      Provider<NfcPassportPresenter> nfcPassportPresenterProvider,
      Provider<MRZScanner> mrzScannerProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.mrzCameraPresenterProvider = mrzCameraPresenterProvider;
    this.nfcPassportPresenterProvider = nfcPassportPresenterProvider;
    this.mrzScannerProvider = mrzScannerProvider;
  }

  public static MembersInjector<BaseNfcPassportFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<MRZCameraPresenter> mrzCameraPresenterProvider,
      Provider<NfcPassportPresenter> nfcPassportPresenterProvider,
      Provider<MRZScanner> mrzScannerProvider) {
    return new BaseNfcPassportFragment_MembersInjector(
        checkCameraPermissionUseCaseProvider, mrzCameraPresenterProvider, nfcPassportPresenterProvider, mrzScannerProvider);
  }

  @Override
  public void injectMembers(BaseNfcPassportFragment instance) {
    // The order is fixed: permission use case, MRZ camera presenter, NFC presenter, scanner. If a
    // provider's get throws, the sequence stops there and the later fields are left unset.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectMrzCameraPresenter(instance, mrzCameraPresenterProvider.get());
    injectNfcPassportPresenter(instance, nfcPassportPresenterProvider.get());
    injectMrzScanner(instance, mrzScannerProvider.get());
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.nfc.BaseNfcPassportFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(BaseNfcPassportFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  /**
   * Each static setter can also be called on its own, for example to place a single substitute
   * value into one field without running the whole injection.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.nfc.BaseNfcPassportFragment.mrzCameraPresenter")
  public static void injectMrzCameraPresenter(BaseNfcPassportFragment instance,
      MRZCameraPresenter mrzCameraPresenter) {
    instance.mrzCameraPresenter = mrzCameraPresenter;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.nfc.BaseNfcPassportFragment.nfcPassportPresenter")
  public static void injectNfcPassportPresenter(BaseNfcPassportFragment instance,
      NfcPassportPresenter nfcPassportPresenter) {
    instance.nfcPassportPresenter = nfcPassportPresenter;
  }

  /**
   * Like the other setters, this assigns without a null check, and the annotation string must name
   * this field exactly.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.nfc.BaseNfcPassportFragment.mrzScanner")
  public static void injectMrzScanner(BaseNfcPassportFragment instance, MRZScanner mrzScanner) {
    instance.mrzScanner = mrzScanner;
  }
}
