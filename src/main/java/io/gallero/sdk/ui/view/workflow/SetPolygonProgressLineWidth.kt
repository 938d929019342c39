package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the progress arc stroke width.
 */
class SetPolygonProgressLineWidth(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // The arc width is separate from the contour stroke width set in SetPolygonLineWidth. It is passed
        // through unchecked and must be stored as an Int.
        binding.polygonView.setAutoSnappingProgressStrokeWidth(fragment.cameraConfiguration[params.key] as Int)
    }
}
