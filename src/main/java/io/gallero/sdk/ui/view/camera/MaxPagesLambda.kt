/*
 * Passes one Int configuration entry, read from the fragment's map under the parameter's key, to
 * the fragment's presenter as the maximum number of pages; the argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

class MaxPagesLambda(
    private val param: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        fragment.cameraPresenter.setMaxNumberOfPages(fragment.cameraConfiguration[param.key] as Int)
    }
}
