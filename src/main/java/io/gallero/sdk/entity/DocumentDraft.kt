/*
 * Bundles a document with its ordered pages and the page size for the final PDF, as a parcelable
 * value compared field by field.
 */
package io.gallero.sdk.entity

import android.os.Parcelable
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.PDFPageSize
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentDraft(
        val document: Document,
        val pages: List<Page>,
        /**
         * A [PDFPageSize] to be used during creation of the final document, default is [PDFPageSize.FROM_IMAGE].
         */
        var pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> when (other) {
                is DocumentDraft -> {
                    // Document equality checks only the id, so drafts whose documents differ by
                    // name but share an id are equal when pages and size match.
                    document == other.document &&
                            pages == other.pages &&
                            pageSize == other.pageSize
                }
                else -> false
            }
        }
    }

    /**
     * Uses the same three fields as equals; pageSize is a var, so changing it alters the hash of a
     * draft already used as a hash key.
     */
    override fun hashCode(): Int {
        var result = document.hashCode()
        result = 31 * result + pages.hashCode()
        result = 31 * result + pageSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentDraft(" +
                "document=$document, " +
                "pages=$pages, " +
                "pageSize=$pageSize" +
                ")"
    }
}
