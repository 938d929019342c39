/*
 * Pushes the configured camera module, looked up by the params key in the fragment's
 * configuration, into the camera view when invoked.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

/**
 * Applies the configured camera module to the camera view
 */
class CameraModuleSetter(
    private val value: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding
): (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The cast throws if the entry is missing or of another type, so the configuration must
        // hold a CameraModule under this key.
        cameraBinding.cameraView.setCameraModule(fragment.cameraConfiguration[value.key] as CameraModule)
    }
}
