/*
 * Wires a BatchBarcodeCameraFragment with the same permission check and BarcodeCameraPresenter as
 * the single-barcode screen, plus a BatchBarcodeListPresenter. It is assembled from a
 * NavigatorModule, a BatchBarcodeModule and a parent SDKUIComponent through a Builder that
 * requires all three. The constructor wraps three module factories in caching providers: the
 * scanning session, the navigator and the formatted-barcode mapper. Use cases are rebuilt on each
 * injection from parent objects, but the cached values are shared. Because of that, the camera
 * presenter and the list presenter of one component work on the very same session and navigator.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.barcode.entity.FormattedBarcodeDataMapper;
import io.gallero.sdk.ui.di.modules.BatchBarcodeModule;
import io.gallero.sdk.ui.di.modules.BatchBarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.BatchBarcodeModule_ProvideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.barcode.BarcodeCameraPresenter;
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession;
import io.gallero.sdk.ui.view.barcode.BaseBarcodeCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeCameraFragment;
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeListPresenter;
import io.gallero.sdk.ui.view.barcode.batch.InternalBatchBarcodeCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.SaveBarcodePreviewFrameUseCase;
import io.gallero.sdk.ui.view.interactor.SaveBarcodeTakenPictureUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBatchBarcodeCameraComponent implements BatchBarcodeCameraComponent {
  // The parent supplies the context, file storage, image IO processor and background scheduler,
  // each fetched and null-checked on every use.
  private final SDKUIComponent sDKUIComponent;

  // The mapper is cached per component instance, so every list presenter from this component
  // receives the same mapper object.
  private Provider<FormattedBarcodeDataMapper> provideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseProvider;

  private Provider<BarcodeScanningSession> provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider;

  private Provider<Navigator> providesNavigatorProvider;

  private DaggerBatchBarcodeCameraComponent(NavigatorModule navigatorModuleParam,
      BatchBarcodeModule batchBarcodeModuleParam, SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, batchBarcodeModuleParam, sDKUIComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam,
      final BatchBarcodeModule batchBarcodeModuleParam, final SDKUIComponent sDKUIComponentParam) {
    // None of these three assignments reads another, so their order is free, but all must complete
    // before inject because both presenter factories call get() on them.
    this.provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(BatchBarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory.create(batchBarcodeModuleParam));
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));
    this.provideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(BatchBarcodeModule_ProvideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseFactory.create(batchBarcodeModuleParam));
  }

  private BatchBarcodeCameraFragment injectBatchBarcodeCameraFragment(
      BatchBarcodeCameraFragment instance) {
    // The base-class fields go first, then the batch-specific field; the permission use case is
    // constructed twice, once here and once inside barcodeCameraPresenter().
    BaseBarcodeCameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseBarcodeCameraFragment_MembersInjector.injectBarcodeCameraPresenter(instance, barcodeCameraPresenter());
    // Both presenters call get() on the same DoubleCheck providers, so the list presenter receives
    // exactly the session and navigator objects the camera presenter got on the line above.
    // Results scanned through one can therefore be seen through the other.
    InternalBatchBarcodeCameraFragment_MembersInjector.injectBatchBarcodeListPresenter(instance, batchBarcodeListPresenter());
    return instance;
  }

  private BarcodeCameraPresenter barcodeCameraPresenter() {
    return new BarcodeCameraPresenter(checkCameraPermissionUseCase(), saveBarcodeTakenPictureUseCase(), saveBarcodePreviewFrameUseCase(), provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider.get(), providesNavigatorProvider.get());
  }

  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private BatchBarcodeListPresenter batchBarcodeListPresenter() {
    // The navigator, mapper and session are cached values, while the background scheduler is
    // requested from the parent on each call. A null from the parent throws NullPointerException.
    return new BatchBarcodeListPresenter(providesNavigatorProvider.get(), provideFormattedBarcodeDataMapper$rtu_ui_bundle_releaseProvider.get(), provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider.get(), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler()));
  }

  private SaveBarcodeTakenPictureUseCase saveBarcodeTakenPictureUseCase() {
    // Nothing is cached for this binding, so each call builds a new use case and asks the parent
    // again for both collaborators.
    return new SaveBarcodeTakenPictureUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.barcodeFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageFileIOProcessor()));
  }

  private SaveBarcodePreviewFrameUseCase saveBarcodePreviewFrameUseCase() {
    return new SaveBarcodePreviewFrameUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.barcodeFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageFileIOProcessor()));
  }

  @Override
  public void inject(BatchBarcodeCameraFragment batchBarcodeCameraFragment) {
    injectBatchBarcodeCameraFragment(batchBarcodeCameraFragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private BatchBarcodeModule batchBarcodeModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder batchBarcodeModule(BatchBarcodeModule batchBarcodeModule) {
      this.batchBarcodeModule = Preconditions.checkNotNull(batchBarcodeModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }

    /**
     * The checks run in this order, so if several dependencies are missing, the
     * IllegalStateException reports the navigator module first.
     */
    public BatchBarcodeCameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(batchBarcodeModule, BatchBarcodeModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerBatchBarcodeCameraComponent(navigatorModule, batchBarcodeModule, sDKUIComponent);
    }
  }
}
