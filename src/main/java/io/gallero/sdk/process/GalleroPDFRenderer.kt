/*
 * Renders PDF files in two ways, and both first check the PDFCreation license and return null when
 * it is not granted. The image path builds a new Document with a random UUID and composes the
 * given image Uris with the SimpleComposer. It then asks the store strategy for the file under
 * that id and name. The page path wraps the pages in a SnappingDraft and processes the first
 * extracted document draft. It then removes the thumbnail of the resulting document and returns
 * its file.
 */
package io.gallero.sdk.process

import android.content.Context
import android.net.Uri
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.docprocessing.DocumentProcessor
import io.gallero.sdk.docprocessing.compose.PdfConfig
import io.gallero.sdk.docprocessing.compose.PdfRendererUriInput
import io.gallero.sdk.docprocessing.compose.SimpleComposer
import io.gallero.sdk.docprocessing.draft.DocumentDraftExtractor
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.SnappingDraft
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.cleanup.Cleaner
import io.gallero.sdk.util.FileChooserUtils
import java.io.File
import java.io.IOException
import java.util.UUID

class GalleroPDFRenderer(
    private val context: Context,
    private val documentDraftExtractor: DocumentDraftExtractor,
    private val documentStoreStrategy: DocumentStoreStrategy,
    private val documentProcessor: DocumentProcessor,
    private val simpleComposer: SimpleComposer,
    private val cleaner: Cleaner,
    private val sapManager: SapManager
) : PDFRenderer {

    /**
     * Render a new PDF Document from 1 or more image files.
     * @param pageSize PDF-Document pageSize - renders page with given size
     * @return path to the generated PDF Document file, or null if PDF creation is not licensed
     * @throws IOException if the image files could not be loaded
     */
    @Throws(IOException::class)
    override fun renderDocumentFromImages(imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, pageSize: PDFPageSize): File? {
        val canRender = sapManager.checkLicenseStatus(SdkFeature.PDFCreation)
        if (!canRender) {
            return null
        }

        val pdfDocument = Document()
        pdfDocument.id = UUID.randomUUID().toString()
        // The name is set to the id, so the lookup after composing uses the same UUID for both
        // arguments.
        pdfDocument.name = pdfDocument.id
        // The page count comes straight from the number of input Uris, so an empty list gives
        // zero.
        pdfDocument.pagesCount = imageFileUris.size

        // Each input Uri is replaced by a file Uri built from the path that
        // FileChooserUtils.getPath returns for it. The input order is kept.
        val localImageFileUris = imageFileUris.map { Uri.fromFile(File(FileChooserUtils.getPath(context, it))) }

        simpleComposer.composeDocument(
            pdfDocument,
            PdfRendererUriInput(localImageFileUris, sourceFilesEncrypted),
            PdfConfig(pageSize)
        )
        // The file is not taken from the composer but found again in the store by the document's
        // id and name.
        return documentStoreStrategy.getDocumentFile(
            pdfDocument.id,
            pdfDocument.name
        )
    }

    /**
     * Returns null either when the license check fails or when processDocument returns no result.
     */
    override fun renderDocumentFromPages(pages: List<Page>, pageSize: PDFPageSize): File? {
        val canRender = sapManager.checkLicenseStatus(SdkFeature.PDFCreation)
        if (!canRender) {
            return null
        }

        val draft = SnappingDraft(pages.toMutableList())
        draft.documentName = UUID.randomUUID().toString()
        // Only the first extracted draft is used, and an empty extraction result throws
        // IndexOutOfBoundsException.
        val documentDraft = documentDraftExtractor.extract(draft)[0]
        documentDraft.pageSize = pageSize

        val documentProcessingResult = documentProcessor.processDocument(documentDraft)

        // The thumbnail cleanup runs only for a non-null result; a null result skips it and falls
        // through to returning null.
        documentProcessingResult?.let { cleaner.cleanUpDocumentThumbnail(it.document) }

        return documentProcessingResult?.documentFile
    }
}
