package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

/**
 * Sets the progress arc stroke color.
 */
class SetPolygonProgressColor(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // This is separate from the contour stroke color set in SetPolygonColor. The receiver is ignored,
        // and the stored value must be an Int.
        binding.polygonView.setAutoSnappingProgressStrokeColor(fragment.cameraConfiguration[params.key] as Int)
    }
}
