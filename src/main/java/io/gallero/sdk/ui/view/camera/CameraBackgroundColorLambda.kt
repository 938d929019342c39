/*
 * Sets the background color of cameraHolder from one Int configuration entry each time it is
 * invoked. The invoke argument is not used.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class CameraBackgroundColorLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // The entry is an ARGB color Int. A null or non-Int value makes the cast throw and leaves
        // the background as it was.
        binding.cameraHolder.setBackgroundColor(
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        )
    }
}
