/*
 * Applies one CameraOrientationMode configuration entry, read from the fragment's map under the
 * parameter's key, to the camera view in the fragment binding. The argument is ignored, and a
 * missing or mistyped entry throws at the cast.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.base.configuration.CameraOrientationMode
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

class OrientationModeLambda(
    private val param: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        cameraBinding.cameraView.setCameraOrientationMode(
            fragment.cameraConfiguration[param.key] as CameraOrientationMode)
    }
}
