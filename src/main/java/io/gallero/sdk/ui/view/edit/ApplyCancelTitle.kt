/*
 * Sets the cancel control's label from the crop screen configuration. Each invoke reads the entry
 * stored under the parameter's key in the fragment's editPolygonConfiguration and casts it to a
 * String, so any other value type throws.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

internal class ApplyCancelTitle(
    private val polygonBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val value: CroppingConfigurationParams,
    private val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        polygonBinding.cancel.text = fragment.editPolygonConfiguration[value.key] as String
    }
}
