/*
 * Passes a Long configuration entry to the camera view as the delay, in milliseconds, after focus
 * completes. The entry is re-read on each invoke, and the argument is ignored.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DelayAfterFocusCompleteLambda(
    val binding: GalleroSdkCameraViewBinding,
    val params: DocumentScannerConfigurationParams,
    val fragment: CameraFragment,
    val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * @see CameraFragment.applyConfiguration
     */
    override fun invoke(p1: Any) {
        val value =
            fragment.cameraConfiguration.let {
                // The entry must be a Long. A boxed Int value such as 500 makes this cast throw,
                // as null does.
                GeneratedOutlineSupport.requireConfigurationValue(params, it, "null cannot be cast to non-null type kotlin.Long") as Long
            }

        binding.galleroCameraView.setDelayAfterFocusCompleteMs(value)
    }
}
