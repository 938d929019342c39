/*
 * Sets whether the flash button in the camera view binding is shown, from one Boolean
 * configuration value combined with the device's flash hardware.
 */
package io.gallero.sdk.ui.view.camera

import android.content.pm.PackageManager
import android.view.View

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

/**
 * Captures the views, the configuration entry and the fragment that invoke reads from.
 */
class FlashButtonHiddenLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * Because && short-circuits, a true setting gives GONE without asking the package manager.
     * Only a false setting leads to the hardware check. GONE also frees the button's layout space.
     */
    override operator fun invoke(receiver: Any) {
        // Shown only when the configuration does not hide it and the device has a flash
        binding.flashBtn.visibility = if (!(GeneratedOutlineSupport.requireConfigurationValue(
                    value,
                    fragment.cameraConfiguration,
                    "null cannot be cast to non-null type kotlin.Boolean"
                ) as Boolean) && binding.flashBtn.context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH
                    )
            ) View.VISIBLE else View.GONE
    }
}
