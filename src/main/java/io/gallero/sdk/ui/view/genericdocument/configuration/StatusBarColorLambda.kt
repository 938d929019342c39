/*
 * Applies one configured color to the status bar, the camera top toolbar and the permission screen
 * background, so all three match. On API 23 and later, it also picks dark or light status bar
 * icons from the color's luminance. Luminance above 0.5 sets the light-status-bar flag; any other
 * value clears it.
 */
package io.gallero.sdk.ui.view.genericdocument.configuration

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentCameraViewBinding
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraPresenter
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraView
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListView

internal class StatusBarColorLambda(
    private val binding: GalleroSdkGenericDocumentCameraViewBinding,
    private val helper: GenericDocumentConfigurationHelper,
    private val value: GenericDocumentRecognizerConfigurationParams,
    private val cameraPresenter: GenericDocumentCameraPresenter,
    private val cameraView: GenericDocumentCameraView,
    private val context: Context,
    private val fieldListView: GenericDocumentFieldListView,
    private val fieldListPresenter: GenericDocumentFieldListPresenter
) : (Any) -> Unit {
    override fun invoke(config: Any) {
        val intValue = helper.configuration[value] as Int
        // The context must be an Activity, or this cast throws. A null window skips the status bar
        // steps, but the toolbar and permission background are still colored.
        val window = (context as Activity).window
        // Without this flag the window does not draw the bar background, and the statusBarColor
        // set next has no visible effect.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = intValue
        // Use dark status bar icons on a light status bar background
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ColorUtils.calculateLuminance(intValue) > 0.5) {
            // The other systemUiVisibility flags are kept. A darker color, such as black with
            // luminance 0, clears the flag.
            window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This runs for luminance 0.5 or lower, including exactly 0.5, and clears only the
            // light-status-bar bit. White, with luminance 1.0, takes the first branch instead.
            window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
        }

        // The toolbar and the permission root take the same color as the status bar, so the top of
        // the screen reads as one band.
        binding.cameraTopToolbar.setBackgroundColor(intValue)
        cameraView.permissionBinding.root.setBackgroundColor(intValue)
    }
}
