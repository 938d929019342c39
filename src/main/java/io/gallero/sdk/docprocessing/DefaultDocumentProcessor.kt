/*
 * Turns a draft into a composed document file and brackets the work with the monitor: started
 * before composing, finished after, failed on any Exception. After a failure it returns null
 * instead of a result.
 */
package io.gallero.sdk.docprocessing

import io.gallero.sdk.docprocessing.compose.ComposerFactory
import io.gallero.sdk.docprocessing.compose.PdfConfig
import io.gallero.sdk.docprocessing.compose.PdfRendererPagesInput
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.persistence.DocumentStoreStrategy

/**
 * Composes a draft's pages with the composer the factory picks for its document (PDF, JPEG or OCR
 * PDF) and reports progress to the monitor. A failed composition gives null.
 */
class DefaultDocumentProcessor(
    private val documentStoreStrategy: DocumentStoreStrategy,
    private val composerFactory: ComposerFactory,
    private val documentProcessorMonitor: ProcessorMonitor<Document>
) : DocumentProcessor {

    override fun processDocument(documentDraft: DocumentDraft): DocumentProcessingResult? {
        val document = documentDraft.document
        return try {
            // This call sits inside the try, so a failure while preparing the directory also
            // reaches onProcessingFailed.
            documentProcessorMonitor.onProcessingStarted(document)
            composerFactory.composerForDocument(document).composeDocument(
                document,
                PdfRendererPagesInput(documentDraft.pages),
                PdfConfig(documentDraft.pageSize)
            )
            // Runs before the result is made. If it throws, the catch reports a failure and
            // returns null even though composing succeeded.
            documentProcessorMonitor.onProcessingFinished(document)
            DocumentProcessingResult(
                document,
                documentDraft.pages,
                documentStoreStrategy.getDocumentFile(document.id, document.name)
            )
        } catch (e: Exception) {
            documentProcessorMonitor.onProcessingFailed(document, e)
            null
        }
    }
}
