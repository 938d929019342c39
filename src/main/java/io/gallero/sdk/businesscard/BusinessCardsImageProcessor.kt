/*
 * Defines how business card pages are processed: each page is paired with an optional OCR result.
 * By default OCR and auto-rotation are on and no languages are passed.
 */
package io.gallero.sdk.businesscard

import io.gallero.sdk.entity.Language
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.persistence.Page
import java.io.IOException

interface BusinessCardsImageProcessor {

    data class BusinessCardProcessingResult(
            val page: Page,
            val ocrResult: OcrResult?
    )

    @Throws(IOException::class)
    fun processPages(pages: List<Page>, ocrLanguages: Set<Language> = emptySet(), performOCR: Boolean = true, performAutoRotation: Boolean = true): List<BusinessCardProcessingResult>
}
