package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.DocumentDraft

/**
 * Turns a [DocumentDraft] into a stored document file.
 */
interface DocumentProcessor {

    /**
     * Composes the draft's pages into its document's file. Returns null when the document could
     * not be composed.
     */
    fun processDocument(documentDraft: DocumentDraft): DocumentProcessingResult?
}
