package io.gallero.sdk.ui.view.workflow

import android.graphics.PorterDuff
import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

// Type-specified configuration properties for PolygonView (Document detection)

/**
 * Sets the color of the progress view and of the contour drawn by Polygon view, when the contour is (valid) for crop&scan.
 */
class SetPolygonColorOK(val binding: GalleroSdkWorkflowCameraViewBinding,
                                                       val params: WorkflowScannerConfigurationParams,
                                                       val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        // SRC_IN keeps the spinner drawable's shape and alpha and replaces its color, so the
        // progress view takes the same color as the valid contour.
        binding.progressView.indeterminateDrawable.setColorFilter(fragment.cameraConfiguration[params.key] as Int, PorterDuff.Mode.SRC_IN)
        // The same key is read a second time. If the cast on the line above throws, this color is
        // never applied.
        binding.polygonView.setStrokeColorOK(fragment.cameraConfiguration[params.key] as Int)
    }
}
