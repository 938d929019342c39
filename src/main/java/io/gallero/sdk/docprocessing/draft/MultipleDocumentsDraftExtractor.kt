/*
 * Splits a snapping draft into one draft per snapped page, each holding a new single-page
 * document. The extension added to every name is fixed when the extractor is built, so a later
 * change to the preference needs a new instance.
 */
package io.gallero.sdk.docprocessing.draft

import android.content.SharedPreferences
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.entity.OcrStatus
import io.gallero.sdk.entity.SnappingDraft
import java.util.UUID

class MultipleDocumentsDraftExtractor private constructor(
        private val extension: String
) : DocumentDraftExtractor {

    constructor(sharedPreferences: SharedPreferences)
            : this(resolveExtension(sharedPreferences))

    private fun createDocument(name: String): Document {
        return Document().apply {
            id = UUID.randomUUID().toString()
            this.name = name
            pagesCount = 1
            ocrStatus = OcrStatus.NOT_SCHEDULED
        }
    }

    /**
     * For a three-page draft named Scan with the flag unset, this returns three drafts each named
     * Scan.pdf, each with its own random id and one page, in page order.
     */
    override fun extract(draft: SnappingDraft): Array<DocumentDraft> {
        // One single-page document per snapped page
        return Array(draft.size()) { index ->
            DocumentDraft(
                    document = createDocument("${draft.documentName}$extension"),
                    pages = listOf(draft.getPage(index))
            )
        }
    }

    companion object {

        private fun resolveExtension(sharedPreferences: SharedPreferences): String {
            // A missing key reads as false, which gives .pdf.
            return when (sharedPreferences.getBoolean("SAVE_SINGLE_AS_JPEG", false)) {
                true -> ".jpg"
                else -> ".pdf"
            }
        }
    }
}
