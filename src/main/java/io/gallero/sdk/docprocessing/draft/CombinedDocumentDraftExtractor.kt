package io.gallero.sdk.docprocessing.draft

import android.content.SharedPreferences
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.OcrStatus
import io.gallero.sdk.entity.SnappingDraft
import io.gallero.sdk.persistence.DocumentStoreStrategy
import java.util.UUID

/**
 * Puts all snapped pages into one document. Its name is the draft's document name (made unique
 * among the stored documents) plus ".pdf", or ".jpg" for a single page when the SAVE_SINGLE_AS_JPEG
 * setting is on. An empty draft gives no document.
 */
class CombinedDocumentDraftExtractor(
    private val documentStoreStrategy: DocumentStoreStrategy,
    private val sharedPreferences: SharedPreferences
) : DocumentDraftExtractor {

    override fun extract(draft: SnappingDraft): Array<DocumentDraft> {
        if (draft.isEmpty) {
            return emptyArray()
        }
        val saveSingleAsJpeg = sharedPreferences.getBoolean("SAVE_SINGLE_AS_JPEG", false)
        val extension = if (saveSingleAsJpeg && draft.size() == 1) ".jpg" else ".pdf"
        val document = Document().apply {
            id = UUID.randomUUID().toString()
            name = documentStoreStrategy.getUniqueName("${draft.documentName ?: id}$extension")
            pagesCount = draft.size()
            ocrStatus = OcrStatus.NOT_SCHEDULED
        }
        return arrayOf(DocumentDraft(document, draft.pages.toList(), draft.pageSize))
    }
}
