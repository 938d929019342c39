package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the fill color of the contour drawn by Polygon view.
 */
class SetPolygonBackgroundColor(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // This pairs with setFillColorOK in SetPolygonBackgroundColorOK, which takes the fill for a valid contour.
        // The value stored under params must be an Int.
        binding.polygonView.setFillColor(fragment.cameraConfiguration[params.key] as Int)
    }
}
