/*
 * Sets the polygon image view's edge width to the Int stored under params.key in the fragment's
 * edit-polygon configuration.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyPolygonLineWidth(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The width is read as an Int, so a Float or Double stored under the key makes the cast
        // throw instead of being converted.
        viewBinding.image.edgeWidth = fragment.editPolygonConfiguration[params.key] as Int
    }
}
