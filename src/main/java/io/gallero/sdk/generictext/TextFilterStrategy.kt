package io.gallero.sdk.generictext

/**
 * Kind of text the generic text recognizer looks for.
 */
enum class TextFilterStrategy {
    Document,
    LicensePlateClassic,
    LicensePlateML,
    LcdDotMatrixDisplay
}
