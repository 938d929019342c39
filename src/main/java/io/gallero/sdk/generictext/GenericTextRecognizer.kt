package io.gallero.sdk.generictext

import android.graphics.Rect
import io.gallero.sdk.entity.Language

/**
 * Recognizes text across several frames and keeps its settings as mutable properties. In the
 * default implementation every assignment resends the full configuration. Frames accumulate
 * between calls, so clear the queue with cleanRecognitionQueue before scanning a new object.
 */
interface GenericTextRecognizer {

    /**
     * A subset of characters, which can be potentially returned from the OCR.
     * Provide the set of characters you want to allow.
     */
    var allowedSymbols: Set<Char>

    /**
     * A set of supported languages for text recognition.
     */
    var supportedLanguages: Set<Language>

    /**
     * The maximum allowed resolution for processing.
     */
    var ocrResolutionLimit: Int

    /**
     * Set to true to accept strings as valid result, which only partially match the pattern.
     */
    var matchSubstringForPattern: Boolean

    /**
     * Text filter strategy.
     */
    var textFilterStrategy: TextFilterStrategy

    /**
     * Minimum number of equal recognition results that must be stored before the final recognition result will be returned.
     */
    var minimumNumberOfRequiredFramesWithEqualRecognitionResult: Int

    /**
     * Maximum number of stored equal/unequal recognition results frames.
     */
    var maximumNumberOfAccumulatedFrames: Int

    /**
     * Custom check on recognized text: return true to accept it. It is installed through
     * setValidator, alongside an optional regex pattern.
     */
    interface GenericTextValidationCallback {
        fun validate(text: String): Boolean
    }

    /**
     * Maps recognized raw text to a cleaned string. It is installed through setCleaner, and
     * passing null removes it.
     */
    interface CleanRecognitionResultCallback {
        fun process(rawText: String): String
    }

    /**
     * Recognizes text on NV21 image data.
     *
     * @param nv21 Contains NV21 image data as byte array. Required field.
     * @param width Contains width of the image in pixels. Required field.
     * @param height Contains height of the image in pixels. Required field.
     * @param orientation Rotation angle of the given image. Default value is 0.
     * @param finderRect Optionally specifies the image area to be processed.
     * @return [GenericTextRecognitionResult] if something is recognized or `null` if nothing is recognized.
     */
    fun scanNv21(
            nv21: ByteArray,
            width: Int,
            height: Int,
            orientation: Int = 0,
            finderRect: Rect? = null
    ): GenericTextRecognitionResult?

    /**
     * Removes cached recognition states (queue of recognized strings). Call this method when start scanning for new object.
     */
    fun cleanRecognitionQueue()

    /**
     * It setups a validation callback for recognized raw texts.
     * @param pattern A regex pattern for validating recognized texts.
     * @param callback To provide a custom Kotlin/Java implementation for validation.
     * Set null if you do not want to setup callback.
     */
    fun setValidator(pattern: String? = null, callback: GenericTextValidationCallback? = null)

    /**
     * It setups a cleaner callback for recognized raw texts.
     *
     * @param callback To provide a custom Kotlin/Java implementation for cleaning.
     * Set null if you do not want to setup callback.
     */
    fun setCleaner(callback: CleanRecognitionResultCallback? = null)
}
