/*
 * Dagger component that injects a WorkflowCameraFragment from SDKUIComponent's bindings, the
 * navigator, and WorkflowModule. It also hands a WorkflowScannersFactory to code holding the
 * component.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.di.modules.WorkflowModule
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory
import io.gallero.sdk.ui.view.workflow.WorkflowCameraFragment

@Component(modules = [NavigatorModule::class, WorkflowModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface WorkflowCameraComponent {
    fun inject(workflowCameraFragment: WorkflowCameraFragment)

    fun provideWorkflowScannersFactory(): WorkflowScannersFactory
}
