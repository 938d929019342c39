package io.gallero.sdk.hicscanner

import android.graphics.Bitmap
import android.graphics.Rect

import io.gallero.hicscanner.HICRecognizer
import io.gallero.hicscanner.HealthInsuranceCardValidationType
import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ehic.EhicBlobRuntimeException

import java.io.IOException

/**
 * Default implementation of {@link HealthInsuranceCardScanner}.
 * The {@link BlobManager} instance is used to get the path for the OCR data files blob.
 *
 * @param blobManager An existing instance of {@link BlobManager}.
 */
internal class DefaultHealthInsuranceCardScanner(blobManager: BlobManager) : HealthInsuranceCardScanner {

    /**
     * Kept after init so reinitWithValidationType can build a new recognizer from the same blob
     * directory.
     */
    private var ocrBlobsPath: String? = null
    /**
     * Always assigned in init before any method runs. reinitWithValidationType replaces it with a
     * new instance.
     */
    private var recognizer : HICRecognizer

    init {
        try {
            // An IOException here becomes the unchecked EhicBlobRuntimeException, so construction
            // fails and no scanner exists without a recognizer.
            ocrBlobsPath = blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            throw EhicBlobRuntimeException("HIC scanner OCR blob is not available.")
        }

        /**
         * Recognizer init: path to the extracted model files and validation data.
         */
        recognizer = HICRecognizer(ocrBlobsPath ?: "", HealthInsuranceCardValidationType.ValidationAutoSupported)
    }

    /**
     * Input is an NV21 camera frame. Width and height must describe the layout of that byte array.
     */
    override fun detectAndRecognize(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizer.detectAndRecognizeFromNV21(image, width, height, orientation)
    }

    /**
     * Detect and recognize data from a common still image bitmap.
     *
     * @param image A bitmap image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    override fun detectAndRecognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizer.detectAndRecognizeFromBitmap(image, orientation)
    }

    /**
     * Detect and recognize data from a JPEG image.
     *
     * @param image A JPEG image.
     * @param width The width of the final bitmap from the JPEG image.
     * @param height The height of the final bitmap from the JPEG image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    override fun detectAndRecognizeJPEG(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizer.detectAndRecognizeFromJPEG(image, width, height, orientation)
    }

    override fun detectAndRecognizeWithFinderOverlay(image: ByteArray, width: Int, height: Int,
                                                     orientation: Int, finderRect: Rect): HealthInsuranceCardRecognitionResult? {
        // The recognizer takes finderRect before orientation, the reverse of this method's
        // parameter order. Keep the swap when editing.
        return recognizer.detectAndRecognizeInAreaFromNV21(image, width, height, finderRect, orientation)
    }

    /**
     * Recognize data from a given NV21 byte array.
     *
     * @param image An NV21 byte array.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    override fun recognize(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizer.recognizeFromNV21(image, width, height, orientation)
    }

    /**
     * Recognize data from a common still image bitmap.
     *
     * @param image A bitmap image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    override fun recognizeBitmap(image: Bitmap, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizer.recognizeFromBitmap(image, orientation)
    }

    /**
     * Recognize data from a JPEG image.
     *
     * @param image A JPEG image.
     * @param width The width of the final bitmap from the JPEG image.
     * @param height The height of the final bitmap from the JPEG image.
     * @param orientation An integer value in degrees to rotate the image clock-wise.
     * @return A recognition result of type {@link HealthInsuranceCardRecognitionResult}.
     */
    override fun recognizeJPEG(image: ByteArray, width: Int, height: Int, orientation: Int): HealthInsuranceCardRecognitionResult? {
        return recognizer.recognizeFromJPEG(image, width, height, orientation)
    }

    override fun recognizeWithFinderOverlay(image: ByteArray, width: Int, height: Int,
                                            orientation: Int, finderRect: Rect): HealthInsuranceCardRecognitionResult? {
        // Same reordering as the detect variant: finderRect goes before orientation in the
        // recognizer call.
        return recognizer.recognizeInAreaFromNV21(image, width, height, finderRect, orientation)
    }

    /**
     * Re-initializes the model with a new validation type.
     *
     * @param validationType A new validation type.
     */
    override fun reinitWithValidationType(validationType: HealthInsuranceCardValidationType) {
        // Constructs a new recognizer from the stored path and drops the old one.
        // setValidationType changes the current instance instead.
        recognizer = HICRecognizer(ocrBlobsPath ?: "", validationType)
    }

    /**
     * Sets the validation type.
     *
     * @param validationType A new validation type.
     */
    override fun setValidationType(validationType: HealthInsuranceCardValidationType) {
        // Changes the existing recognizer in place. No new recognizer is constructed.
        recognizer.setValidationType(validationType)
    }
}
