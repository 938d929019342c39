/*
 * Hands the CameraPreviewMode stored under this parameter's key in the fragment's camera
 * configuration to the workflow camera view each time this is invoked.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetCameraPreviewMode(
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // The value must be a CameraPreviewMode. A missing key or any other type makes the cast
        // throw.
        fragment.workflowCameraView.setCameraPreviewMode(
                fragment.cameraConfiguration[params.key] as CameraPreviewMode)
    }
}
