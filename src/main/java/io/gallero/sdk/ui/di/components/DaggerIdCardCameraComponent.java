/*
 * Wires an IdCardCameraFragment with a camera-permission check, an id card scanner and two
 * presenters. Platform objects come from a parent SDKUIComponent, and screen objects come from
 * NavigatorModule and IdCardModule. Callers get an instance through Builder, which requires all
 * three inputs, then call inject on each fragment. The Navigator and IdCardScanningSession are
 * created once per component instance and shared, so the camera presenter and the field list
 * presenter work on the same session; everything else is built fresh on each request.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.IdCardModule;
import io.gallero.sdk.ui.di.modules.IdCardModule_ProvideIdCardScanningSession$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.idcard.BaseIdCardCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.idcard.IdCardCameraFragment;
import io.gallero.sdk.ui.view.idcard.IdCardCameraPresenter;
import io.gallero.sdk.ui.view.idcard.IdCardScanningSession;
import io.gallero.sdk.ui.view.idcard.interactor.SaveIdCardImagesUseCase;
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIdCardCameraComponent implements IdCardCameraComponent {
  private Provider<Navigator> providesNavigatorProvider;

  // Memoized like the navigator provider, so every presenter built by this component instance
  // receives the same IdCardScanningSession.
  private Provider<IdCardScanningSession> provideIdCardScanningSession$rtu_ui_bundle_releaseProvider;

  // Each value taken from the parent is checked at the point of use, and a null return throws
  // NullPointerException there rather than later in the fragment.
  private final SDKUIComponent sDKUIComponent;

  private DaggerIdCardCameraComponent(NavigatorModule navigatorModuleParam,
      IdCardModule idCardModuleParam, SDKUIComponent sDKUIComponentParam) {

    this.sDKUIComponent = sDKUIComponentParam;
    // The providers must be assigned before any inject call, because the presenter factory methods
    // call get on them.
    initialize(navigatorModuleParam, idCardModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new use case on every call, so the fragment and its camera presenter each hold a
  // separate instance.
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private void initialize(final NavigatorModule navigatorModuleParam,
      final IdCardModule idCardModuleParam, final SDKUIComponent sDKUIComponentParam) {

    // DoubleCheck runs the module's provider method at most once per component, on the first get,
    // even when get is called from several threads.
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));

    this.provideIdCardScanningSession$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(IdCardModule_ProvideIdCardScanningSession$rtu_ui_bundle_releaseFactory.create(idCardModuleParam));

  }

  private SaveIdCardImagesUseCase saveIdCardImagesUseCase() {
    return new SaveIdCardImagesUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.idCardFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageFileIOProcessor()));
  }

  private IdCardCameraPresenter idCardCameraPresenter() {
    return new IdCardCameraPresenter(checkCameraPermissionUseCase(), providesNavigatorProvider.get(), provideIdCardScanningSession$rtu_ui_bundle_releaseProvider.get());
  }

  private IdCardFieldListPresenter idCardFieldListPresenter() {
    // Gets the same Navigator and session instances as idCardCameraPresenter, so the two
    // presenters share scanning state.
    return new IdCardFieldListPresenter(providesNavigatorProvider.get(), provideIdCardScanningSession$rtu_ui_bundle_releaseProvider.get(), saveIdCardImagesUseCase());
  }

  private IdCardCameraFragment injectIdCardCameraFragment(IdCardCameraFragment instance) {
    BaseIdCardCameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseIdCardCameraFragment_MembersInjector.injectIdCardScanner(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.idCardScanner()));
    BaseIdCardCameraFragment_MembersInjector.injectIdCardCameraPresenter(instance, idCardCameraPresenter());
    BaseIdCardCameraFragment_MembersInjector.injectIdCardFieldListPresenter(instance, idCardFieldListPresenter());
    return instance;
  }

  @Override
  public void inject(IdCardCameraFragment idCardCameraFragment) {
    injectIdCardCameraFragment(idCardCameraFragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private IdCardModule idCardModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first missing input, checked in the order navigator
     * module, id card module, parent component.
     */
    public IdCardCameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(idCardModule, IdCardModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerIdCardCameraComponent(navigatorModule, idCardModule, sDKUIComponent);
    }

    public Builder idCardModule(IdCardModule idCardModule) {
      // A null argument fails at once with NullPointerException, and calling a setter again
      // replaces the earlier value.
      this.idCardModule = Preconditions.checkNotNull(idCardModule);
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
