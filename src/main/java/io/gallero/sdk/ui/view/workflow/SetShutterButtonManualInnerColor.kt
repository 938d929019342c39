/*
 * Passes the color Int stored in the fragment's cameraConfiguration under value.key to the shutter
 * button's setShutterButtonManualInnerColor. The receiver is ignored, and a null or non-Int value
 * makes the cast throw.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetShutterButtonManualInnerColor(
    val binding: GalleroSdkWorkflowCameraViewBinding,
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        binding.shutterBtn.setShutterButtonManualInnerColor(fragment.cameraConfiguration[value.key] as Int)
    }
}
