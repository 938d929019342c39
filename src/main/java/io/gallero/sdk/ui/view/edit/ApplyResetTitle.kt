/*
 * Puts the configured reset label on the reset control. The text is looked up under the
 * parameter's key in the fragment's editPolygonConfiguration on every invoke and must be a String,
 * or the cast throws.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

internal class ApplyResetTitle(
    private val polygonBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val value: CroppingConfigurationParams,
    private val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        polygonBinding.reset.text = fragment.editPolygonConfiguration[value.key] as String
    }
}
