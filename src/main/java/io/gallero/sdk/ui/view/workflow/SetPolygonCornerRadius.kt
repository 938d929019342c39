/*
 * Reads an Int from the fragment's cameraConfiguration by params.key and passes it to the polygon
 * view's setCornerRadius. The map is read on each invoke, not at construction, so the value in
 * effect is the one stored at call time.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the corner radius of the contour drawn by Polygon view.
 */
class SetPolygonCornerRadius(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        // A missing or non-Int value makes this cast throw, and the receiver plays no part.
        binding.polygonView.setCornerRadius(fragment.cameraConfiguration[params.key] as Int)
    }
}
