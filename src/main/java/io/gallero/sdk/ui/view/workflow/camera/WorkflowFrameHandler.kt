/*
 * Runs the current workflow step's scanner on each camera preview frame and passes the outcome to
 * every registered result handler. handleFrame first checks isEnabled and the license for the
 * feature matching the step's type. If the license check fails, it sends handlers a license error.
 * Otherwise detect gets a scanner from the factory, condenses the step result into a
 * DetectedFrameData and sends it as a success. setWorkflowScannersFactory must be called before
 * the first enabled frame that has a step arrives.
 */
package io.gallero.sdk.ui.view.workflow.camera

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import io.gallero.sap.SdkFeature
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BaseResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.ui.entity.workflow.ContourDetectorWorkflowStepResult
import io.gallero.sdk.ui.entity.workflow.PayFormWorkflowStepResult
import io.gallero.sdk.ui.entity.workflow.ScanBarCodeWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanDisabilityCertificateWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanMachineReadableZoneWorkflowStep
import io.gallero.sdk.ui.entity.workflow.ScanPayFormWorkflowStep
import io.gallero.sdk.ui.entity.workflow.WorkflowScannersFactory
import io.gallero.sdk.ui.entity.workflow.WorkflowStep
import io.gallero.sdk.ui.entity.workflow.WorkflowStepResult
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import java.io.IOException

open class WorkflowFrameHandler(context: Context) : FrameHandler {

    var isEnabled: Boolean = true
    var workflowStep: WorkflowStep? = null
    /**
     * Reading this in detect before setWorkflowScannersFactory has run throws
     * UninitializedPropertyAccessException, which the IOException catch there does not handle.
     */
    private lateinit var workflowScannersFactory: WorkflowScannersFactory

    val galleroSDK: GalleroSDK = GalleroSDK(context)

    /**
     * A linked set keeps registration order and ignores a handler added twice, so each handler
     * sees a result once, in the order it was added.
     */
    private val handlers: MutableSet<ResultHandler> = linkedSetOf()

    private val logger: Logger = LoggerProvider.logger

    fun setWorkflowScannersFactory(workflowScannersFactory: WorkflowScannersFactory) {
        this.workflowScannersFactory = workflowScannersFactory
    }

