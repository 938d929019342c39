/*
 * Reads the CameraModule stored under the params key in the fragment's camera configuration and
 * hands it to the workflow camera view; the argument passed to invoke is not used.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.camera.CameraModule
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetCameraModule(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            fragment.workflowCameraView.setCameraModule(fragment.cameraConfiguration[value.key] as CameraModule)
        }
    }
