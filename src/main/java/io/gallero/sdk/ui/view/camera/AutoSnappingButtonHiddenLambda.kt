/*
 * Shows or hides autoSnapBtn from a Boolean configuration entry each time it is invoked. The
 * argument is ignored, and the entry is read again on every call, so the button follows the
 * fragment's current configuration.
 */
package io.gallero.sdk.ui.view.camera

import android.view.View

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class AutoSnappingButtonHiddenLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // True sets GONE, so the button also gives up its layout space, and false sets VISIBLE. A
        // null or non-Boolean value makes the cast throw before the visibility changes.
        binding.autoSnapBtn.visibility = if (GeneratedOutlineSupport.requireConfigurationValue(
                    value,
                    fragment.cameraConfiguration,
                    "null cannot be cast to non-null type kotlin.Boolean"
                ) as Boolean
            ) View.GONE else View.VISIBLE
    }
}
