package io.gallero.sdk.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Document represents a set of pages. 
 * It has necessary properties to manage related resources. 
 * In addition to that, it also provides properties that hold results from OCR processing if OCR is enabled. 
 */

@Parcelize
data class Document(
        /**
         * ID of the document.
         */
        var id: String = "",
        /**
         * Name of the document.
         */
        var name: String = "",
        /**
         * Date of the file creation.
         */
        var date: Long = 0,
        /**
         * Number of pages inside the document.
         */
        var pagesCount: Int = 0,
        /**
         * File size of the document in bytes.
         */
        var size: Long = -1,
        /**
         * Path to the generated thumbnail from the document's front page.
         */
        var thumbnailUri: String? = null,
        /**
         * Status of the created OCR process ([OcrStatus]).
         */
        var ocrStatus: OcrStatus = OcrStatus.NOT_SCHEDULED,
        /**
         * Language of the outcome data.
         * @see Document.ocrText
         */
        var language: Language? = null,
        /**
         * Recognized plain text of the document.
         */
        var ocrText: String? = null,
        /**
         * Category of the [Document] if document type recognition was enabled. Otherwise [DocumentType.UNKNOWN].
         */
        var documentType: DocumentType = DocumentType.UNKNOWN
) : Parcelable {

    /**
     * Equality compares only the id. Name, date, size, OCR results and document type are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false
        return id == other.id
    }

    /**
     * Like equality, the hash is taken from the id alone, so documents equal by id hash alike and
     * reassigning any other var keeps a document's place in a hash-based collection.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Includes the full recognized OCR text, so the output can be as long as the document's text.
     */
    override fun toString(): String {
        return "Document(" +
                "id=$id, " +
                "name=$name, " +
                "date=$date, " +
                "pagesCount=$pagesCount, " +
                "size=$size, " +
                "thumbnailUri=$thumbnailUri, " +
                "ocrStatus=$ocrStatus, " +
                "language=$language, " +
                "ocrText=$ocrText, " +
                "documentType=$documentType" +
                ")"
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
