package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the fill color of the contour drawn by Polygon view, when the contour is (valid) for crop&scan.
 */
class SetPolygonBackgroundColorOK(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // This is the counterpart of setFillColor in SetPolygonBackgroundColor and uses its own key. A null or
        // non-Int stored value makes the cast throw.
        binding.polygonView.setFillColorOK(fragment.cameraConfiguration[params.key] as Int)
    }
}
