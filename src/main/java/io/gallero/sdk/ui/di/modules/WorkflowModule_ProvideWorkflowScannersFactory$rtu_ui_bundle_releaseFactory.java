/*
 * Builds a WorkflowScannersFactory for Dagger from a WorkflowModule and an Application. Each get
 * first pulls the Application from its Provider. The static helper then passes it to the module's
 * provider method and null-checks the outcome. create and the constructor only store both
 * dependencies without resolving anything.
 */
package io.gallero.sdk.ui.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowModule_ProvideWorkflowScannersFactory$rtu_ui_bundle_releaseFactory implements Factory<WorkflowScannersFactory> {
  private final WorkflowModule module;

  private final Provider<Application> applicationProvider;

  public WorkflowModule_ProvideWorkflowScannersFactory$rtu_ui_bundle_releaseFactory(
      WorkflowModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkflowScannersFactory get() {
    // The Application is resolved at get time, not at construction, so its provider may be bound
    // after this factory is built.
    return provideWorkflowScannersFactory$rtu_ui_bundle_release(module, applicationProvider.get());
  }

  public static WorkflowModule_ProvideWorkflowScannersFactory$rtu_ui_bundle_releaseFactory create(
      WorkflowModule module, Provider<Application> applicationProvider) {
    return new WorkflowModule_ProvideWorkflowScannersFactory$rtu_ui_bundle_releaseFactory(module, applicationProvider);
  }

  public static WorkflowScannersFactory provideWorkflowScannersFactory$rtu_ui_bundle_release(
      WorkflowModule instance, Application application) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowScannersFactory$rtu_ui_bundle_release(application));
  }
}
