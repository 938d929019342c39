package io.gallero.sdk.persistence

import io.gallero.sdk.process.ImageFilterType
import java.io.File

/**
 * Where the images of a page lie: one directory per page id under [getPagesDirectory], with the
 * original, document and unfiltered document images and their previews.
 */
abstract class PageStorageBase(private val pageStorageSettings: PageStorageSettings) {

    abstract fun getPagesDirectory(): File

    fun getPageDir(pageId: String): File = File(getPagesDirectory(), pageId)

    fun getOriginalImage(pageId: String): File = pageFile(pageId, "original")

    fun getOriginalImagePreview(pageId: String): File = pageFile(pageId, "original_preview")

    fun getDocumentImage(pageId: String): File = pageFile(pageId, "document")

    fun getDocumentImagePreview(pageId: String): File = pageFile(pageId, "document_preview")

    fun getUnfilteredDocumentImage(pageId: String): File = pageFile(pageId, "unfiltered_document")

    fun getUnfilteredDocumentImagePreview(pageId: String): File = pageFile(pageId, "unfiltered_document_preview")

    fun getFilteredImagePreview(pageId: String, filter: ImageFilterType): File =
        pageFile(pageId, "filtered_" + filter.name.lowercase() + "_preview")

    /**
     * Marks a new page; pages are listed in the order they were created.
     */
    fun createPageDir(pageId: String): File {
        val dir = getPageDir(pageId)
        dir.mkdirs()
        File(dir, CREATED_FILE).writeText(System.currentTimeMillis().toString())
        return dir
    }

    /**
     * Ids of the stored pages, oldest first.
     */
    fun getStoredPages(): List<String> {
        val dirs = getPagesDirectory().listFiles { file -> File(file, CREATED_FILE).isFile } ?: return emptyList()
        return dirs
            .sortedWith(compareBy<File>({ File(it, CREATED_FILE).readText().trim().toLongOrNull() ?: 0L }, { it.name }))
            .map { it.name }
    }

    private fun pageFile(pageId: String, name: String): File =
        File(getPageDir(pageId), name + pageStorageSettings.imageFormat.formatExtension)

    private companion object {
        const val CREATED_FILE = ".created"
    }
}
