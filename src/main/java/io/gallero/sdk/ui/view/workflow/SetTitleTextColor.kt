/*
 * Applies the color Int stored in the fragment's cameraConfiguration under value.key as the text
 * color of the binding's finderTitle view. The receiver is unused, and a non-Int value makes the
 * cast throw.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

class SetTitleTextColor(
    val binding: GalleroSdkWorkflowCameraViewBinding,
    val value: WorkflowScannerConfigurationParams,
    val fragment: WorkflowCameraFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        binding.finderTitle.setTextColor(fragment.cameraConfiguration[value.key] as Int)
    }
}
