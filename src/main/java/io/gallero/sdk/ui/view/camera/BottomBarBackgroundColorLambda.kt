package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

/**
 * Paints the bottom toolbar and the camera-permission view with the same configured colour, read
 * once for each view.
 */
class BottomBarBackgroundColorLambda(
    @JvmField val `$this_with`: GalleroSdkCameraViewBinding,
    @JvmField val `$value`: DocumentScannerConfigurationParams,
    @JvmField val `this$0`: CameraFragment,
    @JvmField val `$cameraBinding$inlined`: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // Each read is cast to Int on its own. A null or non-Int result throws at that cast, so
        // the toolbar can end up coloured while the permission view is not.
        `$this_with`.cameraBottomToolbar.setBackgroundColor(
            GeneratedOutlineSupport.outline14(
                `$value`,
                this.`this$0`.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        )
        `$cameraBinding$inlined`.cameraView.permissionBinding.cameraPermissionView.setBackgroundColor(
            GeneratedOutlineSupport.outline14(
                `$value`,
                this.`this$0`.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.Int"
            ) as Int
        )
    }
}
