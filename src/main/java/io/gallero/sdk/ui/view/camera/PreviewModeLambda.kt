/*
 * Applies one CameraPreviewMode configuration entry, read from the fragment's map under the
 * parameter's key, to the camera view. The argument is ignored, and the cast fails if the entry is
 * missing.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

class PreviewModeLambda(
    private val param: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        cameraBinding.cameraView.setCameraPreviewMode(fragment.cameraConfiguration[param.key] as CameraPreviewMode)
    }
}
