package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

// Type-specified configuration properties for PolygonView (Document detection)

/**
 * Sets the color of the contour drawn by Polygon view.
 */
class SetPolygonColor(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {

    /**
     * The receiver argument is ignored. The contour color is read from the fragment's camera
     * configuration under params and must be an Int; null or another type makes the cast throw.
     */
    override fun invoke(receiver: Any) {
        binding.polygonView.setStrokeColor(fragment.cameraConfiguration[params.key] as Int)
    }
}
