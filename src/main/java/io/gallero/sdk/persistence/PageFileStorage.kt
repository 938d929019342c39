/*
 * Maps page IDs and image kinds to files on disk, and reads, writes and deletes those files.
 * PageStorage supplies every file and directory location. PageStorageProcessor creates pages and
 * encodes images and previews, and FileIOProcessor decodes files back into bitmaps. Each image
 * kind has a full-size file and a preview file, and the setters update both. Filtered previews are
 * kept per filter type, apart from those files. Removal works on whole page directories under the
 * pages directory, matched by directory name.
 */
package io.gallero.sdk.persistence

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.process.ImageFilterType
import java.io.File
import kotlin.io.deleteRecursively

/**
 * Holds no state of its own, so every call resolves its file paths again through pageStorage.
 */
class PageFileStorage(
        private val pageStorageProcessor: PageStorageProcessor,
        private val pageStorage: PageStorage,
        private val fileIOProcessor: FileIOProcessor
) {

    /**
     * Each constant selects one pair of files for a page: the full-size image and its preview,
     * both resolved through pageStorage.
     */
    enum class PageFileType {
        ORIGINAL,
        DOCUMENT,
        UNFILTERED_DOCUMENT;
    }

    /**
     * Creates a new page with the default processor configuration and returns only its ID. Callers
     * that need the Page object itself have no public way to get it here.
     */
    fun add(image: ByteArray): String {
        val config = PageStorageProcessor.Configuration.DEFAULT()
        return createPage(image, config).pageId
    }

    fun add(image: Bitmap): String {
        val config = PageStorageProcessor.Configuration.DEFAULT()
        return createPage(image, config).pageId
    }

    /**
     * Writes the full image first and then builds the preview from the same input bytes, not from
     * the written file. If the first write throws, the old preview is left untouched.
     */
    fun setImageForId(image: ByteArray, existingPageId: String, type: PageFileType) {
        val output = when (type) {
            PageFileType.ORIGINAL -> pageStorage.getOriginalImage(existingPageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImage(existingPageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImage(existingPageId)
        }
        val preview = when (type) {
            PageFileType.ORIGINAL -> pageStorage.getOriginalImagePreview(existingPageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImagePreview(existingPageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImagePreview(existingPageId)
        }
        pageStorageProcessor.saveByteArrayTo(output, image)
        pageStorageProcessor.createPreviewTo(preview, image)
    }



    /**
     * Same flow as the byte-array overload, but the image is encoded from a Bitmap through
     * saveBitmapTo.
     */
    fun setImageForId(image: Bitmap, existingPageId: String, type: PageFileType) {
        val output = when (type) {
            PageFileType.ORIGINAL -> pageStorage.getOriginalImage(existingPageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImage(existingPageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImage(existingPageId)
        }
        val preview = when (type) {
            PageFileType.ORIGINAL -> pageStorage.getOriginalImagePreview(existingPageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImagePreview(existingPageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImagePreview(existingPageId)
        }
        pageStorageProcessor.saveBitmapTo(output, image)
        pageStorageProcessor.createPreviewTo(preview, image)
    }

    /**
     * Stores bytes that are already a preview as-is, with no scaling. This differs from
     * generateAndSetFilteredPreviewForId, which builds the preview from a full-size filtered
     * image.
     */
    fun setFilteredPreviewForId(filteredPreview: ByteArray, existingPageId: String, filter: ImageFilterType) {
        val file = pageStorage.getFilteredImagePreview(existingPageId, filter)
        pageStorageProcessor.saveByteArrayTo(file, filteredPreview)
    }

    fun setFilteredPreviewForId(filteredPreview: Bitmap, existingPageId: String, filter: ImageFilterType) {
        val file = pageStorage.getFilteredImagePreview(existingPageId, filter)
        pageStorageProcessor.saveBitmapTo(file, filteredPreview)
    }

    /**
     * Returns the preview bitmap that createPreviewTo produced, so callers can show it without
     * reading the file back.
     */
    fun generateAndSetFilteredPreviewForId(filteredImage: ByteArray, existingPageId: String, filter: ImageFilterType): Bitmap {
        val file = pageStorage.getFilteredImagePreview(existingPageId, filter)
        return pageStorageProcessor.createPreviewTo(file, filteredImage)
    }

    fun generateAndSetFilteredPreviewForId(filteredImage: Bitmap, existingPageId: String, filter: ImageFilterType): Bitmap {
        val file = pageStorage.getFilteredImagePreview(existingPageId, filter)
        return pageStorageProcessor.createPreviewTo(file, filteredImage)
    }

    /**
     * Returns null when readImage yields no bitmap. Options are passed through unchanged, which
     * lets callers, for example, subsample the decode.
     */
    fun getFilteredPreviewImage(pageId: String, filter: ImageFilterType, options: BitmapFactory.Options? = null): Bitmap? {
        val file = pageStorage.getFilteredImagePreview(pageId, filter)
        return fileIOProcessor.readImage(file, options)
    }

    /**
     * Uri.fromFile only builds a file URI from the path. It does not check that the preview has
     * been written.
     */
    fun getFilteredPreviewImageURI(pageId: String, filter: ImageFilterType): Uri {
        val file = pageStorage.getFilteredImagePreview(pageId, filter)
        return Uri.fromFile(file)
    }

    fun getImage(pageId: String, type: PageFileType, options: BitmapFactory.Options? = null) : Bitmap? {
        val file = when (type){
            PageFileType.ORIGINAL -> pageStorage.getOriginalImage(pageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImage(pageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImage(pageId)
        }
        return fileIOProcessor.readImage(file, options)
    }

    /**
     * Decodes any given file, not just one inside the page layout.
     */
    fun getImage(imageFile: File, options: BitmapFactory.Options? = null) : Bitmap? {
        return fileIOProcessor.readImage(imageFile, options)
    }

    fun getImageURI(pageId: String, type: PageFileType) : Uri {
        val file = when (type){
            PageFileType.ORIGINAL -> pageStorage.getOriginalImage(pageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImage(pageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImage(pageId)
        }
        return Uri.fromFile(file)
    }

    fun getPreviewImage(pageId: String, type: PageFileType, options: BitmapFactory.Options? = null) : Bitmap? {
        val file = when (type){
            PageFileType.ORIGINAL -> pageStorage.getOriginalImagePreview(pageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImagePreview(pageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImagePreview(pageId)
        }
        return fileIOProcessor.readImage(file, options)
    }

    fun getPreviewImageURI(pageId: String, type: PageFileType) : Uri {
        val file = when (type){
            PageFileType.ORIGINAL -> pageStorage.getOriginalImagePreview(pageId)
            PageFileType.DOCUMENT -> pageStorage.getDocumentImagePreview(pageId)
            PageFileType.UNFILTERED_DOCUMENT -> pageStorage.getUnfilteredDocumentImagePreview(pageId)
        }
        return Uri.fromFile(file)
    }

    /**
     * Re-queried from pageStorage on each access, so the list reflects the current state and is
     * not cached.
     */
    val storedPages: List<String>
        get() = pageStorage.getStoredPages()

    /**
     * Loops over every ImageFilterType value, so previews for filters the page never used are
     * checked too. Failed deletions are ignored.
     */
    fun removeFilteredPreviewImages(pageId: String) {
        for (filterType in ImageFilterType.values()) {
            val fileToRemove = pageStorage.getFilteredImagePreview(pageId, filterType)
            if (fileToRemove.exists()) {
                fileToRemove.delete()
            }
        }
    }

    /**
     * Only direct children of the pages directory are matched, by exact name against the IDs. If
     * listFiles returns null (for example, the directory is missing), nothing happens.
     * Per-directory delete results are discarded.
     */
    fun removeAll(pageIds: List<String>) {
        pageStorage.getPagesDirectory().listFiles()
                ?.filterTo(mutableListOf()) { pageIds.contains(it.getName()) }
                ?.apply { forEach { it.deleteRecursively() } }
    }

    /**
     * With an empty list, every entry under the pages directory is deleted, including any non-page
     * files placed there.
     */
    fun removeAllExcept(pageIds: List<String>) {
        pageStorage.getPagesDirectory().listFiles()
                ?.filterTo(mutableListOf()) { !pageIds.contains(it.getName()) }
                ?.apply { forEach { it.deleteRecursively() } }
    }

    /**
     * Deletes the pages directory itself, not just its contents. The result is true only if
     * nothing was left behind, which includes the case where the directory did not exist.
     */
    fun removeAll(): Boolean {
        return pageStorage.getPagesDirectory().deleteRecursively()
    }

    /**
     * Returns false when some file under the page directory could not be deleted. In that case the
     * page may be left partly removed.
     */
    fun remove(pageId: String): Boolean {
        return pageStorage.getPageDir(pageId).deleteRecursively()
    }

    /**
     * The add methods always pass a configuration, so this default only applies to other callers
     * within the class.
     */
    private fun createPage(image: ByteArray, configuration: PageStorageProcessor.Configuration = PageStorageProcessor.Configuration.DEFAULT()): Page {
        return pageStorageProcessor.createPage(image, configuration)
    }

    private fun createPage(image: Bitmap, configuration: PageStorageProcessor.Configuration = PageStorageProcessor.Configuration.DEFAULT()): Page {
        return pageStorageProcessor.createPage(image, configuration)
    }
}
