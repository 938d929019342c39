/*
 * Recolors the user guidance hint's gradient background to the single configured color, which is
 * read from the fragment's camera configuration each time this is invoked.
 */
package io.gallero.sdk.ui.view.camera

import android.graphics.drawable.GradientDrawable
import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UserGuidanceBackgroundColorLambda(
    val binding: GalleroSdkCameraViewBinding,
    val params: DocumentScannerConfigurationParams,
    val fragment: CameraFragment,
    val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * @see CameraFragment.applyConfiguration
     */
    override fun invoke(p1: Any) {
        val hint = binding.hint
        // The hint's background must be a GradientDrawable, or this cast throws.
        val background = hint.background as GradientDrawable

        val hintColor = fragment.cameraConfiguration.let {
            // The configured value must be an Int color.
            GeneratedOutlineSupport.requireConfigurationValue(params, it, "null cannot be cast to non-null type kotlin.Int") as Int
        }
        // Two equal stops make a flat fill. For example, 0xFF000000 twice paints solid black.
        val colors = intArrayOf(hintColor, hintColor)

        // Mutate the drawable so the color change does not affect its shared state
        val gd = background.mutate() as GradientDrawable
        gd.colors = colors
    }
}
