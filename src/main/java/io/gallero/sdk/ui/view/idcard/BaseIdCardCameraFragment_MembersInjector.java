/*
 * Fills the four injectable fields of a BaseIdCardCameraFragment from Dagger providers. The
 * constructor, or the static create method, keeps one Provider per field. When injectMembers runs,
 * it asks each provider for a value and passes it to the matching static inject method, which
 * assigns it straight onto the fragment. Each static inject method takes the fragment and a ready
 * value rather than a provider, so callers can also set a single field without going through this
 * injector.
 */
package io.gallero.sdk.ui.view.idcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.idcardscanner.IdCardScanner;
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseIdCardCameraFragment_MembersInjector implements MembersInjector<BaseIdCardCameraFragment> {
  /**
   * Supplies the permission-check use case. Its get is called once per injectMembers call, never
   * at construction time.
   */
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<IdCardScanner> idCardScannerProvider;

  private final Provider<IdCardCameraPresenter> idCardCameraPresenterProvider;

  private final Provider<IdCardFieldListPresenter> idCardFieldListPresenterProvider;

  /**
   * Only stores the providers and resolves nothing yet, so building an injector has no side
   * effects and can happen before the objects it depends on are ready.
   */
  public BaseIdCardCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<IdCardScanner> idCardScannerProvider,
      Provider<IdCardCameraPresenter> idCardCameraPresenterProvider,
      Provider<IdCardFieldListPresenter> idCardFieldListPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.idCardScannerProvider = idCardScannerProvider;
    this.idCardCameraPresenterProvider = idCardCameraPresenterProvider;
    this.idCardFieldListPresenterProvider = idCardFieldListPresenterProvider;
  }

  public static MembersInjector<BaseIdCardCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<IdCardScanner> idCardScannerProvider,
      Provider<IdCardCameraPresenter> idCardCameraPresenterProvider,
      Provider<IdCardFieldListPresenter> idCardFieldListPresenterProvider) {
    return new BaseIdCardCameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider, idCardScannerProvider, idCardCameraPresenterProvider, idCardFieldListPresenterProvider);
  }

  /**
   * Assigns the field directly from another class, so the fragment's field must not be private.
   * The annotation records the fully qualified field this method fills, and the other inject
   * methods follow the same pattern.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.idcard.BaseIdCardCameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(BaseIdCardCameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.idcard.BaseIdCardCameraFragment.idCardScanner")
  public static void injectIdCardScanner(BaseIdCardCameraFragment instance,
      IdCardScanner idCardScanner) {
    instance.idCardScanner = idCardScanner;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.idcard.BaseIdCardCameraFragment.idCardCameraPresenter")
  public static void injectIdCardCameraPresenter(BaseIdCardCameraFragment instance,
      IdCardCameraPresenter idCardCameraPresenter) {
    instance.idCardCameraPresenter = idCardCameraPresenter;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.idcard.BaseIdCardCameraFragment.idCardFieldListPresenter")
  public static void injectIdCardFieldListPresenter(BaseIdCardCameraFragment instance,
      IdCardFieldListPresenter idCardFieldListPresenter) {
    instance.idCardFieldListPresenter = idCardFieldListPresenter;
  }

  /**
   * Fields are filled in a fixed order: permission use case, scanner, camera presenter, then field
   * list presenter. If a provider throws partway through, the fields before it stay set and the
   * ones after it stay untouched. Whether the fragment gets a shared or a fresh object depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseIdCardCameraFragment instance) {
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectIdCardScanner(instance, idCardScannerProvider.get());
    injectIdCardCameraPresenter(instance, idCardCameraPresenterProvider.get());
    injectIdCardFieldListPresenter(instance, idCardFieldListPresenterProvider.get());
  }
}
