/*
 * Shows or hides the workflow camera's flash button from a Boolean stored under this parameter's
 * key. A configured false still hides the button on devices that report no camera flash.
 */
package io.gallero.sdk.ui.view.workflow

import android.content.pm.PackageManager
import android.view.View
import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetFlashButtonHidden(
        val binding: GalleroSdkWorkflowCameraViewBinding,
        val params: WorkflowScannerConfigurationParams,
        val fragment: WorkflowCameraFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        val view = binding.flashBtn
        // A missing key or a non-Boolean value makes this cast throw.
        val hideFlashButton = fragment.cameraConfiguration[params.key] as Boolean
        // The flash button is only shown when not hidden and the device has a flash
        val showFlashButton = !hideFlashButton &&
                binding.flashBtn.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // GONE, not INVISIBLE, so a hidden button takes no space in the layout.
        view.visibility = if (showFlashButton) View.VISIBLE else View.GONE
    }
}
