package io.gallero.sdk.idcardscanner

import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.autosnapping.BaseAutoSnappingController
import io.gallero.sdk.ui.camera.IGalleroCameraView
import kotlin.jvm.JvmStatic

/**
 * Controller that takes a picture of the ID card automatically once it is recognized in the camera view.
 */
class IdCardAutoSnappingController @JvmOverloads constructor(
    private val cameraView: IGalleroCameraView,
    private val frameHandler: IdCardScannerFrameHandler,
    private val needDetachFromView: Boolean = false,
) : BaseAutoSnappingController<IdCardAutoSnappingController.Param>(cameraView) {

    /**
     * Failed frame results never trigger a snap.
     */
    private val resultHandler = IdCardScannerFrameHandler.ResultHandler { frameHandlerResult ->
        return@ResultHandler when(frameHandlerResult) {
            is FrameHandlerResult.Success -> {
                handleFrameResult(frameHandlerResult.value)
            }
            else -> {
                false
            }
        }
    }

    init {
        setShakeDetectionEnabled(false)
        setSensitivity(1.0f)
        setForceAutofocusBeforeSnap(true)
        // The handler is registered on construction and stays registered until detach() removes
        // it.
        frameHandler.addResultHandler(resultHandler)
    }

    /**
     * Handles the frame result and tries to snap if the controller is resumed.
     *
     * @param scanResult The frame result.
     * @return Always false.
     */
    private fun handleFrameResult(scanResult: IdScanResult) : Boolean {
        // Results that arrive while the controller is paused are dropped, not queued.
        if (isResumed.get()) {
            trySnap(Param(scanResult.status))
        }
        return false
    }

    override fun detach() {
        frameHandler.removeResultHandler(resultHandler)
        // Frame handlers added to the view by attach() are removed from it again
        if (needDetachFromView) {
            cameraView.removeFrameHandler(frameHandler)
        }
    }

    /**
     * Only Success and SuccessFound statuses reach the base predicates. Any other status resets
     * them, so a failed frame cannot count toward a snap.
     */
    override fun runPredicates(param: Param): Boolean =
        if (param.status == IdScanResult.RecognitionStatus.SuccessFound
            ||
            param.status == IdScanResult.RecognitionStatus.Success
            ) {
            super.runPredicates(param)
        } else {
            resetPredicates()
            false
        }

    data class Param(val status: IdScanResult.RecognitionStatus)

    companion object {
        /**
         * Attaches the controller to the provided camera view.
         *
         * @param cameraView The camera view.
         * @param idCardScanner The ID card scanner.
         * @return Instance of IdCardAutoSnappingController.
         */
        @JvmStatic
        fun attach(
            cameraView: IGalleroCameraView,
            idCardScanner: IdCardScanner
        ) : IdCardAutoSnappingController {
            // A frame handler of this type that is already attached to the view is reused, so the
            // view does not get a second one. A new handler is created only when none is found.
            var frameHandler = cameraView.getAttachedFrameHandler(IdCardScannerFrameHandler::class.java)
            if (frameHandler == null) {
                frameHandler = IdCardScannerFrameHandler(idCardScanner, false)
            }
            cameraView.addFrameHandler(frameHandler)
            // Passing true makes detach() remove the handler from the view as well, even when it
            // was reused rather than created here.
            return IdCardAutoSnappingController(cameraView, frameHandler, true)
        }

        /**
         * Attaches the controller to the provided camera view.
         *
         * @param cameraView The camera view.
         * @param frameHandler The frame handler.
         * @return Instance of IdCardAutoSnappingController.
         */
        @JvmStatic
        fun attach(
            cameraView: IGalleroCameraView,
            frameHandler: IdCardScannerFrameHandler
        ) : IdCardAutoSnappingController {
            cameraView.addFrameHandler(frameHandler)
            return IdCardAutoSnappingController(cameraView, frameHandler, true)
        }
    }

}
