/*
 * Fills three fields of an already constructed BaseHealthInsuranceCardCameraFragment for Dagger: a
 * camera-permission use case, a health insurance card scanner and the card camera presenter. Each
 * field has its own provider. injectMembers reads the providers in a fixed order and hands each
 * value to a static setter that assigns the field directly. Those fields must be reachable from
 * this package. A repeated injectMembers call simply overwrites all three with freshly resolved
 * values.
 */
package io.gallero.sdk.ui.view.hic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseHealthInsuranceCardCameraFragment_MembersInjector implements MembersInjector<BaseHealthInsuranceCardCameraFragment> {
  // Providers are kept instead of values so that resolution happens only inside injectMembers.
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<HealthInsuranceCardScanner> healthInsuranceCardScannerProvider;

  private final Provider<HealthInsuranceCardCameraPresenter> healthInsuranceCardCameraPresenterProvider;

  public BaseHealthInsuranceCardCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<HealthInsuranceCardScanner> healthInsuranceCardScannerProvider,
      Provider<HealthInsuranceCardCameraPresenter> healthInsuranceCardCameraPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.healthInsuranceCardScannerProvider = healthInsuranceCardScannerProvider;
    this.healthInsuranceCardCameraPresenterProvider = healthInsuranceCardCameraPresenterProvider;
  }

  // Static entry point; it stores the providers and reads none of them.
  public static MembersInjector<BaseHealthInsuranceCardCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<HealthInsuranceCardScanner> healthInsuranceCardScannerProvider,
      Provider<HealthInsuranceCardCameraPresenter> healthInsuranceCardCameraPresenterProvider) {
    return new BaseHealthInsuranceCardCameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider, healthInsuranceCardScannerProvider, healthInsuranceCardCameraPresenterProvider);
  }

  @Override
  public void injectMembers(BaseHealthInsuranceCardCameraFragment instance) {
    // Order here is permission use case, scanner, presenter; if one provider throws, earlier
    // fields keep their new values and later ones stay as they were.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectHealthInsuranceCardScanner(instance, healthInsuranceCardScannerProvider.get());
    injectHealthInsuranceCardCameraPresenter(instance, healthInsuranceCardCameraPresenterProvider.get());
  }

  // The annotation names the exact fragment field this setter assigns.
  @InjectedFieldSignature("io.gallero.sdk.ui.view.hic.BaseHealthInsuranceCardCameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(BaseHealthInsuranceCardCameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  // Direct assignment with no null check, so whatever the provider yielded ends up in the field.
  @InjectedFieldSignature("io.gallero.sdk.ui.view.hic.BaseHealthInsuranceCardCameraFragment.healthInsuranceCardScanner")
  public static void injectHealthInsuranceCardScanner(BaseHealthInsuranceCardCameraFragment instance,
      HealthInsuranceCardScanner healthInsuranceCardScanner) {
    instance.healthInsuranceCardScanner = healthInsuranceCardScanner;
  }

  // Public and static so the presenter field can also be set on its own, outside injectMembers.
  @InjectedFieldSignature("io.gallero.sdk.ui.view.hic.BaseHealthInsuranceCardCameraFragment.healthInsuranceCardCameraPresenter")
  public static void injectHealthInsuranceCardCameraPresenter(
      BaseHealthInsuranceCardCameraFragment instance,
      HealthInsuranceCardCameraPresenter healthInsuranceCardCameraPresenter) {
    instance.healthInsuranceCardCameraPresenter = healthInsuranceCardCameraPresenter;
  }
}
