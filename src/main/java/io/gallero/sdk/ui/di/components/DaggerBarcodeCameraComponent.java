/*
 * Wires a BarcodeCameraFragment with a camera-permission check and a BarcodeCameraPresenter, using
 * a NavigatorModule, a BarcodeModule and a parent SDKUIComponent. The Builder collects all three,
 * and build() refuses to continue unless each one is set. The constructor keeps the parent and
 * turns the two module factories into caching providers, one for the scanning session and one for
 * the navigator. On inject, the use cases are built fresh from objects the parent exposes, while
 * the session and navigator come from the cached providers. Every presenter made by one component
 * instance therefore shares a single session and navigator.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.BarcodeModule;
import io.gallero.sdk.ui.di.modules.BarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.barcode.BarcodeCameraFragment;
import io.gallero.sdk.ui.view.barcode.BarcodeCameraPresenter;
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession;
import io.gallero.sdk.ui.view.barcode.BaseBarcodeCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.SaveBarcodePreviewFrameUseCase;
import io.gallero.sdk.ui.view.interactor.SaveBarcodeTakenPictureUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBarcodeCameraComponent implements BarcodeCameraComponent {
  // The parent is asked again on every injection for the context, file storage and image IO
  // processor, and nothing it returns is cached here.
  private final SDKUIComponent sDKUIComponent;

  // DoubleCheck makes the BarcodeModule factory run at most once per component instance, so every
  // later get() returns that same session.
  private Provider<BarcodeScanningSession> provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider;

  private Provider<Navigator> providesNavigatorProvider;

  private DaggerBarcodeCameraComponent(NavigatorModule navigatorModuleParam,
      BarcodeModule barcodeModuleParam, SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, barcodeModuleParam, sDKUIComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam,
      final BarcodeModule barcodeModuleParam, final SDKUIComponent sDKUIComponentParam) {
    // Both provider fields stay null until this runs, and barcodeCameraPresenter() reads them, so
    // this must happen in the constructor, before any inject call.
    this.provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(BarcodeModule_ProvideBarcodeScanningSession$rtu_ui_bundle_releaseFactory.create(barcodeModuleParam));
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));
  }

  private BarcodeCameraFragment injectBarcodeCameraFragment(BarcodeCameraFragment instance) {
    // checkCameraPermissionUseCase() is called again inside barcodeCameraPresenter(), so the
    // fragment and its presenter get two separate use-case instances built on the same context.
    BaseBarcodeCameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseBarcodeCameraFragment_MembersInjector.injectBarcodeCameraPresenter(instance, barcodeCameraPresenter());
    return instance;
  }

  private BarcodeCameraPresenter barcodeCameraPresenter() {
    return new BarcodeCameraPresenter(checkCameraPermissionUseCase(), saveBarcodeTakenPictureUseCase(), saveBarcodePreviewFrameUseCase(), provideBarcodeScanningSession$rtu_ui_bundle_releaseProvider.get(), providesNavigatorProvider.get());
  }

  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
    // missing context fails here at injection rather than later inside the use case.
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private SaveBarcodeTakenPictureUseCase saveBarcodeTakenPictureUseCase() {
    // This binding is unscoped, so each call asks the parent for storage and the IO processor
    // again and builds a new use case.
    return new SaveBarcodeTakenPictureUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.barcodeFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageFileIOProcessor()));
  }

  private SaveBarcodePreviewFrameUseCase saveBarcodePreviewFrameUseCase() {
    return new SaveBarcodePreviewFrameUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.barcodeFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageFileIOProcessor()));
  }

  @Override
  public void inject(BarcodeCameraFragment barcodeCameraFragment) {
    injectBarcodeCameraFragment(barcodeCameraFragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private BarcodeModule barcodeModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder barcodeModule(BarcodeModule barcodeModule) {
      this.barcodeModule = Preconditions.checkNotNull(barcodeModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }

    /**
     * Each required dependency is checked in turn, and an IllegalStateException names the first
     * one left unset; the setters above already reject null with NullPointerException.
     */
    public BarcodeCameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(barcodeModule, BarcodeModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerBarcodeCameraComponent(navigatorModule, barcodeModule, sDKUIComponent);
    }
  }
}
