package io.gallero.sdk.hicscanner

import android.graphics.Bitmap
import android.graphics.Rect

import io.gallero.hicscanner.HealthInsuranceCardValidationType
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult

/**
 * Use this class to detect and recognize health insurance card data on images or camera frames.
 * Results are returned as HealthInsuranceCardRecognitionResult.
 *
 * IMPORTANT: camera frames are passed as NV21 byte arrays. Process them with the NV21 methods.
 */
interface HealthInsuranceCardScanner {
    /**
     * Detects and recognizes data from a given NV21 byte array.
     *
     * @param image An NV21 byte array.
     * @param width The width of the image binding to the NV21 format.
     * @param height The height of the image binding to the NV21 format.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    fun detectAndRecognize(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Detect and recognize data from a common still image bitmap.
     *
     * @param image A bitmap image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Detect and recognize data from a JPEG image.
     *
     * @param image A JPEG image.
     * @param width The width of the final bitmap from the JPEG image.
     * @param height The height of the final bitmap from the JPEG image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    fun detectAndRecognizeJPEG(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    fun detectAndRecognizeWithFinderOverlay(image: ByteArray, width: Int, height: Int,
                                            orientation: Int, finderRect: Rect): HealthInsuranceCardRecognitionResult?

    /**
     * Recognize data from a given NV21 byte array.
     *
     * @param image An NV21 byte array.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    fun recognize(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Recognize data from a common still image bitmap.
     *
     * @param image A bitmap image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    fun recognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult?

    /**
     * Recognize data from a JPEG image.
     *
     * @param image A JPEG image.
     * @param width The width of the final bitmap from the JPEG image.
     * @param height The height of the final bitmap from the JPEG image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    fun recognizeJPEG(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult?

    fun recognizeWithFinderOverlay(image: ByteArray, width: Int, height: Int,
                                   orientation: Int, finderRect: Rect): HealthInsuranceCardRecognitionResult?

    /**
     * Re-initializes the model with a new validation type.
     *
     * @param validationType A new validation type.
     */
    @Deprecated(message = "Use setter method for validation type instead", replaceWith = ReplaceWith("setValidationType(validationType)"))
    fun reinitWithValidationType(validationType: HealthInsuranceCardValidationType)

    /**
     * Sets the validation type.
     *
     * @param validationType A new validation type.
     */
    fun setValidationType(validationType: HealthInsuranceCardValidationType)
}
