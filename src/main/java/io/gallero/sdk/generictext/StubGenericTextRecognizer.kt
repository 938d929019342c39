/*
 * Implements GenericTextRecognizer as a no-op. Every getter returns a fixed empty or default
 * value, and every setter discards its argument, so no setting is kept. scanNv21 always returns
 * null, and the clean, cleaner and validator methods do nothing.
 */
package io.gallero.sdk.generictext

import android.graphics.Rect

import io.gallero.sdk.entity.Language

class StubGenericTextRecognizer : GenericTextRecognizer {

    override var supportedLanguages: Set<Language>
        get() = emptySet()
        set(value) {}
    override var allowedSymbols: Set<Char>
        get() = emptySet()
        set(value) {}

    override var textFilterStrategy: TextFilterStrategy
        get() = TextFilterStrategy.Document
        set(value) {}

    override var matchSubstringForPattern: Boolean
        get() = false
        set(value) {}

    override var ocrResolutionLimit: Int
        get() = 0
        set(value) {}

    override var maximumNumberOfAccumulatedFrames: Int
        get() = 0
        set(value) {}

    /**
     * Because this returns null for every frame, GenericTextRecognizerFrameHandler treats each
     * frame as handled and never notifies its result handlers.
     */
    override fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): GenericTextRecognitionResult? {
        return null
    }

    override fun cleanRecognitionQueue() {
    }

    override fun setCleaner(callback: GenericTextRecognizer.CleanRecognitionResultCallback?) {
    }

    override fun setValidator(validator: String?, callback: GenericTextRecognizer.GenericTextValidationCallback?) {
    }

    override var minimumNumberOfRequiredFramesWithEqualRecognitionResult: Int
        get() = 0
        set(_) {}

}
