package io.gallero.sdk.ocr.process

import java.io.File

/**
 * Text recognized on each page, in page order, and the PDF with the pages' images over an
 * invisible text layer when one was requested and written.
 */
data class OcrResult(
    val ocrPages: List<String>,
    val sandwichedPdfDocumentFile: File?
) {

    /**
     * The text of all pages, separated by blank lines.
     */
    val recognizedText: String
        get() = ocrPages.joinToString("\n\n")
}
