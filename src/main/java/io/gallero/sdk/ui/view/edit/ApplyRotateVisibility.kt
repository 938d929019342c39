/*
 * Hides the rotate control when the configuration entry under the parameter's key is true and
 * shows it when false. The value is read from the fragment's editPolygonConfiguration on each
 * invoke and must be a Boolean, or the cast throws.
 */
package io.gallero.sdk.ui.view.edit

import android.view.View
import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

internal class ApplyRotateVisibility(
    private val polygonBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val value: CroppingConfigurationParams,
    private val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        polygonBinding.rotate.visibility =
            if (fragment.editPolygonConfiguration[value.key] as Boolean) View.GONE else View.VISIBLE
    }
}
