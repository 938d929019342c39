/*
 * Pushes the bad aspect ratio flag, looked up by the params key in the fragment's configuration,
 * into the camera view when invoked.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

/**
 * Applies the configured bad aspect ratio handling to the camera view
 */
class IgnoreBadAspectRatioSetter(
    private val value: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding
): (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The cast to non-null Boolean throws if the entry is missing or holds another type; the
        // receiver is not read.
        cameraBinding.cameraView.setIgnoreBadAspectRatio(fragment.cameraConfiguration[value.key] as Boolean)
    }
}
