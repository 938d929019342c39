/*
 * Sets the user guidance hint's text color to the configured color each time it is invoked. The
 * invoke argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UserGuidanceTextColorLambda(
    val binding: GalleroSdkCameraViewBinding,
    val params: DocumentScannerConfigurationParams,
    val fragment: CameraFragment,
    val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * @see CameraFragment.applyConfiguration
     */
    override fun invoke(p1: Any) {
        val hint = binding.hint
        val hintColor = fragment.cameraConfiguration.let {
            // The value stored for this parameter must be an Int color, or the cast throws.
            GeneratedOutlineSupport.requireConfigurationValue(params, it, "null cannot be cast to non-null type kotlin.Int") as Int
        }

        // Only the text color changes here. The hint's background is set by
        // UserGuidanceBackgroundColorLambda.
        hint.setTextColor(hintColor)
    }
}
