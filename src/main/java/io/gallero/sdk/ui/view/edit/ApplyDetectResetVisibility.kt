/*
 * Shows or hides the detect and reset controls from a Boolean read under the parameter's key in
 * the fragment's editPolygonConfiguration. The cast throws if the stored value is not a Boolean.
 */
package io.gallero.sdk.ui.view.edit

import android.view.View
import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

internal class ApplyDetectResetVisibility(
    private val polygonBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val value: CroppingConfigurationParams,
    private val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        // True hides and disables both controls. False makes detect visible, while reset stays
        // gone either way.
        if (fragment.editPolygonConfiguration[value.key] as Boolean) {
            polygonBinding.detect.visibility = View.GONE
            polygonBinding.detect.isEnabled = false
            polygonBinding.reset.visibility = View.GONE
            polygonBinding.reset.isEnabled = false
        } else {
            polygonBinding.detect.visibility = View.VISIBLE
            polygonBinding.reset.visibility = View.GONE
        }
    }
}
