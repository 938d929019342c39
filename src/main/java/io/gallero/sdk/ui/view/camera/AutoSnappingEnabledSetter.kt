/*
 * Pushes the auto snapping flag, looked up by the params key in the fragment's configuration, into
 * the camera presenter rather than the camera view.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

/**
 * Applies the configured auto snapping value to the camera presenter
 */
class AutoSnappingEnabledSetter(
    private val value: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding
): (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The cast to non-null Boolean throws if the entry is missing or holds another type; the
        // receiver is not read.
        fragment.cameraPresenter.setAutoSnappingEnabled(fragment.cameraConfiguration[value.key] as Boolean)
    }
}
