/*
 * Copies the Int stored under params.key in the fragment's edit-polygon configuration into the
 * anchor points color of the polygon image view when invoked.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyAnchorPointsColor(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The cast throws if the key is missing or holds a value that is not an Int.
        viewBinding.image.anchorPointsColor = fragment.editPolygonConfiguration[params.key] as Int
    }
}
