/*
 * Sets the workflow camera view's bad-angles hint to the String stored under this parameter's key
 * when invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetHintBadAngles(
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // A missing or non-String value makes the cast throw.
        fragment.workflowCameraView.hintBadAngles = fragment.cameraConfiguration[params.key] as String
    }
}
