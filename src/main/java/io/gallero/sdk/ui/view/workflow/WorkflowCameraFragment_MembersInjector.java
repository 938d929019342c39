/*
 * Fills the three injectable fields of a WorkflowCameraFragment: the camera permission use case,
 * the presenter and the scanners factory. The fragment is created elsewhere and passed to
 * injectMembers, which resolves each provider once and assigns the values through the static
 * inject methods. Those static methods also let a caller set a single field with a value it
 * already holds. Because the fields are written directly from this class, they cannot be private
 * in the fragment, and they receive these values only when injectMembers runs.
 */
package io.gallero.sdk.ui.view.workflow;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkflowCameraFragment_MembersInjector implements MembersInjector<WorkflowCameraFragment> {
  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<WorkflowCameraPresenter> workflowCameraPresenterProvider;

  private final Provider<WorkflowScannersFactory> workflowScannersFactoryProvider;

  public WorkflowCameraFragment_MembersInjector(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<WorkflowCameraPresenter> workflowCameraPresenterProvider,
      Provider<WorkflowScannersFactory> workflowScannersFactoryProvider) {
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.workflowCameraPresenterProvider = workflowCameraPresenterProvider;
    this.workflowScannersFactoryProvider = workflowScannersFactoryProvider;
  }

  public static MembersInjector<WorkflowCameraFragment> create(
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider, Provider<WorkflowCameraPresenter> workflowCameraPresenterProvider, Provider<WorkflowScannersFactory> workflowScannersFactoryProvider) {
    return new WorkflowCameraFragment_MembersInjector(checkCameraPermissionUseCaseProvider, workflowCameraPresenterProvider, workflowScannersFactoryProvider);
  }

  @Override
  public void injectMembers(WorkflowCameraFragment instance) {
    // Every call resolves a fresh value from each provider, and the fields are set in this order:
    // permission use case, presenter, scanners factory.
    injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCaseProvider.get());
    injectWorkflowCameraPresenter(instance, workflowCameraPresenterProvider.get());
    injectWorkflowScannersFactory(instance, workflowScannersFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field this method writes, linking the method
   * to that field by its name.
   */
  @InjectedFieldSignature("io.gallero.sdk.ui.view.workflow.WorkflowCameraFragment.checkCameraPermissionUseCase")
  public static void injectCheckCameraPermissionUseCase(WorkflowCameraFragment instance,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase) {
    instance.checkCameraPermissionUseCase = checkCameraPermissionUseCase;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.workflow.WorkflowCameraFragment.workflowCameraPresenter")
  public static void injectWorkflowCameraPresenter(WorkflowCameraFragment instance,
      WorkflowCameraPresenter workflowCameraPresenter) {
    instance.workflowCameraPresenter = workflowCameraPresenter;
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.workflow.WorkflowCameraFragment.workflowScannersFactory")
  public static void injectWorkflowScannersFactory(WorkflowCameraFragment instance,
      WorkflowScannersFactory workflowScannersFactory) {
    instance.workflowScannersFactory = workflowScannersFactory;
  }
}
