package io.gallero.sdk.process

import android.net.Uri
import io.gallero.sdk.persistence.Page
import java.io.File
import java.io.IOException

/**
 * Renders PDF documents out of images or snapped pages.
 */
interface PDFRenderer {

    /**
     * @return the PDF file, or null if PDF creation is not licensed
     */
    @Throws(IOException::class)
    fun renderDocumentFromImages(imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, pageSize: PDFPageSize): File?

    /**
     * @return the PDF file, or null if PDF creation is not licensed or the pages could not be
     * composed
     */
    fun renderDocumentFromPages(pages: List<Page>, pageSize: PDFPageSize): File?
}
