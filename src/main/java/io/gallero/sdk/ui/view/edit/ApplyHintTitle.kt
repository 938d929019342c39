/*
 * Shows the hint text view with the String stored under params.key, or hides the view when that
 * String is empty.
 */
package io.gallero.sdk.ui.view.edit

import android.view.View

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyHintTitle(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        val hint: String = fragment.editPolygonConfiguration[params.key] as String
        viewBinding.hintTextView.apply {
            // GONE, unlike INVISIBLE, removes the view from layout, so an empty hint leaves no
            // gap. The text is assigned either way.
            visibility = if (hint.isNotEmpty()) View.VISIBLE else View.GONE
            text = hint
        }
    }
}
