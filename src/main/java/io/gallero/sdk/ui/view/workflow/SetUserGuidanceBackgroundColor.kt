/*
 * Recolors the hint view's background with the Int stored in the fragment's cameraConfiguration
 * under value.key. That background must be a GradientDrawable, or the cast throws.
 */
package io.gallero.sdk.ui.view.workflow

import android.graphics.drawable.GradientDrawable
import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetUserGuidanceBackgroundColor(
    val binding: GalleroSdkWorkflowCameraViewBinding,
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        // mutate() keeps the color change from reaching other views that share this drawable
        ((binding.hint.background as GradientDrawable).mutate() as GradientDrawable)
            .apply {
                val color = fragment.cameraConfiguration[value.key] as Int
                // Both gradient stops get the same color, so the hint background is a flat fill
                // instead of a gradient.
                colors = intArrayOf(
                    color,
                    color
                )
            }
    }
}
