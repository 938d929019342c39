/*
 * Reads a Boolean from the fragment's cameraConfiguration by params.key and passes it to the
 * polygon view's setDrawShadows. The map is read on each invoke, so the setting reflects the value
 * stored at call time.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the visibility of drop shadows of the contour drawn by Polygon view.
 */
class SetPolygonDrawShadows(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // A null or non-Boolean value makes the cast throw before the view is touched, and the
        // receiver is ignored.
        binding.polygonView.setDrawShadows(fragment.cameraConfiguration[params.key] as Boolean)
    }
}
