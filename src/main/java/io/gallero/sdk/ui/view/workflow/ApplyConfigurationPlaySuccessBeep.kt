/*
 * Copies the configured Boolean stored under the parameter's key into the fragment's
 * playSuccessBeep flag.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

internal class ApplyConfigurationPlaySuccessBeep(private val value: WorkflowScannerConfigurationParams,
                                                 private val fragment: WorkflowCameraFragment) : ((Any) -> Unit) {
    override fun invoke(receiver: Any) {
        // The argument is ignored, and the cast throws if the stored value is not a Boolean.
        fragment.playSuccessBeep = (fragment.cameraConfiguration[value.key] as Boolean)
    }
}
