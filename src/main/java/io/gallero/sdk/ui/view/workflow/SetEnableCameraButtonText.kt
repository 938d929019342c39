/*
 * Replaces the label of the permission screen's enable-camera button with the String configured
 * under the params key; the argument passed to invoke plays no part.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetEnableCameraButtonText(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            fragment.workflowCameraView.permissionBinding.enableCameraBtn.text =
                fragment.cameraConfiguration[value.key] as String
        }
    }
