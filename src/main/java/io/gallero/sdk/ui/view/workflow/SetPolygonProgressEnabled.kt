package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Enable/disable the progress arc of the contour drawn by Polygon view.
 */
class SetPolygonProgressEnabled(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // The stored value must be a Boolean, or the cast throws. This toggles the arc whose color
        // and width SetPolygonProgressColor and SetPolygonProgressLineWidth set.
        binding.polygonView.autoSnapProgressEnabled = fragment.cameraConfiguration[params.key] as Boolean
    }
}
