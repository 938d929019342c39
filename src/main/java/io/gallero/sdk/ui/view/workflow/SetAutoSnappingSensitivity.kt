/*
 * Passes the Float stored under this parameter's key in the fragment's camera configuration to the
 * workflow camera view's auto-snapping sensitivity each time this is invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams

// Type-specified configuration properties for WorkflowCameraView (Document detection)

/**
 * Sets the autosnapping sensitivity.
 */

class SetAutoSnappingSensitivity(val params: WorkflowScannerConfigurationParams,
                                                      val fragment: WorkflowCameraFragment)
    : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        // A missing key or a non-Float value makes this cast throw.
        fragment.workflowCameraView.setAutosnappingSensitivity(fragment.cameraConfiguration[params.key] as Float)
    }
}
