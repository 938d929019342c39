/*
 * Wires a MultipleObjectsDetectorFragment with a camera-permission check, a presenter and a
 * multiple objects detector. The presenter combines a detect-and-save use case, the Navigator and
 * two schedulers. Apart from the NavigatorModule, every dependency is pulled from the parent
 * SDKUIComponent at the moment it is needed. Only the Navigator is memoized per component
 * instance; the use cases and the presenter are built anew on each injection.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.DetectSaveMultipleObjectsUseCase;
import io.gallero.sdk.ui.view.multiple_objects.BaseMultipleObjectsDetectorFragment_MembersInjector;
import io.gallero.sdk.ui.view.multiple_objects.MultipleObjectsDetectorFragment;
import io.gallero.sdk.ui.view.multiple_objects.MultipleObjectsDetectorPresenter;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMultipleObjectsDetectorComponent implements MultipleObjectsDetectorComponent {
  // Memoized by DoubleCheck in initialize, so presenters from one component instance share one
  // Navigator.
  private Provider<Navigator> providesNavigatorProvider;

  private final SDKUIComponent sDKUIComponent;

  private DaggerMultipleObjectsDetectorComponent(NavigatorModule navigatorModuleParam,
      SDKUIComponent sDKUIComponentParam) {

    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Called twice per injection, once for the fragment and once for the presenter, giving two
  // separate instances.
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private void initialize(final NavigatorModule navigatorModuleParam,
      final SDKUIComponent sDKUIComponentParam) {

    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));

  }

  // Builds a new use case from four parent-provided objects: page processor, page file storage,
  // image processor and multiple objects detector. A null from any of them throws
  // NullPointerException before construction.
  private DetectSaveMultipleObjectsUseCase detectSaveMultipleObjectsUseCase() {
    return new DetectSaveMultipleObjectsUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.pageProcessor()), Preconditions.checkNotNullFromComponent(sDKUIComponent.pageFileStorage()), Preconditions.checkNotNullFromComponent(sDKUIComponent.imageProcessor()), Preconditions.checkNotNullFromComponent(sDKUIComponent.multipleObjectsDetector()));
  }

  private MultipleObjectsDetectorPresenter multipleObjectsDetectorPresenter() {
    // Receives background and UI schedulers from the parent alongside the shared Navigator and
    // fresh use cases.
    return new MultipleObjectsDetectorPresenter(checkCameraPermissionUseCase(), detectSaveMultipleObjectsUseCase(), providesNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler()), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideUiScheduler()));
  }

  private MultipleObjectsDetectorFragment injectMultipleObjectsDetectorFragment(
      MultipleObjectsDetectorFragment instance) {
    BaseMultipleObjectsDetectorFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseMultipleObjectsDetectorFragment_MembersInjector.injectPresenter(instance, multipleObjectsDetectorPresenter());
    // The detector is requested from the parent again here, separately from the request made for
    // the use case; whether both are the same object depends on the parent.
    BaseMultipleObjectsDetectorFragment_MembersInjector.injectMultipleObjectsDetector(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.multipleObjectsDetector()));
    return instance;
  }

  @Override
  public void inject(MultipleObjectsDetectorFragment fragment) {
    // A new presenter and use cases are built on every call; only the Navigator carries over
    // between fragments injected through one instance.
    injectMultipleObjectsDetectorFragment(fragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the navigator module or the parent component is missing,
     * checking the module first.
     */
    public MultipleObjectsDetectorComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerMultipleObjectsDetectorComponent(navigatorModule, sDKUIComponent);
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      // Null fails immediately with NullPointerException, and a second call replaces the stored
      // value.
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }
  }
}
