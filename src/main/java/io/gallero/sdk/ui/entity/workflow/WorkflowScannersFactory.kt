/*
 * Turns workflow steps into WorkflowScanner objects that analyse camera preview frames and
 * captured JPEG pictures. scannerForStep picks a built-in builder by step type, or else a custom
 * scanner class registered through addScanners. Each built-in scanner is an anonymous
 * WorkflowScanner whose camera path either runs page contour detection, when the step wants a
 * captured page, or runs that step's recogniser. Its captured-image path decodes the JPEG and runs
 * recognition again. All scanners from one factory share the lazily created SDK and engine
 * instances. They also share the orientation and finder helpers below, which map normalized finder
 * and visible rects and aspect ratios into frame or image coordinates.
 */
package io.gallero.sdk.ui.entity.workflow

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.camera.FrameHandler.Frame
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult
import io.gallero.sdk.dcscanner.DCScanner
import io.gallero.sdk.exceptions.rtuui.workflow.WorkflowsConfigurationException
import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.payformscanner.PayFormScanner
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.util.PolygonHelper
import java.io.IOException

/**
 * The two scores are optional; when null, the contour detector keeps whatever default it is
 * created with.
 */
class WorkflowScannersFactory(
    private val context: Context,
    private val acceptedAngleScore: Double?,
    private val acceptedSizeScore: Double?,
) {

    /**
     * Created only on first access to any engine below, so building the factory costs nothing
     * until a scanner actually runs.
     */
    private val galleroSDK: GalleroSDK by lazy { GalleroSDK(context) }

    /**
     * One detector serves every scanner made by this factory, and the per-frame setters below
     * change its state. Scores are applied once here, each only when it is non-null.
     */
    internal val contourDetector: ContourDetector by lazy {
        galleroSDK.createContourDetector().apply {
            acceptedSizeScore?.let { setAcceptedSizeScore(it) }
            acceptedAngleScore?.let { setAcceptedAngleScore(it) }
        }
    }
    /**
     * Each engine is created at most once per factory by the lazy delegate and reused by every
     * scanner the factory builds.
     */
    internal val mrzRecognizer: MRZScanner by lazy { galleroSDK.createMrzScanner() }
    internal val barcodeDetector: GalleroBarcodeDetector by lazy { galleroSDK.createBarcodeDetector() }
    internal val dcScanner: DCScanner by lazy { galleroSDK.createDcScanner() }
    internal val imageProcessor: ImageProcessor by lazy { galleroSDK.imageProcessor() }
    internal val payFormScanner: PayFormScanner by lazy { galleroSDK.createPayFormScanner() }

    /**
     * Keyed by the exact runtime class of a step; values must be WorkflowScanner subclasses that
     * scannerForStep can build by reflection.
     */
    private var scannersMap = HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>()

    /**
     * The scanner closes over the step, so its accepted code types and flags are read again on
     * every call.
     */
    private fun buildBarcodeScanner(step: ScanBarCodeWorkflowStep): WorkflowScanner {
        return object : WorkflowScanner(context, step) {
            override fun scanOnCameraFrame(previewFrame: Frame): WorkflowStepResult? {
                // When a captured page is wanted, the preview only looks for a page outline, and
                // barcodes are read later from the captured picture.
                return if (step.wantsCapturedPage) {
                    fixRequiredAspectRatios(previewFrame.frameOrientation, step.requiredAspectRatios)?.let {
                        contourDetector.setRequiredAspectRatios(it)
                    }
                    fixRectOfInterest(frameOrientation = previewFrame.frameOrientation, previewFrame.visibleRect)?.let {
                        contourDetector.setRectOfInterest(it)
                    }
                    // A null from detect is mapped to ERROR_NOTHING_DETECTED, so detectOffCenter
                    // always receives a concrete value.
                    val detectionResult = contourDetector.detect(
                        previewFrame.frame,
                        previewFrame.width,
                        previewFrame.height
                    ) ?: DetectionResult.ERROR_NOTHING_DETECTED
                    // The polygon and score are read back from the shared detector right after
                    // detect, so they belong to this frame.
                    ContourDetectorWorkflowStepResult(
                        step,
                        contourDetector.getPolygonF(),
                        detectOffCenter(step.requiredAspectRatios, previewFrame, detectionResult),
                        contourDetector.getDetectionScore()
                    )
                } else {
                    // Formats are set again on every frame because the detector instance is shared
                    // with other barcode steps that may accept other types.
                    barcodeDetector.modifyConfig {
                        setBarcodeFormats(step.acceptedCodeTypes)
                    }
                    // Try the finder area first, then fall back to the whole frame
                    var result = previewFrame.finderRect?.let { finderRect ->
                        barcodeDetector.detectFromNv21(
                            previewFrame.frame,
                            previewFrame.width,
                            previewFrame.height,
                            previewFrame.frameOrientation,
                            finderRect
                        )
                    }
                    // Also runs when the finder attempt found nothing, so a frame without a hit
                    // inside the finder costs two detections.
                    if (result == null) {
                        result = barcodeDetector.detectFromNv21(
                            previewFrame.frame,
                            previewFrame.width,
                            previewFrame.height,
                            previewFrame.frameOrientation
                        )
                    }
                    // A null result means no barcode in this frame, and the scanner then yields no
                    // step result.
                    result?.let {
                        BarCodeWorkflowStepResult(step, barcodeResults = it)
                    }

                }
            }

            /**
             * Always returns a BarCodeWorkflowStepResult, carrying whatever the detector returned,
             * null included.
             */
            override fun scanOnCapturedImage(
                image: ByteArray,
                imageOrientation: Int,
                finderRectF: RectF?
            ): WorkflowStepResult {
                return BitmapFactory.Options().run {
                    // The header is read first to fill outWidth/outHeight. This decode returns no
                    // bitmap.
                    inJustDecodeBounds = true
                    // After this call outWidth and outHeight hold the picture size, used both for
                    // the NV21 buffer and for the finder mapping.
                    BitmapFactory.decodeByteArray(image, 0, image.size, this)
                    barcodeDetector.modifyConfig {
                        setBarcodeFormats(step.acceptedCodeTypes)
                    }
                    // The detector reads raw NV21 frames, not JPEG: the picture is decoded and its
                    // pixels passed as the luminance plane, followed by neutral chroma.
                    val pixels = IntArray(outWidth * outHeight)
                    // The second decode produces the real bitmap. It is skipped when decoding
                    // fails, and the pixel array then keeps its zero values.
                    BitmapFactory.decodeByteArray(image, 0, image.size)?.run {
                        // Stride equals width, so rows are packed back to back, as the luminance
                        // plane needs.
                        getPixels(pixels, 0, width, 0, 0, width, height)
                        // The bitmap is freed right after its pixels are copied, since only the
                        // int array is used from here on.
                        recycle()
                    }
                    // The size is the luminance bytes plus interleaved chroma at half resolution,
                    // rounded up. For 5×3 pixels that is 15 + 2·3·2 = 27 bytes.
                    val nv21 = ByteArray(pixels.size + 2 * ((outWidth + 1) / 2) * ((outHeight + 1) / 2)) { i ->
                        if (i < pixels.size) {
                            // Each pixel becomes one byte from a weighted sum of its red, green
                            // and blue parts, shifted right by 8 and offset by 16.
                            val pixel = pixels[i]
                            (((66 * Color.red(pixel) + 129 * Color.green(pixel) + 25 * Color.blue(pixel) + 128) shr 8) + 16).toByte()
                        } else {
                            // Every byte past the luminance plane is the same chroma value, so the
                            // buffer has no colour information.
                            128.toByte()
                        }
                    }
                    // Without a finder the whole picture is searched.
                    val barCodeResult = if (finderRectF == null) {
                        barcodeDetector.detectFromNv21(nv21, outWidth, outHeight, imageOrientation)
                    } else {
                        // The normalized finder is scaled to pixel coordinates of the decoded
                        // picture, taking rotation into account.
                        val finderRect = calculateImageFinderRect(imageOrientation, this, finderRectF)
                        barcodeDetector.detectFromNv21(
                            nv21,
                            outWidth,
                            outHeight,
                            imageOrientation,
                            finderRect
                        )
                    }

                    BarCodeWorkflowStepResult(
                        step,
                        barcodeResults = barCodeResult
                    )
                }
            }
        }
    }

    /**
     * Built for disability certificate steps. It takes a plain WorkflowStep and uses only the
     * common step properties.
     */
    private fun buildDCScanner(step: WorkflowStep): WorkflowScanner {
        return object : WorkflowScanner(context, step) {
            override fun scanOnCameraFrame(previewFrame: Frame): WorkflowStepResult? {
                // The page-capture branch is the same contour flow as the barcode scanner.
                return if (step.wantsCapturedPage) {
                    fixRequiredAspectRatios(previewFrame.frameOrientation, step.requiredAspectRatios)?.let {
                        contourDetector.setRequiredAspectRatios(it)
                    }
                    fixRectOfInterest(previewFrame.frameOrientation, previewFrame.visibleRect)?.let {
                        contourDetector.setRectOfInterest(it)
                    }
                    val detectionResult = contourDetector.detect(previewFrame.frame, previewFrame.width, previewFrame.height) ?: DetectionResult.ERROR_NOTHING_DETECTED
                    ContourDetectorWorkflowStepResult(step, contourDetector.getPolygonF(), detectOffCenter(step.requiredAspectRatios, previewFrame, detectionResult), contourDetector.getDetectionScore())
                } else {
                    // This runs on the raw preview buffer with its orientation, and no finder is
                    // passed here.
                    val documentResult = dcScanner.recognizeDC(
                        previewFrame.frame,
                        previewFrame.width,
                        previewFrame.height,
                        previewFrame.frameOrientation
                    )
                    // Both a null result and an unsuccessful recognition give null, so only
                    // successful reads end the step.
                    if (documentResult?.recognitionSuccessful == true) {
                        DisabilityCertificateWorkflowStepResult(
                            step,
                            disabilityCertificateResult = documentResult
                        )
                    } else {
                        null
                    }
                }
            }

            /**
             * Crops the document out of the picture before recognition and always returns a
             * result, even when recognition yields null.
             */
            override fun scanOnCapturedImage(
                image: ByteArray,
                imageOrientation: Int,
                finderRectF: RectF?,
            ): WorkflowStepResult {
                // Crop polygon comes from the finder if given, otherwise from contour detection
                val contourPolygon = finderRectF?.let { finderRect ->
                    RectF(finderRect).run {
                        // The copy is rotated about its own center and replaced by its bounding
                        // box. For 90° a finder (0.2,0.3,0.8,0.5) becomes (0.4,0.1,0.6,0.7), which
                        // swaps its width and height.
                        val matrix = Matrix()
                        matrix.setRotate(imageOrientation.toFloat(), centerX(), centerY())
                        matrix.mapRect(this)

                        // Corner order is clockwise from top-left, as CropOperation takes it.
                        return@run ArrayList<PointF>().apply {
                            add(PointF(left, top))
                            add(PointF(right, top))
                            add(PointF(right, bottom))
                            add(PointF(left, bottom))
                        }
                    }
                } ?: run {
                    // The fallback path runs contour detection on the full picture, applying the
                    // step's ratios only when it has some.
                    fixRequiredAspectRatios(imageOrientation, step.requiredAspectRatios)?.let { aspectRatios ->
                        contourDetector.setRequiredAspectRatios(aspectRatios)
                    }
                    // The picture is decoded here and again below for cropping, so this path
                    // decodes the JPEG twice.
                    contourDetector.detect(BitmapFactory.decodeByteArray(image, 0, image.size))
                    // With no polygon found, an empty list is handed to the crop.
                    return@run contourDetector.getPolygonF() ?: listOf<PointF>()
                }

                // The decode is unconditional; a finder-based polygon still needs the full bitmap
                // to crop from.
                val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
                val documentImage =
                    imageProcessor.processBitmap(bitmap, listOf(CropOperation(contourPolygon)), false)
                // Recognition is skipped when processing returns no image, and the result then
                // stays null.
                val recognitionResult = documentImage?.run {
                    dcScanner.recognizeDCBitmap(this, imageOrientation)
                }
                // The cropped image is freed once recognition has read it.
                documentImage?.recycle()
                return DisabilityCertificateWorkflowStepResult(
                    step,
                    disabilityCertificateResult = recognitionResult
                )
            }
        }
    }

    /**
     * Document page steps only need the outline, so both paths skip any recogniser.
     */
    private fun buildDocumentScanner(step: ScanDocumentPageWorkflowStep): WorkflowScanner {
        return object : WorkflowScanner(context, step) {
            override fun scanOnCameraFrame(previewFrame: Frame): WorkflowStepResult? {
                // Unlike the other scanners, this one runs contour detection on every preview
                // frame, whatever wantsCapturedPage says.
                fixRequiredAspectRatios(previewFrame.frameOrientation, step.requiredAspectRatios)?.let {
                    contourDetector.setRequiredAspectRatios(it)
                }
                fixRectOfInterest(previewFrame.frameOrientation, previewFrame.visibleRect)?.let {
                    contourDetector.setRectOfInterest(it)
                }
                val detectionResult = contourDetector.detect(previewFrame.frame, previewFrame.width, previewFrame.height) ?: DetectionResult.ERROR_NOTHING_DETECTED
                // Off-center and too-small corrections come from detectOffCenter, applied on top
                // of the detector's own verdict.
                return ContourDetectorWorkflowStepResult(step, contourDetector.getPolygonF(), detectOffCenter(step.requiredAspectRatios, previewFrame, detectionResult), contourDetector.getDetectionScore())
            }

            override fun scanOnCapturedImage(
                image: ByteArray,
                imageOrientation: Int,
                finderRectF: RectF?,
            ): WorkflowStepResult {
                // The captured picture is not analysed here; the result carries only the step.
                return ContourDetectorWorkflowStepResult(step)
            }
        }
    }

    /**
     * MRZ steps follow the same layout as barcodes: a finder attempt, then a whole-frame fallback
     * on preview.
     */
    private fun buildMRZScanner(step: ScanMachineReadableZoneWorkflowStep): WorkflowScanner {
        return object : WorkflowScanner(context, step) {
            override fun scanOnCameraFrame(previewFrame: Frame): WorkflowStepResult? {
                return if (step.wantsCapturedPage) {
                    fixRequiredAspectRatios(previewFrame.frameOrientation, step.requiredAspectRatios)?.let {
                        contourDetector.setRequiredAspectRatios(it)
                    }
                    fixRectOfInterest(previewFrame.frameOrientation, previewFrame.visibleRect)?.let {
                        contourDetector.setRectOfInterest(it)
                    }
                    val detectionResult = contourDetector.detect(previewFrame.frame, previewFrame.width, previewFrame.height) ?: DetectionResult.ERROR_NOTHING_DETECTED
                    ContourDetectorWorkflowStepResult(step, contourDetector.getPolygonF(), detectOffCenter(step.requiredAspectRatios, previewFrame, detectionResult), contourDetector.getDetectionScore())
                } else {
                    // Try the finder area first, then fall back to the whole frame
                    var result = previewFrame.finderRect?.let { finderRect ->
                        mrzRecognizer.recognizeMRZWithFinderOverlay(
                            previewFrame.frame,
                            previewFrame.width,
                            previewFrame.height,
                            previewFrame.frameOrientation,
                            finderRect,
                            true
                        )
                    }
                    // This whole-frame attempt runs whenever the finder attempt returned null or
                    // there was no finder.
                    if (result == null) {
                        result = mrzRecognizer.recognizeMRZ(
                            previewFrame.frame,
                            previewFrame.width,
                            previewFrame.height,
                            previewFrame.frameOrientation
                        )
                    }
                    // A result that exists but failed recognition is dropped, so the camera keeps
                    // scanning.
                    if (result?.recognitionSuccessful == true) {
                        MachineReadableZoneWorkflowStepResult(
                            step,
                            mrzResult = result
                        )
                    } else {
                        null
                    }
                }
            }

            /**
             * Unlike the camera path, this returns a result even when recognition fails or returns
             * null.
             */
            override fun scanOnCapturedImage(
                image: ByteArray,
                imageOrientation: Int,
                finderRectF: RectF?
            ): WorkflowStepResult {
                return BitmapFactory.Options().run {
                    inJustDecodeBounds = true
                    // Only the header is read. The recogniser takes the JPEG bytes directly, so no
                    // pixel decode or NV21 conversion is needed, unlike the barcode path.
                    BitmapFactory.decodeByteArray(image, 0, image.size, this)
                    // The finder is mapped with calculateImageFinderRect so it matches the
                    // picture's pixel size and rotation.
                    val result = if (finderRectF == null) {
                        mrzRecognizer.recognizeMRZJPEG(
                            image,
                            outWidth,
                            outHeight,
                            imageOrientation
                        )
                    } else {
                        mrzRecognizer.recognizeMRZJPEGWithFinderOverlay(
                            image,
                            outWidth,
                            outHeight,
                            imageOrientation,
                            calculateImageFinderRect(imageOrientation, this, finderRectF),
                            true
                        )
                    }
                    // Wraps the outcome unconditionally; callers must check the MRZ result
                    // themselves.
                    MachineReadableZoneWorkflowStepResult(
                        step,
                        mrzResult = result
                    )
                }
            }
        }
    }

    /**
     * Built for pay form steps. It reads the captured-page flag and aspect ratios from the plain
     * WorkflowStep.
     */
    private fun buildPayFormScanner(step: WorkflowStep): WorkflowScanner {
        return object : WorkflowScanner(context, step) {
            override fun scanOnCameraFrame(previewFrame: Frame): WorkflowStepResult? {
                return if (step.wantsCapturedPage) {
                    fixRequiredAspectRatios(previewFrame.frameOrientation, step.requiredAspectRatios)?.let {
                        contourDetector.setRequiredAspectRatios(it)
                    }
                    fixRectOfInterest(frameOrientation = previewFrame.frameOrientation, previewFrame.visibleRect)?.let {
                        contourDetector.setRectOfInterest(it)
                    }
                    val detectionResult = contourDetector.detect(previewFrame.frame, previewFrame.width, previewFrame.height) ?: DetectionResult.ERROR_NOTHING_DETECTED
                    ContourDetectorWorkflowStepResult(step, contourDetector.getPolygonF(), detectOffCenter(step.requiredAspectRatios, previewFrame, detectionResult), contourDetector.getDetectionScore())
                } else {
                    // A cheap pre-check runs first; the full recognition below runs only for
                    // frames whose form is valid.
                    val detectionResult = payFormScanner.preVerifyForm(previewFrame.frame, previewFrame.width, previewFrame.height, previewFrame.frameOrientation)
                    var documentResult: PayFormRecognitionResult? = null
                    var detectedPolygon: List<PointF>? = null
                    // A null pre-check leaves both values null, and the frame then yields no
                    // result.
                    if (detectionResult != null) {
                        // An invalid form is not recognised, but its polygon is still kept below.
                        if (detectionResult.form != null && detectionResult.form?.isValid == true) {
                            documentResult = payFormScanner.recognizeForm(
                                previewFrame.frame,
                                previewFrame.width,
                                previewFrame.height,
                                previewFrame.frameOrientation
                            )
                        }
                        // The polygon is taken whether or not the form was valid. A frame with an
                        // outline but no fields therefore still gives a result with null
                        // payformResult.
                        detectedPolygon = detectionResult.form?.polygon
                    }

                    // Null is returned only when there are no fields and no outline. Either one
                    // alone is enough to produce a result.
                    if (documentResult?.payformFields.isNullOrEmpty() && detectedPolygon.isNullOrEmpty()) {
                        null
                    } else {
                        PayFormWorkflowStepResult(
                            step,
                            payformResult = documentResult,
                            polygon = detectedPolygon
                        )
                    }
                }
            }

            /**
             * finderRectF is ignored here, and recognition always runs on the whole picture.
             */
            override fun scanOnCapturedImage(
                image: ByteArray,
                imageOrientation: Int,
                finderRectF: RectF?
            ): WorkflowStepResult {
                return BitmapFactory.Options().run {
                    inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(image, 0, image.size, this)
                    // Dimensions come from the header-only decode above; the JPEG bytes themselves
                    // go to the recogniser unchanged.
                    val recognitionResult =  payFormScanner.recognizeFormJPEG(
                        image,
                        outWidth,
                        outHeight,
                        imageOrientation
                    )

                    PayFormWorkflowStepResult(
                        step,
                        payformResult = recognitionResult
                    )
                }
            }
        }
    }

    /**
     * Scales a normalized finder rect into pixels of an encoded picture whose size is read from a
     * bounds-only decode.
     */
    internal fun calculateImageFinderRect(
        imageOrientation: Int,
        options: BitmapFactory.Options,
        finderRectF: RectF,
    ): Rect {
        val imageWidth: Int
        val imageHeight: Int
        // Any orientation that is not a multiple of 180 swaps the axes. For 90° and a 4000×3000
        // picture, a finder (0.1,0.2,0.9,0.8) maps to Rect(300, 800, 2700, 3200).
        if (imageOrientation % 180 == 0) {
            imageWidth = options.outWidth
            imageHeight = options.outHeight
        } else {
            imageWidth = options.outHeight
            imageHeight = options.outWidth
        }

        val width = imageWidth.toFloat()
        val height = imageHeight.toFloat()
        // Truncation by toInt rounds toward zero, so edges can shift inward by up to one pixel.
        return Rect(
            (finderRectF.left * width).toInt(),
            (finderRectF.top * height).toInt(),
            (finderRectF.right * width).toInt(),
            (finderRectF.bottom * height).toInt()
        )
    }

    /**
     * True when any edge of the polygon's box lies further inside the finder than the inner
     * threshold. Example: finder left 100, polygon left 150 and threshold 20 give 50 > 20, which
     * is true. Without a finder it is false.
     */
    private fun checkInnerThreshold(previewFrame: Frame, polygonRect: Rect): Boolean {
        return previewFrame.finderRect?.let {
           (polygonRect.left - it.left > previewFrame.finderInnerThresholdPx
                   || polygonRect.top - it.top > previewFrame.finderInnerThresholdPx
                   || it.bottom - polygonRect.bottom > previewFrame.finderInnerThresholdPx
                   || it.right - polygonRect.right > previewFrame.finderInnerThresholdPx)
        } ?: false
    }

    /**
     * True when any edge of the polygon's box sticks out past the finder by more than the outer
     * threshold. Example: finder left 100, polygon left 50 and threshold 20 give 50 > 20, which is
     * true. Without a finder it is false.
     */
    private fun checkOuterThreshold(previewFrame: Frame, polygonRect: Rect): Boolean {
        return previewFrame.finderRect?.let {
            (it.left - polygonRect.left > previewFrame.finderOuterThresholdPx
                    || it.top - polygonRect.top > previewFrame.finderOuterThresholdPx
                    || polygonRect.bottom - it.bottom > previewFrame.finderOuterThresholdPx
                    || polygonRect.right - it.right > previewFrame.finderOuterThresholdPx)
        } ?: false
    }

    // Compares the detected polygon with the finder rect and adjusts the result when it lies off the finder
    internal fun detectOffCenter(requiredAspectRatios: List<PageAspectRatio>?, previewFrame: Frame, detectionResult: DetectionResult): DetectionResult {
        // The polygon is read from the shared detector, so this must run right after the detect
        // call for the same frame.
        val polygonF = contourDetector.getPolygonF() ?: listOf<PointF>()

        var result = detectionResult
        // Only the OK-family verdicts are refined. Error verdicts, and frames without a usable
        // finder, pass through unchanged.
        if (previewFrame.finderRect != null
            && !previewFrame.finderRect!!.isEmpty
            && (result == DetectionResult.OK
                    || result == DetectionResult.OK_BUT_BAD_ASPECT_RATIO
                    || result == DetectionResult.OK_BUT_TOO_SMALL
                    || result == DetectionResult.OK_BUT_BAD_ANGLES)
        ) {
            // The polygon is turned into the same orientation as the finder before the two are
            // compared.
            val rotatedPolygon = PolygonHelper.rotatePolygon(polygonF, previewFrame.frameOrientation)
            // The width and height are swapped for rotated frames. A 1920×1080 frame at 90° gives
            // 1080 wide and 1920 high.
            val frameWidth = if (previewFrame.frameOrientation % 180 == 0) previewFrame.width else previewFrame.height
            val frameHeight = if (previewFrame.frameOrientation % 180 == 0) previewFrame.height else previewFrame.width
            // Corners 0 and 2 are treated as top-left and bottom-right. With (0.1,0.2) and
            // (0.9,0.8) on a 1080×1920 view, the box is Rect(108, 384, 972, 1536).
            val scaledRectangle = Rect(
                (rotatedPolygon[0].x * frameWidth).toInt(),
                (rotatedPolygon[0].y * frameHeight).toInt(),
                (rotatedPolygon[2].x * frameWidth).toInt(),
                (rotatedPolygon[2].y * frameHeight).toInt()
            )
            // Sticking out is checked first and wins. The too-small downgrade applies only when
            // the step requires aspect ratios.
            if (checkOuterThreshold(previewFrame, scaledRectangle)) {
                result = DetectionResult.OK_OFF_CENTER
            } else if (!requiredAspectRatios.isNullOrEmpty() && checkInnerThreshold(previewFrame, scaledRectangle)) {
                result = DetectionResult.OK_BUT_TOO_SMALL
            }
        }

        return result
    }

    // Rotates the normalized visible rect around its center to match the frame orientation
    internal fun fixRectOfInterest(frameOrientation: Int, visibleRect: RectF?): RectF? {
        // A null visible rect yields null, and callers then leave the detector's rect of interest
        // unchanged.
        return visibleRect?.let {
            // A fresh RectF is built, so the caller's visibleRect is never mutated by mapRect.
            RectF(it.left, it.top, it.right, it.bottom).apply {
                val matrix = Matrix().apply {
                    // The pivot (0.5, 0.5) is the center of the normalized frame, so the rect is
                    // assumed to be in 0–1 units.
                    setRotate(frameOrientation.toFloat(), 0.5f, 0.5f)
                }
                // mapRect stores the bounding box of the rotated rect. At 90°, (0.1,0.2,0.5,0.6)
                // becomes (0.4,0.1,0.8,0.5).
                matrix.mapRect(this)
            }
        }
    }

    // Swaps width and height of the aspect ratios for rotated frames
    internal fun fixRequiredAspectRatios(frameOrientation: Int, requiredPageAspectRatios: List<PageAspectRatio>?): List<PageAspectRatio>? {
        // An empty list is treated like null, so callers skip setRequiredAspectRatios entirely.
        return if (requiredPageAspectRatios.isNullOrEmpty()) {
            null
        } else {
            requiredPageAspectRatios.map {
                // Upright frames keep each ratio. At 90° or 270°, a 16:9 ratio becomes 9:16 to
                // match the sideways buffer.
                if (frameOrientation % 180 == 0) {
                    PageAspectRatio(it.width, it.height)
                } else {
                    PageAspectRatio(it.height, it.width)
                }
            }
        }
    }

    /**
     * Later registrations replace earlier ones for the same step class. Entries for built-in step
     * types are never consulted, because scannerForStep matches those first.
     */
    fun addScanners(customScanners: HashMap<Class<out WorkflowStep>, Class<out WorkflowScanner>>) {
        scannersMap.putAll(customScanners)
    }

    @Throws(IOException::class)
    fun scannerForStep(step: WorkflowStep): WorkflowScanner {
        // The is-checks match subclasses too, so any subclass of a built-in step always gets the
        // built-in scanner.
        return when (step) {
            is ScanDocumentPageWorkflowStep -> {
                buildDocumentScanner(step)
            }
            is ScanMachineReadableZoneWorkflowStep -> {
                buildMRZScanner(step)
            }
            is ScanBarCodeWorkflowStep -> {
                buildBarcodeScanner(step)
            }
            is ScanDisabilityCertificateWorkflowStep -> {
                buildDCScanner(step)
            }
            is ScanPayFormWorkflowStep -> {
                buildPayFormScanner(step)
            }
            else -> {
                // The lookup uses the exact runtime class, so a subclass of a registered custom
                // step finds no entry and ends in the exception.
                scannersMap[step.javaClass]
                    ?.let {
                        // The scanner class needs a public constructor declared as (Context,
                        // WorkflowStep). Java reflection throws if it is missing or if
                        // instantiation fails.
                        it.getConstructor(Context::class.java, WorkflowStep::class.java)
                            ?.newInstance(context, step)
                    } ?: throw WorkflowsConfigurationException("WorkflowScanner is not specified for WorkflowStep.")
            }
        }
    }
}
