/*
 * Sets the done button's text to the String stored under params.key in the fragment's edit-polygon
 * configuration.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyDoneTitle(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // A missing key or a value of another type makes the cast throw, and the text stays as it
        // was.
        viewBinding.done.text = fragment.editPolygonConfiguration[params.key] as String
    }
}
