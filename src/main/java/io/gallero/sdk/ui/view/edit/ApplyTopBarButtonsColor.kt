package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

/**
 * Applies the configured color for [params] to the text of both the cancel and the done button.
 */
internal class ApplyTopBarButtonsColor(
        val polygonViewBinding: GalleroSdkPolygonViewBinding,
        val fragment: EditPolygonFragment,
        val params: CroppingConfigurationParams,
        val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {
    /**
     * The event argument is ignored; the color comes only from the configuration entry stored
     * under params.
     */
    override fun invoke(e: Any) {
        // A null or non-Int entry makes this cast throw before either button changes.
        polygonViewBinding.cancel.setTextColor(fragment.editPolygonConfiguration[params.key] as Int)
        polygonViewBinding.done.setTextColor(fragment.editPolygonConfiguration[params.key] as Int)
    }
}
