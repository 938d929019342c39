/*
 * Reads an Int from the fragment's cameraConfiguration by params.key and passes it to the polygon
 * view's setStrokeWidth. The map is read on each invoke, so the width is the value stored at call
 * time.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the width of the contour drawn by Polygon view.
 */
class SetPolygonLineWidth(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        // Only the contour stroke changes here; the progress arc width is set apart by
        // SetPolygonProgressLineWidth. A non-Int value makes the cast throw.
        binding.polygonView.setStrokeWidth(fragment.cameraConfiguration[params.key] as Int)
    }
}
