/*
 * Builds the object graph for the workflow camera fragment. A Builder collects two modules and a
 * parent SDKUIComponent, the private constructor stores the parent and runs initialize, and inject
 * then fills the fragment's fields. Use cases and the presenter are built anew on each call from
 * values the parent supplies. The scanners factory and the navigator sit behind DoubleCheck
 * providers, so each is built once and then shared for the life of this component. The scanners
 * factory is reached through inject, inside WorkflowDetectionUseCase and through
 * provideWorkflowScannersFactory, and all three paths return that one cached instance.
 */
package io.gallero.sdk.ui.di.components;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.di.modules.WorkflowModule;
import io.gallero.sdk.ui.di.modules.WorkflowModule_ProvideWorkflowScannersFactory$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;
import io.gallero.sdk.ui.view.interactor.FinalizePagesUseCase;
import io.gallero.sdk.ui.view.interactor.RemoveDraftPageUseCase;
import io.gallero.sdk.ui.view.interactor.SaveCameraFrameUseCase;
import io.gallero.sdk.ui.view.interactor.SaveTakenPictureUseCase;
import io.gallero.sdk.ui.view.interactor.WorkflowDetectionUseCase;
import io.gallero.sdk.ui.view.workflow.WorkflowCameraFragment;
import io.gallero.sdk.ui.view.workflow.WorkflowCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.workflow.WorkflowCameraPresenter;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWorkflowCameraComponent implements WorkflowCameraComponent {
  // Cached by DoubleCheck in initialize, so every get after the first returns the factory first
  // built from the workflow module and the application.
  private Provider<WorkflowScannersFactory> provideWorkflowScannersFactory$rtu_ui_bundle_releaseProvider;

  // Wraps the parent's provideApplication without caching it; its only consumer is the scanners
  // factory provider, which asks for it once when that factory is first built.
  private Provider<Application> provideApplicationProvider;

  // Cached by DoubleCheck, so each presenter built by this component receives the same Navigator.
  private Provider<Navigator> providesNavigatorProvider;

  // Parent graph that supplies the context, page storage, draft repository, cleaner and both
  // schedulers; each value it returns is null-checked where it is used.
  private final SDKUIComponent sDKUIComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new use case on every call; checkNotNullFromComponent throws NullPointerException if
  // the parent returns null for the context.
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private FinalizePagesUseCase finalizePagesUseCase() {
    return new FinalizePagesUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.pageStorageProcessor()));
  }

  // Must finish before any inject or provide call, because every other method reads the providers
  // set here. The application provider is assigned inside the argument list so that it exists
  // before the scanners factory wraps it. DoubleCheck delays creation until the first get, so
  // nothing is built at construction time.
  private void initialize(final NavigatorModule navigatorModule,
      final WorkflowModule workflowModule, final SDKUIComponent sDKUIComponentParam) {
    this.provideWorkflowScannersFactory$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(WorkflowModule_ProvideWorkflowScannersFactory$rtu_ui_bundle_releaseFactory.create(workflowModule, provideApplicationProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_provideApplication(sDKUIComponentParam)));
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModule));
  }

  // Fills the fields in this order: permission use case, presenter, scanners factory. The
  // presenter call builds its own CheckCameraPermissionUseCase, so the fragment and its presenter
  // each hold a separate instance.
  private WorkflowCameraFragment injectWorkflowCameraFragment(WorkflowCameraFragment instance) {
    WorkflowCameraFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    WorkflowCameraFragment_MembersInjector.injectWorkflowCameraPresenter(instance, workflowCameraPresenter());
    WorkflowCameraFragment_MembersInjector.injectWorkflowScannersFactory(instance, provideWorkflowScannersFactory$rtu_ui_bundle_releaseProvider.get());
    return instance;
  }

  private RemoveDraftPageUseCase removeDraftPageUseCase() {
    return new RemoveDraftPageUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideCleaner()));
  }

  private SaveCameraFrameUseCase saveCameraFrameUseCase() {
    return new SaveCameraFrameUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.draftPagesRepository()));
  }

  // Reads the same parent method, draftPagesRepository, as saveCameraFrameUseCase, but whether
  // both use cases get one repository object depends on the parent.
  private SaveTakenPictureUseCase saveTakenPictureUseCase() {
    return new SaveTakenPictureUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.draftPagesRepository()));
  }

  // Creates a fresh presenter on each call, with new instances of all six use cases, the cached
  // navigator and the two schedulers from the parent. A null scheduler throws before the presenter
  // is constructed.
  private WorkflowCameraPresenter workflowCameraPresenter() {
    return new WorkflowCameraPresenter(checkCameraPermissionUseCase(), saveTakenPictureUseCase(), saveCameraFrameUseCase(), workflowDetectionUseCase(), removeDraftPageUseCase(), finalizePagesUseCase(), providesNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler()), Preconditions.checkNotNullFromComponent(sDKUIComponent.provideUiScheduler()));
  }

  // Wraps the cached scanners factory, so detection works with the same instance the fragment
  // receives in injectWorkflowCameraFragment.
  private WorkflowDetectionUseCase workflowDetectionUseCase() {
    return new WorkflowDetectionUseCase(provideWorkflowScannersFactory$rtu_ui_bundle_releaseProvider.get());
  }

  @Override
  public void inject(WorkflowCameraFragment workflowCameraFragment) {
    injectWorkflowCameraFragment(workflowCameraFragment);
  }

  @Override
  public WorkflowScannersFactory provideWorkflowScannersFactory() {
    return provideWorkflowScannersFactory$rtu_ui_bundle_releaseProvider.get();
  }

  // Private, so instances come only from Builder.build, which has already rejected missing
  // arguments.
  private DaggerWorkflowCameraComponent(NavigatorModule navigatorModuleParam,
      WorkflowModule workflowModuleParam, SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, workflowModuleParam, sDKUIComponentParam);
  }

  // Each setter rejects null at once and returns the builder for chaining; calling a setter twice
  // keeps the last value.
  public static final class Builder {
    private NavigatorModule navigatorModule;

    private WorkflowModule workflowModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder workflowModule(WorkflowModule workflowModule) {
      this.workflowModule = Preconditions.checkNotNull(workflowModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing class, checked in the order navigator
     * module, workflow module, parent component, if any setter was not called.
     */
    public WorkflowCameraComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(workflowModule, WorkflowModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerWorkflowCameraComponent(navigatorModule, workflowModule, sDKUIComponent);
    }
  }

  // Adapts the parent's provideApplication to a Provider: every get calls the parent again and
  // throws NullPointerException if it returns null.
  public static class io_gallero_sdk_ui_di_components_SDKUIComponent_provideApplication implements Provider<Application> {
    private final SDKUIComponent sDKUIComponent;

    public io_gallero_sdk_ui_di_components_SDKUIComponent_provideApplication(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = sDKUIComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(sDKUIComponent.provideApplication());
    }
  }
}
