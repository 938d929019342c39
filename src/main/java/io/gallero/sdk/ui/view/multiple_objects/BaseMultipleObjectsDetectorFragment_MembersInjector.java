/*
 * Fills the three injectable fields of a BaseMultipleObjectsDetectorFragment from Dagger
 * providers. The constructor or create stores one provider per field. injectMembers then asks each
 * provider for a value and hands it to the matching static inject method, which writes the field
 * directly. Because these are plain field assignments from another class, the target fields must
 * stay visible within the package. injectMembers must also run before the fragment reads those
 * fields.
 */
package io.gallero.sdk.ui.view.multiple_objects;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMultipleObjectsDetectorFragment_MembersInjector implements MembersInjector<BaseMultipleObjectsDetectorFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<MultipleObjectsDetectorPresenter> presenterProvider;

  private final Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider;

  /**
   * Providers are stored, not called, so nothing is resolved until injectMembers runs. Each
   * injection calls get again and receives whatever that provider returns at that moment.
   */
  public BaseMultipleObjectsDetectorFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<MultipleObjectsDetectorPresenter> presenterProvider,
      Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.multipleObjectsDetectorProvider = multipleObjectsDetectorProvider;
  }

  /**
   * Static entry point equivalent to the constructor that returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BaseMultipleObjectsDetectorFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<MultipleObjectsDetectorPresenter> presenterProvider,
      Provider<MultipleObjectsDetector> multipleObjectsDetectorProvider) {
    return new BaseMultipleObjectsDetectorFragment_MembersInjector(
        checkCameraPermissionUseCaseProvider, presenterProvider, multipleObjectsDetectorProvider);
  }

  @Override
  public void injectMembers(BaseMultipleObjectsDetectorFragment instance) {
    // Fields are set in this fixed order: permission use case, presenter, detector. Any value a
    // provider returns, null included, is assigned without checks, and if one get throws, the
    // later fields stay unset.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMultipleObjectsDetector(instance, multipleObjectsDetectorProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so renaming that field on the
   * fragment means changing this string and the assignment together.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.multiple_objects.BaseMultipleObjectsDetectorFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(
      BaseMultipleObjectsDetectorFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.multiple_objects.BaseMultipleObjectsDetectorFragment.presenter")
  public static void injectPresenter(BaseMultipleObjectsDetectorFragment instance,
      MultipleObjectsDetectorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.multiple_objects.BaseMultipleObjectsDetectorFragment.multipleObjectsDetector")
  public static void injectMultipleObjectsDetector(BaseMultipleObjectsDetectorFragment instance,
      MultipleObjectsDetector multipleObjectsDetector) {
    instance.multipleObjectsDetector = multipleObjectsDetector;
  }
}
