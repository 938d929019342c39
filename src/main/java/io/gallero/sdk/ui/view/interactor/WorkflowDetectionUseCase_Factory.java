/*
 * Builds WorkflowDetectionUseCase objects around a WorkflowScannersFactory. get() pulls that
 * factory from the stored provider and forwards it to newInstance, which calls the constructor.
 * create and the constructor only store the provider, so nothing is fetched until get() runs.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkflowDetectionUseCase_Factory implements Factory<WorkflowDetectionUseCase> {
  private final Provider<WorkflowScannersFactory> workflowScannersFactoryProvider;

  public WorkflowDetectionUseCase_Factory(
      Provider<WorkflowScannersFactory> workflowScannersFactoryProvider) {
    this.workflowScannersFactoryProvider = workflowScannersFactoryProvider;
  }

  @Override
  public WorkflowDetectionUseCase get() {
    return newInstance(workflowScannersFactoryProvider.get());
  }

  public static WorkflowDetectionUseCase_Factory create(
      Provider<WorkflowScannersFactory> workflowScannersFactoryProvider) {
    return new WorkflowDetectionUseCase_Factory(workflowScannersFactoryProvider);
  }

  public static WorkflowDetectionUseCase newInstance(
      WorkflowScannersFactory workflowScannersFactory) {
    return new WorkflowDetectionUseCase(workflowScannersFactory);
  }
}
