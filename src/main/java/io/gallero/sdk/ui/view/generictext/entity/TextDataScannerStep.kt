package io.gallero.sdk.ui.view.generictext.entity

import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.generictext.TextFilterStrategy
import io.gallero.sdk.ui.camera.FinderAspectRatio

/**
 * Describes properties needed for text data scanning.
 *
 * @param stepTag An identifier used to later locate this step.
 * @param title Title text of this step.
 * @param guidanceText Guidance text shown for this step.
 * @param pattern The regular expression for pattern matching
 * @param shouldMatchSubstring If `true` at least one match is sufficient. If `false` all characters have to match. Default is false.
 * @param validationCallback Defines the validation requirements.
 * @param cleanRecognitionResultCallback Performs data sanitization on recognized text, if set.
 * @param preferredZoom The initial zoom level applied when this step is executed. Default is 1.4f.
 * @param aspectRatio The aspect ratio of the finder used when this step is executed. The default is 4:1.
 * @param unzoomedFinderHeight The desired finder view height. Defaults to [DEFAULT_FINDER_HEIGHT].
 * @param allowedSymbols Symbols that should be allowed in the recognized text. Empty by default.
 * @param textFilterStrategy The text filter strategy to use. Default is [TextFilterStrategy.Document].
 * @param significantShakeDelay A delay in millis used for significant device movement detection. Defaults to `-1`.
 */
data class TextDataScannerStep(
    val stepTag: String,
    val title: String,
    val guidanceText: String,
    val pattern: String? = null,
    val shouldMatchSubstring: Boolean = false,
    val validationCallback: GenericTextRecognizer.GenericTextValidationCallback? = null,
    val cleanRecognitionResultCallback: GenericTextRecognizer.CleanRecognitionResultCallback? = null,
    val preferredZoom: Float = 1.4f,
    val aspectRatio: FinderAspectRatio = FinderAspectRatio(4.0, 1.0),
    val unzoomedFinderHeight: Float = DEFAULT_FINDER_HEIGHT,
    val allowedSymbols: Set<Char> = emptySet(),
    val textFilterStrategy: TextFilterStrategy = TextFilterStrategy.Document,
    val significantShakeDelay: Long = SIGNIFICANT_DELAY_DEFAULT
) {
    /**
     * Because TextDataScannerStep is a data class, equals and hashCode include both callbacks, so
     * steps with different callback instances compare unequal.
     */
    companion object {
        /**
         * A delay of -1 ms cannot be a real delay, so the default stays distinguishable from any
         * delay a caller passes.
         */
        const val SIGNIFICANT_DELAY_DEFAULT = -1L
        /**
         * A finder height of -1 cannot be a real height, so the default stays distinguishable from
         * any height a caller passes.
         */
        const val DEFAULT_FINDER_HEIGHT = -1f
    }
}
