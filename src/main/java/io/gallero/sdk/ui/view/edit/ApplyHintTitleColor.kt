/*
 * Sets the hint text view's text color to the Int stored under params.key in the fragment's
 * edit-polygon configuration.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyHintTitleColor(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // The Int is used as a packed color value. A missing key or a value that is not an Int
        // makes the cast throw.
        viewBinding.hintTextView.setTextColor(fragment.editPolygonConfiguration[params.key] as Int)
    }
}
