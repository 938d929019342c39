/*
 * Reads a color Int from the fragment's cameraConfiguration by params.key and passes it to the
 * shutter button's setShutterButtonAutoOuterColor. Of the four shutter color setters it is the
 * outer color for the auto state; the inner and manual colors are set by separate classes.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

// Type-specified configuration properties for ShutterButton

/**
 * Set the shutter button auto outer color.
 */
class SetShutterButtonAutoOuterColor(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        // A missing or non-Int value makes the cast throw, and the receiver is ignored.
        binding.shutterBtn.setShutterButtonAutoOuterColor(fragment.cameraConfiguration[params.key] as Int)
    }
}
