/*
 * Invoked as a function with any argument, it reads the color stored under the params key in the
 * fragment's edit configuration and paints the bottom bar background with it.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

/**
 * Applies the configured color for [params] to the background of the bottom bar.
 */
internal class ApplyBottomBarBackgroundColor(
        val polygonViewBinding: GalleroSdkPolygonViewBinding,
        val fragment: EditPolygonFragment,
        val params: CroppingConfigurationParams,
        val binding: GalleroSdkFragmentEditPolygonBinding
) : (Any) -> Unit {
    /**
     * The argument is ignored, so any event or value can trigger it.
     */
    override fun invoke(e: Any) {
        // The cast throws if the stored value is null or not an Int.
        polygonViewBinding.bottomBar.setBackgroundColor(fragment.editPolygonConfiguration[params.key] as Int)
    }
}
