/*
 * Copies the String stored in the fragment's cameraConfiguration under params.key into the camera
 * view's hintTooNoisy. The receiver is ignored, and a missing or non-String value makes the cast
 * throw.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetHintTooNoisy(
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        fragment.workflowCameraView.hintTooNoisy = fragment.cameraConfiguration[params.key] as String
    }
}
