/*
 * Builds a rounded-rectangle background for the hint view from two configuration entries, corner
 * radius and background color, each falling back to an SDK resource when its key is absent. Unlike
 * the other setters it takes no params key and always reads those two fixed keys.
 */
package io.gallero.sdk.ui.view.workflow

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import io.gallero.sdk.R
import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetHintBackground(private val binding: GalleroSdkWorkflowCameraViewBinding, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            // Configured values win; otherwise fall back to the SDK's default resources
            val radius = if (fragment.cameraConfiguration.containsKey(WorkflowScannerConfigurationParams.HINT_CORNER_RADIUS.key))
                fragment.cameraConfiguration[WorkflowScannerConfigurationParams.HINT_CORNER_RADIUS.key] as Int
            else
                fragment.context!!.resources.getDimensionPixelSize(R.dimen.default_hint_corner_radius)
            val bgColor = if (fragment.cameraConfiguration.containsKey(WorkflowScannerConfigurationParams.HINT_BACKGROUND_COLOR.key))
                fragment.cameraConfiguration[WorkflowScannerConfigurationParams.HINT_BACKGROUND_COLOR.key] as Int
            else
                ContextCompat.getColor(fragment.context!!, R.color.gallero_sdk_workflow_camera_hint_bg)
            binding.hint.background = GradientDrawable()
                .apply {
                    shape = GradientDrawable.RECTANGLE
                    // The radius is used as pixels, whether it comes from the configuration or
                    // from getDimensionPixelSize.
                    cornerRadius = radius.toFloat()
                    setColor(bgColor)
                }
        }
    }
