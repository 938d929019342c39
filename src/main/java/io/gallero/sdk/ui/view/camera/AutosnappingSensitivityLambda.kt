/*
 * Passes one Float configuration entry, read from the fragment's map under the parameter's key, to
 * the camera view as its auto-snapping sensitivity; the argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

class AutosnappingSensitivityLambda(
    private val param: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        cameraBinding.cameraView.setAutosnappingSensitivity(
            fragment.cameraConfiguration[param.key] as Float)
    }
}
