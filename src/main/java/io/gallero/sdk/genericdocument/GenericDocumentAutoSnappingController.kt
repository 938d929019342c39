/*
 * Turns generic document recognition results into auto-snap attempts on a camera view. The
 * constructor registers a result handler on the frame handler. Each successful frame result
 * becomes a Param holding the recognition status, and it is passed to trySnap, but only while the
 * controller is resumed. runPredicates lets the base predicates run only for Success or
 * SuccessFound and calls resetPredicates for any other status. The attach factories also add the
 * frame handler to the view, and they set needDetachFromView, so detach removes that handler from
 * the view as well.
 */
package io.gallero.sdk.genericdocument

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.autosnapping.BaseAutoSnappingController
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * Auto-Snap controller attached to the [IGalleroCameraView] through [GenericDocumentRecognizerFrameHandler]
 * to perform auto-snapping.
 */
class GenericDocumentAutoSnappingController : BaseAutoSnappingController<GenericDocumentAutoSnappingController.Param> {

    constructor(
        cameraView: IGalleroCameraView,
        genericDocumentRecognizerFrameHandler: GenericDocumentRecognizerFrameHandler,
        needDetachFromView: Boolean = false
    ) : super(cameraView) {
        this.cameraView = cameraView
        this.frameHandler = genericDocumentRecognizerFrameHandler
        this.needDetachFromView = needDetachFromView
        this.setShakeDetectionEnabled(false)
        setSensitivity(1.0f)
        setForceAutofocusBeforeSnap(true)
        // resultHandler is already set at this point, because property initializers run before the
        // body of this secondary constructor.
        genericDocumentRecognizerFrameHandler.addResultHandler(resultHandler)
    }

    /**
     * This overload always passes false, so detach leaves the frame handler attached to the view.
     */
    constructor(cameraView: IGalleroCameraView, frameHandler: GenericDocumentRecognizerFrameHandler) :
            this(cameraView, frameHandler, false)

    private val cameraView: IGalleroCameraView
    private val frameHandler: GenericDocumentRecognizerFrameHandler
    /**
     * Only the attach factories set this to true; when it is true, detach also removes
     * frameHandler from cameraView.
     */
    private val needDetachFromView: Boolean

    private val resultHandler = object : GenericDocumentRecognizerFrameHandler.ResultHandler {
        override fun handle(result: FrameHandlerResult<GenericDocumentRecognitionResult?, SdkLicenseError>): Boolean =
            handleResult(result)
    }


    private fun handleResult(result: FrameHandlerResult<GenericDocumentRecognitionResult?, SdkLicenseError>): Boolean {
        // Non-success results, such as license errors, are ignored; the cast below assumes that a
        // success always carries a non-null value.
        if (result is FrameHandlerResult.Success) {
            val resultVal = result.value as GenericDocumentRecognitionResult
            // Results that arrive while the controller is not resumed are dropped, not queued.
            if (isResumed.get()) {
                this.trySnap(Param(resultVal.status))
            }
        }
        // Returns false in every case.
        return false
    }

    override fun detach() {
        frameHandler.removeResultHandler(resultHandler)
        if (needDetachFromView) {
            cameraView.removeFrameHandler(frameHandler)
        }
    }


    override fun runPredicates(param: Param): Boolean {
        var predicatesChecked = false

        val goodStatuses = listOf(
            GenericDocumentRecognitionResult.RecognitionStatus.SuccessFound,
            GenericDocumentRecognitionResult.RecognitionStatus.Success
        )

        // For example, ErrorTooBlurry resets the predicates and returns false, while SuccessFound
        // leaves the decision to the base predicates.
        if (goodStatuses.contains(param.status)) {
            predicatesChecked = super.runPredicates(param)
        } else {
            resetPredicates()
        }

        return predicatesChecked
    }

    data class Param(val status: GenericDocumentRecognitionResult.RecognitionStatus)


    companion object {
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, genericDocumentRecognizer: GenericDocumentRecognizer): GenericDocumentAutoSnappingController {
            // Reuses a GenericDocumentRecognizerFrameHandler already attached to the view if there
            // is one, and otherwise creates a new one; addFrameHandler is called in both cases.
            val attachedFrameHandler = cameraView
                .getAttachedFrameHandler(GenericDocumentRecognizerFrameHandler::class.java) ?: GenericDocumentRecognizerFrameHandler(genericDocumentRecognizer, false)
            cameraView.addFrameHandler(attachedFrameHandler)
            return GenericDocumentAutoSnappingController(cameraView, attachedFrameHandler, true)
        }

        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, frameHandler: GenericDocumentRecognizerFrameHandler): GenericDocumentAutoSnappingController {
            // Because true is passed, detach will also remove this handler from the view, even
            // though the caller supplied it.
            cameraView.addFrameHandler(frameHandler)
            return GenericDocumentAutoSnappingController(cameraView, frameHandler, true)
        }
    }
}