    /**
     * Synchronized on the instance, so frames are processed one at a time. Returns false when
     * disabled, when no step is set, or when the license check fails; otherwise it returns
     * whatever detect returns.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.Frame): Boolean {
        logger.logMethod()

        if (!isEnabled) return false

        return workflowStep?.let { wf ->
            with(galleroSDK.getSdkComponent()!!.sapManager()) {
                if (checkLicenseStatus(getFeatureByWorkflowStep(wf))) {
                    detect(wf, previewFrame)
                } else {
                    // Handlers still hear about a license failure; the return below leaves
                    // handleFrame directly from inside the let and with blocks.
                    notifyHandlers(
                        FrameHandlerResult.Failure(
                            SdkLicenseError(
                                errorMessage = licenseStatus.licenseStatusMessage
                            )
                        )
                    )
                    return false
                }
            }
        } ?: false
    }

    private fun detect(workflowStep: WorkflowStep, previewFrame: FrameHandler.Frame): Boolean {
        try {
            val workflowScanner = workflowScannersFactory.scannerForStep(workflowStep)
            val workflowStepResult = workflowScanner.scanOnCameraFrame(previewFrame)
            // These defaults stand for any result type other than the two matched below. PayForm
            // results only supply a polygon, so their status stays ERROR_NOTHING_DETECTED and
            // their score stays 0.
            var detectionStatus: DetectionResult = DetectionResult.ERROR_NOTHING_DETECTED
            var detectedPolygon: List<PointF> = emptyList()
            var detectionScore = 0.0

            when (workflowStepResult) {
                is PayFormWorkflowStepResult -> {
                    detectedPolygon = workflowStepResult.polygon ?: emptyList()
                }
                is ContourDetectorWorkflowStepResult -> {
                    detectionStatus = workflowStepResult.detectionResult
                    detectedPolygon = workflowStepResult.polygon ?: emptyList()
                    detectionScore = workflowStepResult.detectionScore
                }
            }

            // workflowStepResult is passed through unchanged, so handlers can still read
            // type-specific fields beyond the status, polygon and score taken out above.
            val frameData = DetectedFrameData(
                detectionResult = detectionStatus,
                polygon = detectedPolygon,
                frame = if (workflowStep.wantsVideoFramePage) previewFrame.frame else ByteArray(0),
                frameOrientation = previewFrame.frameOrientation,
                frameWidth = previewFrame.width,
                frameHeight = previewFrame.height,
                detectionScore = detectionScore,
                finderRect = previewFrame.finderRect,
                rectOfInterest = previewFrame.visibleRect,
                requiredAspectRatios = workflowStep.requiredAspectRatios,
                workflowStepResult = workflowStepResult
            )

            return notifyHandlers(
                FrameHandlerResult.Success(frameData)
            )

        } catch (e: IOException) {
            // No handler is notified on this path, and the frame counts as not finished.
            LoggerProvider.logger.logException(e)
            return false
        }
    }

    /**
     * Step types not listed here map to NoSdkFeature, so their license check is made against that
     * value.
     */
    private fun getFeatureByWorkflowStep(step: WorkflowStep): SdkFeature = when (step) {
        is ScanMachineReadableZoneWorkflowStep -> SdkFeature.MRZRecognition
        is ScanBarCodeWorkflowStep -> SdkFeature.Barcode
        is ScanDisabilityCertificateWorkflowStep -> SdkFeature.DisabilityCertRecognition
        is ScanPayFormWorkflowStep -> SdkFeature.PayformDetection
        else -> SdkFeature.NoSdkFeature
    }

    /**
     * Every handler is called even after one returns true, because the results are ORed. For
     * example, handlers returning false, true, false give true, and that becomes handleFrame's
     * result.
     */
    fun notifyHandlers(result: FrameHandlerResult<DetectedFrameData, SdkLicenseError>): Boolean =
        synchronized(handlers) {
            var finished = false
            for (handler in handlers) {
                finished = finished or handler.handle(result)
            }
            finished
        }

    fun addResultHandler(handler: ResultHandler): Unit =
        synchronized(handlers) {
            handlers.add(handler)
        }

    fun removeResultHandler(handler: ResultHandler): Unit =
        synchronized(handlers) {
            handlers.remove(handler)
        }

    /**
     * frame is a ByteArray, so the generated equals and hashCode compare it by reference, not by
     * content.
     */
    data class DetectedFrameData(
            val detectionResult: DetectionResult = DetectionResult.ERROR_NOTHING_DETECTED,
            val polygon: List<PointF> = emptyList(),
            val frame: ByteArray = ByteArray(0),
            val frameOrientation: Int = 0,
            val frameWidth: Int = 0,
            val frameHeight: Int = 0,
            val detectionScore: Double = 0.0,
            val finderRect: Rect? = null,
            val rectOfInterest: RectF? = null,
            val requiredAspectRatios: List<PageAspectRatio> = emptyList(),
            val workflowStepResult: WorkflowStepResult?
    )

    abstract class WorkflowResultHandler : ResultHandler

    companion object {

        /**
         * Reuses a WorkflowFrameHandler already attached to the view, or creates one from the
         * view's context. The cast means cameraView must also be a View. addFrameHandler is called
         * in both cases.
         */
        fun attach(cameraView: IGalleroCameraView): WorkflowFrameHandler {
            var frameHandler = cameraView.getAttachedFrameHandler(WorkflowFrameHandler::class.java)
            if (frameHandler == null) {
                frameHandler = WorkflowFrameHandler((cameraView as View).context)
            }
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }

    }

    interface ResultHandler : BaseResultHandler<DetectedFrameData, SdkLicenseError>
}
