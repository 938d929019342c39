/*
 * Passes one configured Int to the shutter button's setShutterButtonAutoOuterColor.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Captures the camera view binding for the shutter button, the configuration entry and the
 * fragment whose configuration is read.
 */
class ShutterButtonAutoOuterColorLambda(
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
                // A null or non-Int result from the helper makes the cast throw, so the outer
                // colour keeps its previous value.
                GeneratedOutlineSupport.requireConfigurationValue(params, it, "null cannot be cast to non-null type kotlin.Int") as Int
            }

        binding.shutterBtn.setShutterButtonAutoOuterColor(value)
    }
}
