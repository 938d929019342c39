/*
 * Re-reads the label entry from the fragment's configuration on every invoke and ignores the
 * argument, so calling it again after the configuration changes updates the text.
 */
package io.gallero.sdk.ui.view.camera

import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.internal.Lambda

/**
 * Writes the configured label into the automatic text view of the camera view binding.
 */
class AutoSnappingButtonTitleLambda(
    @JvmField val binding: GalleroSdkCameraViewBinding,
    @JvmField val value: DocumentScannerConfigurationParams,
    @JvmField val fragment: CameraFragment,
    @JvmField val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The entry must be a String. A null or non-String value makes the cast throw before the
        // assignment, so the earlier text stays.
        binding.automaticText.text =
            GeneratedOutlineSupport.requireConfigurationValue(value, fragment.cameraConfiguration,
                "null cannot be cast to non-null type kotlin.String") as String
    }
}
