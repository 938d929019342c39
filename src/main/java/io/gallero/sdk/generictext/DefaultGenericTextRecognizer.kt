/*
 * Wraps a native text recognizer loaded from the OCR blob directory and keeps its settings in
 * Kotlin fields. Each setter, as well as setValidator and setCleaner, rebuilds one full native
 * configuration from all fields. scanNv21 hands a frame to the native side and maps the native
 * result into parcelable objects in whole-image coordinates. Construction never calls
 * applyConfiguration, so the native recognizer receives no configuration from this class until the
 * first setter or callback call.
 */
package io.gallero.sdk.generictext

import android.graphics.Rect
import io.gallero.generictext.NativeGenericTextRecognizer
import io.gallero.generictext.NativeGenericTextRecognizerConfig
import io.gallero.generictext.NativeTextFilterStrategy
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.entity.Language
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

class DefaultGenericTextRecognizer(blobManager: BlobManager) : GenericTextRecognizer {

    private val nativeRecognizer: NativeGenericTextRecognizer

    /**
     * A missing blob directory surfaces as an IOException and is rethrown as
     * OcrBlobRuntimeException, so construction fails without a native recognizer.
     */
    init {
        val dataPath: String = try {
            val recognizerBlob = blobManager.ocrBlobsDirectory
            recognizerBlob.path
        } catch (ioException: IOException) {
            throw OcrBlobRuntimeException("OCR trained data is not available.")
        }

        nativeRecognizer = NativeGenericTextRecognizer(dataPath)
    }

    private var minimumRequiredFrames = 2
    /**
     * The frame settings sit in private backing fields so the setters can push them to the native
     * side right after storing them.
     */
    override var minimumNumberOfRequiredFramesWithEqualRecognitionResult: Int
        get() = minimumRequiredFrames
        set(value) {
            minimumRequiredFrames = value
            applyConfiguration()
        }


    private var maximumAccumulatedFrames = 3
    override var maximumNumberOfAccumulatedFrames: Int
        get() = maximumAccumulatedFrames
        set(value) {
            maximumAccumulatedFrames = value
            applyConfiguration()
        }

    override var ocrResolutionLimit: Int = 0
        set(value) {
            field = value
            applyConfiguration()
        }

    override var supportedLanguages: Set<Language> = setOf(Language.ENG)
        set(value) {
            field = value
            applyConfiguration()
        }

    override var allowedSymbols: Set<Char> = emptySet()
        set(value) {
            field = value
            applyConfiguration()
        }

    override var matchSubstringForPattern: Boolean = false
        set(value) {
            field = value
            applyConfiguration()
        }

    override var textFilterStrategy: TextFilterStrategy = TextFilterStrategy.Document
        set(value) {
            field = value
            applyConfiguration()
        }

    private var validationCallback: GenericTextRecognizer.GenericTextValidationCallback? = null
    private var validator: String? = null
    private var cleanerCallback: GenericTextRecognizer.CleanRecognitionResultCallback? = null

    /**
     * Every call sends all current values, not only the changed one. Allowed symbols are joined
     * without a separator, and languages are joined by their blob tags with "+", e.g. two
     * languages give "tagA+tagB". Callbacks are wrapped as Kotlin lambdas, and a null callback
     * stays null.
     */
    private fun applyConfiguration() {
        val configuration = NativeGenericTextRecognizerConfig(
            minimumRequiredFrames,
            maximumAccumulatedFrames,
            ocrResolutionLimit,
            matchSubstringForPattern,
            allowedSymbols.joinToString(""),
            supportedLanguages.joinToString("+") { it.ocrBlobLanguageTag },
            validator,
            textFilterStrategy = textFilterStrategy.toNativeFilterStrategy().nativeId,
            callback = validationCallback?.let { callback -> { text: String -> callback.validate(text) } },
            callbackCleaner = cleanerCallback?.let { callback -> { text: String -> callback.process(text) } }
        )

        nativeRecognizer.setConfiguration(configuration)
    }

    override fun cleanRecognitionQueue() {
        nativeRecognizer.cleanRecognitionQueue()
    }

    override fun setValidator(pattern: String?, callback: GenericTextRecognizer.GenericTextValidationCallback?) {
        this.validator = pattern
        this.validationCallback = callback
        applyConfiguration()
    }

    override fun setCleaner(callback: GenericTextRecognizer.CleanRecognitionResultCallback?) {
        cleanerCallback = callback
        applyConfiguration()
    }

    /**
     * Returns null when the native side recognizes nothing.
     */
    override fun scanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect?
    ): GenericTextRecognitionResult? {
        val result = nativeRecognizer.scanNv21(nv21, width, height, orientation, finderRect)
        // Word boxes come back relative to the finder area and are shifted by its top-left corner.
        // For example, a finder at (100, 50) and a word rect (10, 20, 60, 40) give (110, 70, 160,
        // 90). Without a finder the offset is zero.
        val finderRectOrWholeImage = finderRect ?: Rect(0, 0, width, height)
        return result?.let {
            GenericTextRecognitionResult(
                rawText = result.rawString,
                confidenceValue = result.confidenceValue,
                wordBoxes = result.listOfWords.map {
                    GenericTextWordBox(
                        word = it.text,
                        confidenceValue = it.confidenceValue,
                        boundingRect = Rect(
                            it.rect.left + finderRectOrWholeImage.left,
                            it.rect.top + finderRectOrWholeImage.top,
                            it.rect.right + finderRectOrWholeImage.left,
                            it.rect.bottom + finderRectOrWholeImage.top
                        )
                    )
                },
                validationSuccessful = result.validationSuccessful
            )
        }
    }

    /**
     * The when covers each Kotlin strategy explicitly, so adding a new strategy stops compilation
     * until it is mapped.
     */
    private fun TextFilterStrategy.toNativeFilterStrategy(): NativeTextFilterStrategy =
        when (this) {
            TextFilterStrategy.Document -> NativeTextFilterStrategy.Document
            TextFilterStrategy.LicensePlateClassic -> NativeTextFilterStrategy.LicensePlateClassic
            TextFilterStrategy.LicensePlateML -> NativeTextFilterStrategy.LicensePlateML
            TextFilterStrategy.LcdDotMatrixDisplay -> NativeTextFilterStrategy.LcdDotMatrixDisplay
        }
}
