/*
 * Holds the recognizer settings that setConfiguration passes to native code, and @JvmField exposes
 * each property as a plain Java field. textFilterStrategy holds the nativeId Int of a
 * NativeTextFilterStrategy, which defaults to Document's 0.
 */
package io.gallero.generictext

import kotlin.jvm.JvmField

data class NativeGenericTextRecognizerConfig(
        @JvmField val minimumNumberOfRequiredFramesWithEqualRecognitionResult: Int,
        @JvmField val maximumNumberOfAccumulatedFrames: Int,
        @JvmField val ocrResolutionLimit: Int,
        @JvmField val matchSubstringForPattern: Boolean,
        @JvmField val allowedSymbols: String? = null,
        @JvmField val languages: String = "eng",
        @JvmField val validator: String? = null,
        @JvmField val textFilterStrategy: Int = NativeTextFilterStrategy.Document.nativeId,
        @JvmField val callback: NativeGenericTextValidationCallback? = null,
        @JvmField val callbackCleaner: NativeGenericTextCleanerCallback? = null
)
