/*
 * Wires a CameraFragment with a camera-permission check and a CameraPresenter, using a
 * NavigatorModule and a parent SDKUIComponent. The Builder requires both. The constructor turns
 * the navigator factory into the one cached binding, and everything else is rebuilt on each
 * injection from objects the parent exposes. The presenter is the point where five use cases, the
 * navigator and two schedulers meet.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.camera.CameraFragment;
import io.gallero.sdk.ui.view.camera.CameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.camera.CameraPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.FilterDocumentPageUseCase;
import io.gallero.sdk.ui.view.interactor.FinalizePagesUseCase;
import io.gallero.sdk.ui.view.interactor.RemoveDraftPageUseCase;
import io.gallero.sdk.ui.view.interactor.SaveTakenPictureUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCameraComponent implements CameraComponent {
  private final SDKUIComponent sDKUIComponent;

  // This is the only binding cached per component instance, so every CameraPresenter built by this
  // component uses the same navigator.
  private Provider<Navigator> providesNavigatorProvider;

  private DaggerCameraComponent(NavigatorModule navigatorModuleParam,
      SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, sDKUIComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam,
      final SDKUIComponent sDKUIComponentParam) {
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));
  }

  private CameraFragment injectCameraFragment(CameraFragment instance) {
    CameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    // This presenter gets its own CheckCameraPermissionUseCase, distinct from the one injected
    // into the fragment on the line above.
    CameraFragment_MembersInjector.injectCameraPresenter(instance, cameraPresenter());
    return instance;
  }

  private CameraPresenter cameraPresenter() {
    // The arguments follow CameraPresenter's constructor order: permission, save, filter,
    // remove-draft and finalize use cases, then the navigator, the background scheduler and the UI
    // scheduler. Both schedulers come from the parent and are null-checked.
    return new CameraPresenter(checkCameraPermissionUseCase(), saveTakenPictureUseCase(), filterDocumentPageUseCase(), removeDraftPageUseCase(), finalizePagesUseCase(), providesNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler()), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideUiScheduler()));
  }

  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private SaveTakenPictureUseCase saveTakenPictureUseCase() {
    // Each single-dependency use case here wraps one parent object and is rebuilt on every call. A
    // null from the parent throws NullPointerException at injection time.
    return new SaveTakenPictureUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.draftPagesRepository()));
  }

  private FilterDocumentPageUseCase filterDocumentPageUseCase() {
    return new FilterDocumentPageUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.pageProcessor()));
  }

  private RemoveDraftPageUseCase removeDraftPageUseCase() {
    return new RemoveDraftPageUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideCleaner()));
  }

  private FinalizePagesUseCase finalizePagesUseCase() {
    return new FinalizePagesUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.pageStorageProcessor()));
  }

  @Override
  public void inject(CameraFragment cameraFragment) {
    injectCameraFragment(cameraFragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }

    /**
     * The navigator module is checked first; either missing dependency makes the build throw
     * IllegalStateException before any component is created.
     */
    public CameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerCameraComponent(navigatorModule, sDKUIComponent);
    }
  }
}
