/*
 * Produces a JPEG document by copying one image file to the document's storage location rather
 * than rendering anything. The input must hold exactly one entry. A page input copies the page's
 * processed image, or its original when the processed file does not exist. A URI input copies the
 * file at the URI path. The target file comes from the document store strategy, keyed by document
 * id and name.
 */
package io.gallero.sdk.docprocessing.compose

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.PageFileStorage.PageFileType.DOCUMENT
import io.gallero.sdk.persistence.PageFileStorage.PageFileType.ORIGINAL
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider

import java.io.File
import java.io.IOException

import org.apache.commons.io.FileUtils

class JpegComposer(private val documentStoreStrategy: DocumentStoreStrategy,
                            private val pageFileStorage: PageFileStorage) : Composer {

    private val logger : Logger = LoggerProvider.logger

    @Throws(IOException::class)
    override fun composeDocument(document: Document, input: PdfRendererInput, composerConfig: ComposerConfig) {
        // Zero or several entries are rejected; for example, a two-page input throws
        // IllegalArgumentException, not the declared IOException.
        if(input.size != 1) {
            throw IllegalArgumentException("Composer can only take 1 page")
        }
        if (input is PdfRendererPagesInput) {
            copyPageToDocument(document, input.pages[0])
        } else if (input is PdfRendererUriInput) {
            val documentFile = documentStoreStrategy.getDocumentFile(document.id, document.name)
            // A URI with no path component is skipped silently, leaving no document file.
            input.uris[0].path?.let { FileUtils.copyFile(File(it), documentFile) }
        }
    }

    private fun copyPageToDocument(document : Document, page : Page) {
        val documentPageFile = File(pageFileStorage.getImageURI(page.pageId, DOCUMENT).path)
        val originalPageFile = File(pageFileStorage.getImageURI(page.pageId, ORIGINAL).path)
        val preferredPageFile = if (documentPageFile.exists()) documentPageFile else originalPageFile
        val documentFile = documentStoreStrategy.getDocumentFile(document.id, document.name)
        FileUtils.copyFile(preferredPageFile, documentFile)
    }
}
