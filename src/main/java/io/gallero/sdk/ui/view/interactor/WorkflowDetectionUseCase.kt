/*
 * Runs the scanner chosen for the current workflow step on a captured image and emits its result
 * through a deferred Single. The step's validation function then checks the result. A non-null
 * error is wrapped in InvalidDetectionResult and emitted as a failure, while null lets the result
 * through as success. IO failures are logged and emitted unchanged.
 */
package io.gallero.sdk.ui.view.interactor

import android.graphics.RectF
import io.reactivex.Single
import io.gallero.sdk.camera.CaptureInfo
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.entity.workflow.WorkflowStepError
import io.gallero.sdk.ui.entity.workflow.WorkflowStepResult
import io.gallero.sdk.util.log.LoggerProvider
import java.io.IOException
import javax.inject.Inject

class WorkflowDetectionUseCase @Inject constructor(
        private val workflowScannersFactory: WorkflowScannersFactory) {

    fun detect(
            currentStep: WorkflowStep,
            image: ByteArray,
            captureInfo: CaptureInfo,
            finderRectF: RectF?): Single<WorkflowStepResult> {
        return Single.create {
            try {
                val detectionResult = workflowScannersFactory.scannerForStep(currentStep).scanOnCapturedImage(image, captureInfo.imageOrientation, finderRectF)
                with(currentStep) {
                    // Inside with only this changes, so it still refers to the Single emitter.
                    workflowStepValidation.invoke(detectionResult)
                            ?.let { validationError -> it.onError(InvalidDetectionResult(validationError)) } ?: it.onSuccess(detectionResult)
                }
            } catch (e: IOException) {
                LoggerProvider.logger.logException(e)
                it.onError(e)
            }
        }
    }

    /**
     * Lets subscribers tell a step validation failure apart from an IO error; the exception
     * message is the error's localized description.
     */
    class InvalidDetectionResult(val workflowStepError: WorkflowStepError) : RuntimeException(workflowStepError.localizedDescription)

}
