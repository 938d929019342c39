/*
 * A placeholder processor that ignores all its arguments and always returns an empty list, so
 * callers get no pages and no OCR results back.
 */
package io.gallero.sdk.businesscard

import io.gallero.sdk.entity.Language
import io.gallero.sdk.persistence.Page

/**
 * @suppress
 */
internal class StubBusinessCardsImageProcessor() : BusinessCardsImageProcessor {
    override fun processPages(pages: List<Page>,
                              ocrLanguages: Set<Language>,
                              performOCR: Boolean,
                              performAutoRotation: Boolean): List<BusinessCardsImageProcessor.BusinessCardProcessingResult> {
        return listOf()
    }
}
