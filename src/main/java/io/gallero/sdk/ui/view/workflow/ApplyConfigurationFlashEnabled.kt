/*
 * Copies the configured Boolean stored under the parameter's key into the presenter's flash
 * setting.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

internal class ApplyConfigurationFlashEnabled(private val value: WorkflowScannerConfigurationParams,
                                              private val fragment: WorkflowCameraFragment) : ((Any) -> Unit) {
    override fun invoke(receiver: Any) {
        // The argument is ignored, and the cast throws if the stored value is null or not a
        // Boolean.
        fragment.workflowCameraPresenter.setFlashEnabled(fragment.cameraConfiguration[value.key] as Boolean)
    }
}
