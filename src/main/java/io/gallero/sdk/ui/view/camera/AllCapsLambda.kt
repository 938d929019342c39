/*
 * Sets the all-caps text style on the cancel, save and enable-camera buttons from one Boolean
 * configuration entry, which is read from the fragment's map under the parameter's key. The
 * function's argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

class AllCapsLambda(
    private val binding: GalleroSdkCameraViewBinding,
    private val param: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        // One flag drives all three buttons, so they always match; a missing or non-Boolean entry
        // throws here.
        val isAllCaps = fragment.cameraConfiguration[param.key] as Boolean
        binding.cancelBtn.isAllCaps = isAllCaps
        binding.saveBtn.isAllCaps = isAllCaps
        cameraBinding.cameraView.permissionBinding.enableCameraBtn.isAllCaps = isAllCaps
    }
}
