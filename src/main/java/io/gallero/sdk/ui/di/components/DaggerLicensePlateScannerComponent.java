/*
 * Wires a LicensePlateScannerFragment with a camera-permission check, a license plate scanner from
 * the parent SDKUIComponent, and a presenter. The presenter uses a Navigator from NavigatorModule.
 * Callers use Builder, which requires both the module and the parent, then call inject per
 * fragment. Only the Navigator is kept for the life of the component; the use case and presenter
 * are rebuilt on every injection.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.licenseplate.BaseLicensePlateScannerFragment_MembersInjector;
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerFragment;
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLicensePlateScannerComponent implements LicensePlateScannerComponent {
  // Assigned in initialize and memoized, so all presenters from one component instance share a
  // single Navigator.
  private Provider<Navigator> providesNavigatorProvider;

  private final SDKUIComponent sDKUIComponent;

  private DaggerLicensePlateScannerComponent(NavigatorModule navigatorModuleParam,
      SDKUIComponent sDKUIComponentParam) {

    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // A new instance per call; the fragment and the presenter each get their own.
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private void initialize(final NavigatorModule navigatorModuleParam,
      final SDKUIComponent sDKUIComponentParam) {

    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));

  }

  // Combines a fresh permission use case with the shared Navigator; the presenter has no scanning
  // session.
  private LicensePlateScannerPresenter licensePlateScannerPresenter() {
    return new LicensePlateScannerPresenter(checkCameraPermissionUseCase(), providesNavigatorProvider.get());
  }

  private LicensePlateScannerFragment injectLicensePlateScannerFragment(
      LicensePlateScannerFragment instance) {
    BaseLicensePlateScannerFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    // A null scanner from the parent throws NullPointerException here, after the permission use
    // case has already been set on the fragment.
    BaseLicensePlateScannerFragment_MembersInjector.injectLicensePlateScanner(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.licensePlateScanner()));
    BaseLicensePlateScannerFragment_MembersInjector.injectLicensePlateScannerPresenter(instance, licensePlateScannerPresenter());
    return instance;
  }

  @Override
  public void inject(LicensePlateScannerFragment fragment) {
    injectLicensePlateScannerFragment(fragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either input was never set, checking the navigator module
     * first.
     */
    public LicensePlateScannerComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerLicensePlateScannerComponent(navigatorModule, sDKUIComponent);
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      // Rejects null immediately with NullPointerException; a later call overwrites the stored
      // module.
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }
  }
}
