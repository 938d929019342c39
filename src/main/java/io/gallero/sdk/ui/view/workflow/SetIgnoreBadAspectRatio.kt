/*
 * Passes the Boolean stored under the params key to the workflow camera view's
 * ignore-bad-aspect-ratio setting; the argument passed to invoke is unused.
 */
package io.gallero.sdk.ui.view.workflow

import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfigurationParams
import kotlin.jvm.internal.Lambda

    class SetIgnoreBadAspectRatio(private val value: WorkflowScannerConfigurationParams, private val fragment: WorkflowCameraFragment) :
        Lambda<Unit>(1), Function1<Any, Unit> {
        override fun invoke(receiver: Any) {
            fragment.workflowCameraView.setIgnoreBadAspectRatio(fragment.cameraConfiguration[value.key] as Boolean)
        }
    }
