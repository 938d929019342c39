/*
 * Applies one configured color to both the window's status bar and the camera toolbar, and
 * switches the status bar icon style to suit that color's brightness. The color is read once and
 * reused, so the status bar and toolbar always match.
 */
package io.gallero.sdk.ui.view.camera

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import com.android.tools.r8.GeneratedOutlineSupport
import io.gallero.sdk.databinding.GalleroSdkCameraViewBinding
import io.gallero.sdk.databinding.GalleroSdkFragmentCameraBinding
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TopBarBackgroundColorLambda(
    val binding: GalleroSdkCameraViewBinding,
    val params: DocumentScannerConfigurationParams,
    val fragment: CameraFragment,
    val cameraBinding: GalleroSdkFragmentCameraBinding
) : Lambda<Unit>(1), Function1<Any, Unit> {
    /**
     * @see CameraFragment.applyConfiguration
     */
    override fun invoke(p1: Any) {
        // The configured value must be an Int color, or the cast throws.
        val statusBarColor = fragment.cameraConfiguration.let {
            GeneratedOutlineSupport.requireConfigurationValue(params, it, "null cannot be cast to non-null type kotlin.Int") as Int
        }
        // This is null when the fragment has no activity. In that case every window step is
        // skipped and only the toolbar gets the color.
        val window = fragment.activity?.window

        // Without this flag the window does not draw the system bar background, so the color set
        // next would not show.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = statusBarColor

        // The light status bar flag exists only from API 23 (M), so older versions keep their
        // default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Above luminance 0.5, status bar icons turn dark to stay legible. White (1.0) sets
            // the flag; black (0.0) clears it.
            if (ColorUtils.calculateLuminance(statusBarColor) > 0.5) {
                window?.decorView?.let {
                    it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                window?.decorView?.let {
                    // Clears only the light-status-bar bit and keeps every other system UI flag as
                    // it was.
                    it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        binding.cameraTopToolbar.setBackgroundColor(statusBarColor)
    }
}
