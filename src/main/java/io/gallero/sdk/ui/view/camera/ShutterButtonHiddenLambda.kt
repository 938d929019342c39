/*
 * When one Boolean configuration value is true, hides the shutter button, removes the auto-snap
 * button and turns auto-snapping on.
 */
package io.gallero.sdk.ui.view.camera

import android.view.View
import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class ShutterButtonHiddenLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        val autoSnapping = GeneratedOutlineSupport.requireConfigurationValue(value, fragment.cameraConfiguration,
            "null cannot be cast to non-null type kotlin.Boolean") as Boolean
        // A false value changes nothing: the shutter button, the auto-snap button and the
        // presenter keep whatever state they already had.
        if (autoSnapping) {
            // The shutter button flag is set on the fragment binding's cameraView, while the
            // auto-snap button lives in the camera view binding.
            cameraBinding.cameraView.shutterButtonHidden = true
            binding.autoSnapBtn.visibility = View.GONE
            fragment.cameraPresenter.setAutoSnappingEnabled(true)
        }
    }
}
