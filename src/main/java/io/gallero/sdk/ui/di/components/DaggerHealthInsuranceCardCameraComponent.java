/*
 * Wires the health insurance card camera fragment with a camera-permission check, a card scanner
 * taken from the parent component, and a presenter. Only the navigator is memoized. The scanner,
 * context and background scheduler are requested from the parent each time they are needed, and
 * the use case and presenter are created new for each injection. Both builder inputs are required.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.hic.BaseHealthInsuranceCardCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.hic.HealthInsuranceCardCameraFragment;
import io.gallero.sdk.ui.view.hic.HealthInsuranceCardCameraPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHealthInsuranceCardCameraComponent implements HealthInsuranceCardCameraComponent {
  private Provider<Navigator> providesNavigatorProvider;

  /**
   * Held directly because the context, scanner and scheduler are read from it on demand instead of
   * through adapter providers.
   */
  private final SDKUIComponent sDKUIComponent;

  private DaggerHealthInsuranceCardCameraComponent(NavigatorModule navigatorModuleParam,
      SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New on every call, so the fragment and its presenter receive two distinct use cases.
   */
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  /**
   * A fresh presenter per call; the navigator is shared through the memoized provider, while the
   * scheduler is fetched from the parent each time, and a null from the parent throws
   * NullPointerException.
   */
  private HealthInsuranceCardCameraPresenter healthInsuranceCardCameraPresenter() {
    return new HealthInsuranceCardCameraPresenter(checkCameraPermissionUseCase(),providesNavigatorProvider.get(),Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam,
      final SDKUIComponent sDKUIComponentParam) {
    // The navigator is this component's only provider field, and the NavigatorModule is used only
    // here.
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory
    .create(navigatorModuleParam));

  }

  @Override
  public void inject(HealthInsuranceCardCameraFragment healthInsuranceCardCameraFragment) {
    injectHealthInsuranceCardCameraFragment(healthInsuranceCardCameraFragment);
  }

  /**
   * The scanner is fetched at injection time; if the parent's ehicScanner returns null, a
   * NullPointerException is thrown before the presenter is built.
   */
  private HealthInsuranceCardCameraFragment injectHealthInsuranceCardCameraFragment(
      HealthInsuranceCardCameraFragment instance) {
    BaseHealthInsuranceCardCameraFragment_MembersInjector
        .injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseHealthInsuranceCardCameraFragment_MembersInjector
        .injectHealthInsuranceCardScanner(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.ehicScanner()));
    BaseHealthInsuranceCardCameraFragment_MembersInjector
        .injectHealthInsuranceCardCameraPresenter(instance, healthInsuranceCardCameraPresenter());
    return instance;
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    /**
     * Neither input has a default; a missing one throws IllegalStateException.
     */
    public HealthInsuranceCardCameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerHealthInsuranceCardCameraComponent(navigatorModule, sDKUIComponent);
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
