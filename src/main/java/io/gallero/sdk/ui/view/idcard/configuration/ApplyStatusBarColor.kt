/*
 * Applies a configured colour to the status bar and the views around it on the ID card camera
 * screen, as a callback that takes any changed value. Each call reads the Int under value.key from
 * the helper's idCardCameraConfiguration and paints the hosting Activity's status bar with it. It
 * then switches the status bar icons between light and dark by the colour's brightness, and gives
 * the same colour to the top toolbar and the camera permission view.
 */
package io.gallero.sdk.ui.view.idcard.configuration

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.ui.idcard.databinding.GalleroSdkIdcardCameraViewBinding
import io.gallero.sdk.ui.view.idcard.IdCardCameraPresenter
import io.gallero.sdk.ui.view.idcard.IdCardCameraView
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListView

internal class ApplyStatusBarColor(
    private val binding: GalleroSdkIdcardCameraViewBinding,
    private val helper: IdCardConfigurationHelper,
    private val value: IdCardScannerConfigurationParams,
    private val idCardCameraPresenter: IdCardCameraPresenter,
    private val idCardCameraView: IdCardCameraView,
    private val context: Context,
    private val idCardFieldListView: IdCardFieldListView,
    private val idCardFieldListPresenter: IdCardFieldListPresenter
) : (Any) -> Unit {

    override fun invoke(changedValue: Any) {
        val color = helper.idCardCameraConfiguration[value.key] as Int
        (context as Activity).window?.run {
            // The context must be an Activity or the cast throws, and a null window skips these
            // steps. The window must draw system bar backgrounds for statusBarColor to take
            // effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
            // Bright status bar backgrounds need dark status bar icons
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Sets or clears only the light status bar flag, keeping the other visibility flags.
                decorView?.let { view ->
                    val flags = view.systemUiVisibility
                    // calculateLuminance gives 1.0 for white (0xFFFFFFFF), which is above 0.5, so
                    // the light flag is set and the icons turn dark. Black (0xFF000000) gives 0.0,
                    // so the flag is cleared and the icons stay light.
                    view.systemUiVisibility = if (ColorUtils.calculateLuminance(color) > 0.5) {
                        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }
        }
        // These two views are coloured outside the window block, so they still change when the
        // window is null.
        binding.cameraTopToolbar.setBackgroundColor(color)
        idCardCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(
            color
        )
    }
}
