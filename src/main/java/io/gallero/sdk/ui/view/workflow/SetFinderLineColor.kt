/*
 * Sets the stroke color of the workflow camera's finder overlay from the Int color stored under
 * this parameter's key when invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetFinderLineColor(
    val binding: GalleroSdkWorkflowCameraViewBinding,
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // A missing or non-Int value makes the cast throw.
        binding.finderOverlay.setStrokeColor(fragment.cameraConfiguration[value.key] as Int)
    }
}
