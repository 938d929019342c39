package io.gallero.sdk.docprocessing.draft

import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft

/**
 * Picks the extractor by the draft's isCombined flag: one document of all pages, or one document
 * per page.
 */
class CompositeDraftExtractor(
    private val combinedDocumentDraftExtractor: DocumentDraftExtractor,
    private val multipleDocumentsDraftExtractor: DocumentDraftExtractor
) : DocumentDraftExtractor {

    override fun extract(draft: SnappingDraft): Array<DocumentDraft> =
        if (draft.isCombined) {
            combinedDocumentDraftExtractor.extract(draft)
        } else {
            multipleDocumentsDraftExtractor.extract(draft)
        }
}
