/*
 * Colors two views with one Int color entry from the configuration: the bottom toolbar and the
 * background of the camera permission view. Both are set each time it is invoked, and the argument
 * is ignored.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class BottomBarBackgroundColorLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // The entry is an ARGB color Int. A null or non-Int value makes this cast throw before
        // either background is set.
        binding.cameraBottomToolbar.setBackgroundColor(
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        )
        // The same entry is read again through the same call, so the permission view takes the
        // toolbar's color unless the configuration changes between the two reads.
        cameraBinding.cameraView.permissionBinding.cameraPermissionView.setBackgroundColor(
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        )
    }
}
