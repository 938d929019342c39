/*
 * Applies one configured colour to the crop screen's controls. Each invoke looks up the entry for
 * the parameter's key in the fragment's editPolygonConfiguration and casts it to an Int colour,
 * which throws if the stored value is anything else. It then uses that colour for the progress
 * spinner and for the rotate, reset and detect labels.
 */
package io.gallero.sdk.ui.view.edit

import android.graphics.PorterDuff
import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

internal class ApplyButtonColors(
    private val polygonBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val value: CroppingConfigurationParams,
    private val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        // SRC_IN keeps the spinner's own shape and alpha but replaces its colour with the
        // configured one.
        polygonBinding.progress.indeterminateDrawable.setColorFilter(
            fragment.editPolygonConfiguration[value.key] as Int,
            PorterDuff.Mode.SRC_IN
        )
        polygonBinding.rotate.setTextColor(fragment.editPolygonConfiguration[value.key] as Int)
        polygonBinding.reset.setTextColor(fragment.editPolygonConfiguration[value.key] as Int)
        polygonBinding.detect.setTextColor(fragment.editPolygonConfiguration[value.key] as Int)
    }
}
