/*
 * Pushes one configured value, looked up by the params key in the fragment's camera configuration,
 * into the camera view as its accepted angle score.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

/**
 * Applies the configured accepted angle score to the camera view
 */
class AcceptedAngleScoreSetter(
    private val value: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding
): (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The cast to non-null Double throws if the entry is missing or holds another type; the
        // receiver is not read.
        cameraBinding.cameraView.setAcceptedAngleScore(fragment.cameraConfiguration[value.key] as Double)
    }
}
