/*
 * Sets the text of the camera view's cancelBtn from a String configuration entry each time it is
 * invoked, ignoring the argument.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

import kotlin.jvm.internal.Lambda

class CancelButtonTitleLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override operator fun invoke(receiver: Any) {
        // The cast runs before setText. A null or non-String entry therefore throws and leaves the
        // old text in place.
        binding.cancelBtn.setText(
            GeneratedOutlineSupport.requireConfigurationValue(
                value,
                fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String"
            ) as String
        )
    }
}
