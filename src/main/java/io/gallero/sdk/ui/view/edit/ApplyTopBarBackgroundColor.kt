package io.gallero.sdk.ui.view.edit

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.core.graphics.ColorUtils

import io.gallero.sdk.databinding.GalleroSdkFragmentEditPolygonBinding
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfigurationParams

import kotlin.jvm.internal.Lambda

internal class ApplyTopBarBackgroundColor(
    private val viewBinding: GalleroSdkPolygonViewBinding,
    private val fragment: EditPolygonFragment,
    private val params: CroppingConfigurationParams,
    private val fragmentBinding: GalleroSdkFragmentEditPolygonBinding
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(receiver: Any) {
        val statusBarColor = fragment.editPolygonConfiguration[params.key] as Int
        // The cast throws if the fragment's context is not an Activity, including a null context.
        val window = (fragment.context as Activity).window
        val setStatusBarColor = {
            window?.apply {
                // let the window draw the status bar background:
                addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = statusBarColor
            }
        }

        setStatusBarColor()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). Older versions keep their
        // default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // dark status bar icons on a light status bar color
            if (ColorUtils.calculateLuminance(statusBarColor) > 0.5) {
                // White has luminance 1.0 and gets dark icons. Pure black, at 0.0, gets light
                // icons below.
                window?.apply {
                    // This assignment adds the flag to the other system UI flags instead of
                    // replacing them.
                    decorView?.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                window?.apply {
                    decorView?.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
        viewBinding.topBar.apply {
            setBackgroundColor(statusBarColor)
        }
    }
}
