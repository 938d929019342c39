package io.gallero.sdk.docprocessing.draft

import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.SnappingDraft

/**
 * Splits the pages snapped in one session into the documents to create from them.
 */
interface DocumentDraftExtractor {

    fun extract(draft: SnappingDraft): Array<DocumentDraft>
}
