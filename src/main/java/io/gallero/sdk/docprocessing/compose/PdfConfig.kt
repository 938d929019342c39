package io.gallero.sdk.docprocessing.compose

import io.gallero.sdk.process.PDFPageSize

/**
 * PDF options: the page size, or null to size each page after its image.
 */
data class PdfConfig(val pdfPageSize: PDFPageSize?) : ComposerConfig()
