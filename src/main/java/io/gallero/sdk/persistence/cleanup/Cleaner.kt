package io.gallero.sdk.persistence.cleanup

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.PageStorageProcessor
import java.io.IOException

/**
 * Removes files the SDK no longer needs.
 */
class Cleaner(
    private val documentStoreStrategy: DocumentStoreStrategy,
    private val pageStorageProcessor: PageStorageProcessor
) {
    /**
     * Deletes the thumbnail of [document]; a missing one is ignored.
     */
    fun cleanUpDocumentThumbnail(document: Document) {
        documentStoreStrategy.eraseDocumentThumbnail(document.id)
    }

    /**
     * Deletes the draft pages of a snapping that was cancelled or failed.
     */
    fun cleanUpDraftPagesData(pages: List<Page>) {
        pages.forEach { pageStorageProcessor.deleteDraftPage(it.pageId) }
    }

    /**
     * Deletes the stored pages and their files.
     */
    @Throws(IOException::class)
    fun cleanUpPagesData(pages: List<Page>) {
        pages.forEach { pageStorageProcessor.deletePage(it.pageId) }
    }
}
