/*
 * Fills the three injected fields of an InternalBatchBarcodeCameraFragment. Two of these fields
 * are inherited from BaseBarcodeCameraFragment and are assigned through that class's injector
 * methods. The third, the batch list presenter, is assigned by this class. injectMembers reads
 * each of the three providers once per call and assigns the fields in a fixed order: the
 * permission use case, then the camera presenter, then the batch list presenter. The create method
 * returns the injector as a MembersInjector, so callers do not depend on this concrete class.
 */
package io.gallero.sdk.ui.view.barcode.batch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.ui.view.barcode.BarcodeCameraPresenter;
import io.gallero.sdk.ui.view.barcode.BaseBarcodeCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class InternalBatchBarcodeCameraFragment_MembersInjector implements MembersInjector<InternalBatchBarcodeCameraFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<BarcodeCameraPresenter> barcodeCameraPresenterProvider;

  /**
   * This provider is the only dependency that the base fragment's injector does not handle.
   */
  private final Provider<BatchBarcodeListPresenter> batchBarcodeListPresenterProvider;

  public InternalBatchBarcodeCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<BarcodeCameraPresenter> barcodeCameraPresenterProvider,
      Provider<BatchBarcodeListPresenter> batchBarcodeListPresenterProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.barcodeCameraPresenterProvider = barcodeCameraPresenterProvider;
    this.batchBarcodeListPresenterProvider = batchBarcodeListPresenterProvider;
  }

  @Override
  public void injectMembers(InternalBatchBarcodeCameraFragment instance) {
    // The inherited fields are assigned by the base injector's static methods rather than by code
    // repeated here. If a field in BaseBarcodeCameraFragment is renamed or added, this call must
    // change together with that injector.
    BaseBarcodeCameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(
        instance, checkCameraPermissionUseCaseProvider.get());
    BaseBarcodeCameraFragment_MembersInjector.injectBarcodeCameraPresenter(
        instance, barcodeCameraPresenterProvider.get());
    // The subclass's own field is assigned last, after both inherited fields are set. A new
    // provider value is read on every injection.
    injectBatchBarcodeListPresenter(instance, batchBarcodeListPresenterProvider.get());
  }

  public static MembersInjector<InternalBatchBarcodeCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<BarcodeCameraPresenter> barcodeCameraPresenterProvider,
      Provider<BatchBarcodeListPresenter> batchBarcodeListPresenterProvider) {
    return new InternalBatchBarcodeCameraFragment_MembersInjector(
        checkCameraPermissionUseCaseProvider,
        barcodeCameraPresenterProvider,
        batchBarcodeListPresenterProvider);
  }

  /**
   * The annotation string names the field that this method assigns directly. The method does no
   * checks, so a null presenter is stored as it is.
   */
  @InjectedFieldSignature(
      "io.gallero.sdk.ui.view.barcode.batch.InternalBatchBarcodeCameraFragment.batchBarcodeListPresenter")
  public static void injectBatchBarcodeListPresenter(
      InternalBatchBarcodeCameraFragment instance,
      BatchBarcodeListPresenter batchBarcodeListPresenter) {
    instance.batchBarcodeListPresenter = batchBarcodeListPresenter;
  }
}
