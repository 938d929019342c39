package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.util.log.LoggerProvider

import java.io.IOException

/**
 * Keeps the document's directory ready before composing, records the written file size after it,
 * and removes a half-written file when composing fails.
 */
class DocumentProcessorMonitor(
    private val documentStoreStrategy: DocumentStoreStrategy
) : ProcessorMonitor<Document> {

    override fun onProcessingStarted(item: Document) {
        documentStoreStrategy.ensureDocumentDirectory(item.id)
    }

    override fun onProcessingFinished(item: Document) {
        try {
            item.size = documentStoreStrategy.getDocumentFile(item.id, item.name).length()
        } catch (e: IOException) {
            LoggerProvider.logger.logException(e)
        }
    }

    override fun onProcessingFailed(item: Document, error: Exception) {
        LoggerProvider.logger.logException(error)
        documentStoreStrategy.eraseDocument(item.id, item.name)
    }
}
