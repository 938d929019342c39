/*
 * Sets the polygon image view's edgeColorOnLine to the Int stored under params.key. This is a
 * separate property from the edgeColor that ApplyPolygonColor sets.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyPolygonColorMagnetic(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // A missing value, or one that is not an Int, makes this cast throw.
        viewBinding.image.edgeColorOnLine = fragment.editPolygonConfiguration[params.key] as Int
    }
}
