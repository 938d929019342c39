/*
 * Reads one accessibility configuration object from the fragment's edit-polygon configuration and
 * writes a content description to each of the five toolbar buttons of the polygon view. Each
 * description comes from the fragment's prepareAccessibilityDescription, given that button's label
 * and hint.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingAccessibilityConfiguration
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyAccessibilityConfiguration(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The value stored under params.key must be a CroppingAccessibilityConfiguration. A
        // missing key or any other type makes this cast throw before any button is changed.
        val accessibilityConfig =
            fragment.editPolygonConfiguration[params.key] as CroppingAccessibilityConfiguration
        viewBinding.apply {
            // Each button takes the label and hint of its own name. Cancel, reset, detect, done
            // and rotate are set in that order, all from this single configuration read.
            cancel.contentDescription = fragment.prepareAccessibilityDescription(
                accessibilityConfig.cancelButtonAccessibilityLabel,
                accessibilityConfig.cancelButtonAccessibilityHint
            )
            reset.contentDescription = fragment.prepareAccessibilityDescription(
                accessibilityConfig.resetButtonAccessibilityLabel,
                accessibilityConfig.resetButtonAccessibilityHint
            )
            detect.contentDescription = fragment.prepareAccessibilityDescription(
                accessibilityConfig.detectButtonAccessibilityLabel,
                accessibilityConfig.detectButtonAccessibilityHint
            )
            done.contentDescription = fragment.prepareAccessibilityDescription(
                accessibilityConfig.doneButtonAccessibilityLabel,
                accessibilityConfig.doneButtonAccessibilityHint
            )
            rotate.contentDescription = fragment.prepareAccessibilityDescription(
                accessibilityConfig.rotateButtonAccessibilityLabel,
                accessibilityConfig.rotateButtonAccessibilityHint
            )
        }
    }
}
