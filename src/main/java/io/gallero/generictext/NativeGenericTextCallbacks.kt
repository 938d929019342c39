package io.gallero.generictext

/**
 * Called by the native engine with a recognized text; returns whether the text is acceptable.
 */
typealias NativeGenericTextValidationCallback = (String) -> Boolean

/**
 * Called by the native engine with a recognized text; returns the cleaned text.
 */
typealias NativeGenericTextCleanerCallback = (String) -> String
