package io.gallero.hicscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult

/**
 * This class allows you to get data from a **health insurance card (HIC)**.
 *
 * The result will contain the following **fields** (see [HealthInsuranceCardFieldType]):
 * - HealthInsuranceCardFieldType.SURNAME
 * - HealthInsuranceCardFieldType.GIVEN_NAME
 * - HealthInsuranceCardFieldType.DATE_OF_BIRTH
 * - HealthInsuranceCardFieldType.PERSONAL_IDENTIFICATION_NUMBER
 * - HealthInsuranceCardFieldType.INSTITUTION_NAME
 * - HealthInsuranceCardFieldType.CARD_NUMBER
 * - HealthInsuranceCardFieldType.CARD_EXPIRATION_DATE
 * - HealthInsuranceCardFieldType.INSTITUTION_NUMBER
 *
 * Additionally, you can get the debug image.
 *
 * @property recognizeFromBitmap Launches the recognizer to process an image from an Android Bitmap object.
 * @property recognizeFromJPEG Launches the recognizer to process a ByteArray of JPEG bytes of an image.
 * @property recognizeFromNV21 Launches the recognizer to process a ByteArray of NV21 bytes of an image.
 * @property recognizeInAreaFromNV21 Launches the recognizer within a particular area in an input image.
 * @property detectAndRecognizeFromBitmap Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition in one step for Android Bitmap object.
 * @property detectAndRecognizeFromJPEG Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition in one step for a ByteArray of JPEG bytes of an image.
 * @property detectAndRecognizeFromNV21 Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition in one step for a ByteArray of NV21 bytes of an image.
 * @property detectAndRecognizeInAreaFromNV21 Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition within a particular area in an input image.
 * @param tessDataPath Path to Tesseract training data.
 * @param validationType OCR [field validation][HealthInsuranceCardValidationType].
 */
class HICRecognizer(tessDataPath: String, validationType: HealthInsuranceCardValidationType) {
    /**
     * Native handle created once per instance and passed to every external call. This object owns
     * it, and only finalize releases it, so one native recognizer serves the object's whole
     * lifetime.
     */
    private val nativePointer: Long = ctor(tessDataPath, validationType.code)

    /**
     * Releases the native recognizer when this object is garbage collected.
     */
    fun finalize() {
        // No public method frees the handle earlier, so the native recognizer stays allocated
        // until the garbage collector reclaims this object, which the runtime may delay.
        dtor(nativePointer)
    }

    /**
     * Launches the recognizer to process an image from an Android Bitmap object.
     *
     * @param orientation The orientation of the input image.
     */
    fun recognizeFromBitmap(image: Bitmap,
                            orientation: Int) = recognizeBitmap(nativePointer, image, orientation)

    /**
     * Every external call returns a nullable result, so callers of the public wrappers must handle
     * null as well as a non-success status.
     */
    private external fun recognizeBitmap(nativePointer: Long, image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches the recognizer to process a ByteArray of JPEG bytes.
     *
     * @param orientation The orientation of the input image.
     */
    fun recognizeFromJPEG(jpeg: ByteArray,
                          width: Int,
                          height: Int,
                          orientation: Int) = recognizeJPEG(nativePointer, jpeg, width, height, orientation)
    private external fun recognizeJPEG(nativePointer: Long, jpeg: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches the recognizer to process a ByteArray of NV21 bytes.
     *
     * @param orientation The orientation of the input image.
     */
    fun recognizeFromNV21(nv21: ByteArray,
                          width: Int,
                          height: Int,
                          orientation: Int) = recognize(nativePointer, nv21, width, height, orientation)
    /**
     * NV21 bytes carry no dimensions of their own. A frame of width x height holds width * height
     * * 3 / 2 bytes, so 1920x1080 gives 3,110,400, and width and height describe that layout.
     */
    private external fun recognize(nativePointer: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches the recognizer to process an area of an NV21 input image.
     *
     * @param areaRect A crop frame that represents the area to process.
     * @param orientation The orientation of the input image.
     */
    fun recognizeInAreaFromNV21(nv21: ByteArray,
                                width: Int,
                                height: Int,
                                areaRect: Rect,
                                orientation: Int) = recognizeInArea(nativePointer, nv21, width, height, areaRect.left, areaRect.top, areaRect.width(), areaRect.height(), orientation)
    /**
     * The Rect is passed as left, top, width, height, so Rect(100, 50, 400, 250) becomes 100, 50,
     * 300, 200. Rect.width() and height() are right - left and bottom - top, so an unsorted Rect
     * yields negative sizes, which are forwarded as they are.
     */
    private external fun recognizeInArea(nativePointer: Long, nv21: ByteArray, width: Int, height: Int, areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition in one step for an Android Bitmap object.
     *
     * @param orientation The orientation of the input image.
     */
    fun detectAndRecognizeFromBitmap(image: Bitmap,
                                     orientation: Int) = detectAndRecognizeBitmap(nativePointer, image, orientation)
    /**
     * Takes the same inputs as recognizeBitmap. The detection outcome is reported through the
     * result's status.
     */
    private external fun detectAndRecognizeBitmap(nativePointer: Long, image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition in one step for a ByteArray of JPEG bytes of an image.
     *
     * @param orientation The orientation of the input image.
     */
    fun detectAndRecognizeFromJPEG(jpeg: ByteArray,
                                   width: Int,
                                   height: Int,
                                   orientation: Int) = detectAndRecognizeJPEG(nativePointer, jpeg, width, height, orientation)
    private external fun detectAndRecognizeJPEG(nativePointer: Long, jpeg: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition in one step for a ByteArray of NV21 bytes of an image.
     *
     * @param orientation The orientation of the input image.
     */
    fun detectAndRecognizeFromNV21(nv21: ByteArray,
                                   width: Int,
                                   height: Int,
                                   orientation: Int) = detectAndRecognize(nativePointer, nv21, width, height, orientation)
    private external fun detectAndRecognize(nativePointer: Long, nv21: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Launches [detection][io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult.status] and recognition within a particular area in an input image.
     *
     * @param areaRect A crop frame that represents the area to process.
     * @param orientation The orientation of the input image.
     */
    fun detectAndRecognizeInAreaFromNV21(nv21: ByteArray,
                                         width: Int,
                                         height: Int,
                                         areaRect: Rect,
                                         orientation: Int) = detectAndRecognizeInArea(nativePointer, nv21, width, height, areaRect.left, areaRect.top, areaRect.width(), areaRect.height(), orientation)
    private external fun detectAndRecognizeInArea(nativePointer: Long, nv21: ByteArray, width: Int, height: Int, areaLeft: Int, areaTop: Int, areaWidth: Int, areaHeight: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Changes the current OCR field [validation][HealthInsuranceCardValidationType].
     */
    fun setValidationType(validationType: HealthInsuranceCardValidationType) {
        // Updates the existing native instance in place, so later calls on this object use the new
        // validation without building a new recognizer.
        setValidationType(nativePointer, validationType.code)
    }
    private external fun setValidationType(nativePointer: Long, validationTypeCode: Int)

    /**
     * Validation crosses the native boundary as its integer code, here and in setValidationType.
     * The returned Long is the handle kept in nativePointer.
     */
    private external fun ctor(tessDataPath: String, validationTypeCode: Int): Long
    private external fun dtor(nativePointer: Long)
}
