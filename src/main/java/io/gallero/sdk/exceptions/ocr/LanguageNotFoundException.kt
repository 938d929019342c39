package io.gallero.sdk.exceptions.ocr

/**
 * Thrown when OCR is asked for a language whose trained data is not installed.
 */
class LanguageNotFoundException(message: String) : IllegalArgumentException(message)
