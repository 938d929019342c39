/*
 * Applies one accessibility configuration entry to the camera screen by building a content
 * description from each control's label and hint. The object is a one-argument function that
 * ignores its argument and takes all its inputs from the constructor. The fragment supplies both
 * the configuration map and the method that joins a label with its hint. The entry is looked up
 * under the key of the given parameter, and the resulting descriptions are written to the cancel,
 * flash, multi-page, auto-snapping and shutter controls and to the page counter.
 */
package io.gallero.sdk.ui.view.camera

import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerAccessibilityConfiguration
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams

class AccessibilityDescriptionLambda(
    private val binding: GalleroSdkCameraViewBinding,
    private val param: DocumentScannerConfigurationParams,
    private val fragment: CameraFragment,
    private val cameraBinding: GalleroSdkFragmentCameraBinding,
) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        // The cast is unchecked: a missing entry or a value of another type makes this throw
        // before any description is set.
        val config =
            fragment.cameraConfiguration[param.key] as DocumentScannerAccessibilityConfiguration
        binding.cancelBtn.contentDescription = fragment.prepareAccessibilityDescription(
            config.cancelButtonAccessibilityLabel,
            config.cancelButtonAccessibilityHint,
        )
        // The page counter's description goes to a property of the camera view in the fragment
        // binding, not to a view in the camera view binding.
        cameraBinding.cameraView.pageTextContentDescription =
            fragment.prepareAccessibilityDescription(
                config.pageCounterButtonAccessibilityLabel,
                config.pageCounterAccessibilityHint,
            )
        binding.flashBtn.contentDescription = fragment.prepareAccessibilityDescription(
            config.flashButtonAccessibilityLabel,
            config.flashButtonAccessibilityHint,
        )
        binding.multiPageText.contentDescription = fragment.prepareAccessibilityDescription(
            config.multiPageButtonAccessibilityLabel,
            config.multiPageButtonAccessibilityHint,
        )
        binding.automaticText.contentDescription = fragment.prepareAccessibilityDescription(
            config.autoSnappingButtonAccessibilityLabel,
            config.autoSnappingButtonAccessibilityHint,
        )
        binding.shutterBtn.contentDescription = fragment.prepareAccessibilityDescription(
            config.shutterButtonAccessibilityLabel,
            config.shutterButtonAccessibilityHint,
        )
    }
}
