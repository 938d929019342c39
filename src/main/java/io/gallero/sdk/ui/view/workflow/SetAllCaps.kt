/*
 * Applies one Boolean configuration entry, looked up by the params key, as the all-caps setting of
 * both the cancel button and the camera-permission enable button; the argument passed to invoke is
 * ignored.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.databinding.GalleroSdkWorkflowCameraViewBinding
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetAllCaps(private val binding: GalleroSdkWorkflowCameraViewBinding, private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            (fragment.cameraConfiguration[value.key] as Boolean).let {
                binding.cancelBtn.isAllCaps = it
                fragment.workflowCameraView.permissionBinding.enableCameraBtn.isAllCaps = it
            }
        }
    }
