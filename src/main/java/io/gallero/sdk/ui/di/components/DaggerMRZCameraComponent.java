/*
 * Wires an MRZCameraFragment with a camera-permission check, a presenter and an MRZ scanner. The
 * scanner comes from the parent SDKUIComponent, and the presenter is built from NavigatorModule
 * and MrzModule. Callers use Builder, which requires all three inputs, and then call inject on
 * each fragment. The Navigator and MrzScanningSession are created once per component and reused,
 * so repeated injections through one instance share them, while the use case and presenter are new
 * each time.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.MrzModule;
import io.gallero.sdk.ui.di.modules.MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.mrz.BaseMRZCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.mrz.MRZCameraFragment;
import io.gallero.sdk.ui.view.mrz.MRZCameraPresenter;
import io.gallero.sdk.ui.view.mrz.MrzScanningSession;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMRZCameraComponent implements MRZCameraComponent {
  private Provider<Navigator> providesNavigatorProvider;

  // Memoized by DoubleCheck, so every MRZCameraPresenter from this component instance holds the
  // same MrzScanningSession.
  private Provider<MrzScanningSession> provideMrzScanningSession$rtu_ui_bundle_releaseProvider;

  private final SDKUIComponent sDKUIComponent;

  private DaggerMRZCameraComponent(NavigatorModule navigatorModuleParam,
      MrzModule mrzModuleParam, SDKUIComponent sDKUIComponentParam) {

    this.sDKUIComponent = sDKUIComponentParam;
    // Both providers are set here before builder() hands back the component, so mRZCameraPresenter
    // can call get on them without further setup.
    initialize(navigatorModuleParam, mrzModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a separate instance per call, so the fragment's use case and the presenter's use case
  // are distinct objects.
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private void initialize(final NavigatorModule navigatorModuleParam,
      final MrzModule mrzModuleParam, final SDKUIComponent sDKUIComponentParam) {

    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));

    // The MrzModule provider method runs only on the first get and its result is cached for later
    // calls.
    this.provideMrzScanningSession$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(MrzModule_ProvideMrzScanningSession$rtu_ui_bundle_releaseFactory.create(mrzModuleParam));

  }

  private MRZCameraPresenter mRZCameraPresenter() {
    return new MRZCameraPresenter(checkCameraPermissionUseCase(), providesNavigatorProvider.get(), provideMrzScanningSession$rtu_ui_bundle_releaseProvider.get());
  }

  // The presenter is set before the scanner, so a null scanner from the parent throws
  // NullPointerException with the permission use case and presenter already assigned.
  private MRZCameraFragment injectMRZCameraFragment(MRZCameraFragment instance) {
    BaseMRZCameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseMRZCameraFragment_MembersInjector.injectMrzCameraPresenter(instance, mRZCameraPresenter());
    BaseMRZCameraFragment_MembersInjector.injectMrzScanner(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.mrzScanner()));
    return instance;
  }

  @Override
  public void inject(MRZCameraFragment mrzCameraFragment) {
    // Each call builds a new presenter that reuses this component's Navigator and session.
    injectMRZCameraFragment(mrzCameraFragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private MrzModule mrzModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset input, checked as navigator module, MRZ
     * module, parent component.
     */
    public MRZCameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(mrzModule, MrzModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerMRZCameraComponent(navigatorModule, mrzModule, sDKUIComponent);
    }

    public Builder mrzModule(MrzModule mrzModule) {
      // Null is rejected with NullPointerException, and repeated calls keep only the last module
      // given.
      this.mrzModule = Preconditions.checkNotNull(mrzModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }
  }
}
