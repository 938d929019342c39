/*
 * Spreads one color Int from the fragment's cameraConfiguration over the status bar, the top
 * toolbar and the camera permission view. The status-bar icon style is chosen by comparing the
 * color's luminance with WorkflowCameraFragment.LUMINANCE_THRESHOLD. fragment.context must be an
 * Activity, or the cast throws before anything is colored.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetTopBarBackgroundColor(
    val binding: GalleroSdkWorkflowCameraViewBinding,
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // The value must be an Int; null or another type makes the cast below throw before any
        // view changes.
        fragment.cameraConfiguration[value.key].let {
            (it as Int).let {
                // Update status bar:
                val window: android.view.Window? = (fragment.context as android.app.Activity).window
                // Each window step is null-safe: without a window the status bar is left alone,
                // while the toolbar and permission view still get the color.
                window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
                // which is why the flag is added first.
                window?.statusBarColor = it
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), so older versions only
                // get the color.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Luminance runs 0 to 1: white gives 1.0 and gets dark icons, black gives 0
                    // and gets light icons.
                    androidx.core.graphics.ColorUtils.calculateLuminance(it).let { luminance ->
                        if (luminance > WorkflowCameraFragment.LUMINANCE_THRESHOLD) {
                            // The other systemUiVisibility flags are kept.
                            window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
                        } else {
                            // The and-inv clears just the light-status-bar bit, giving light icons
                            // on a dark bar while other flags stay as they are.
                            window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
                        }
                    }
                }

                // Update top bar:
                binding.cameraTopToolbar.setBackgroundColor(it)
                // The permission view belongs to workflowCameraView's permissionBinding, not to
                // this binding, so it is reached through the fragment.
                fragment.workflowCameraView.permissionBinding.cameraPermissionView.setBackgroundColor(it)
            }
        }
    }
}
