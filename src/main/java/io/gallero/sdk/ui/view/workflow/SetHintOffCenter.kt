/*
 * Sets the workflow camera view's off-center hint to the String stored under this parameter's key
 * when invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetHintOffCenter(
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // A missing or non-String value makes the cast throw.
        fragment.workflowCameraView.hintOffCenter = fragment.cameraConfiguration[params.key] as String
    }
}
