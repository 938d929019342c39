/*
 * Reads one Boolean from the fragment's edit-polygon configuration under this parameter's key and
 * applies it as the all-caps mode of the cancel, reset, detect, done and rotate buttons; the
 * invoke argument is ignored.
 */
package io.gallero.sdk.ui.view.edit

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyAllCaps(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    /**
     * A null or non-Boolean entry makes the cast throw before any button changes.
     */
    override fun invoke(receiver: Any) {
        // One Boolean drives all five bar buttons, so their caps modes never differ. True shows
        // every label in capitals.
        val isButtonCapsModes = fragment.editPolygonConfiguration[params.key] as Boolean
        viewBinding.apply {
            cancel.isAllCaps = isButtonCapsModes
            reset.isAllCaps = isButtonCapsModes
            detect.isAllCaps = isButtonCapsModes
            done.isAllCaps = isButtonCapsModes
            rotate.isAllCaps = isButtonCapsModes
        }
    }
}
