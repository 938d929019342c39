/*
 * Sets the background color of the workflow camera's holder view to the Int color stored under
 * this parameter's key. The invoke argument is ignored.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetCameraBackgroundColor(
        val binding: GalleroSdkWorkflowCameraViewBinding,
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // A missing or non-Int value makes the cast throw.
        binding.cameraHolder.setBackgroundColor(fragment.cameraConfiguration[params.key] as Int)
    }
}
