/*
 * Runs OCR by first checking that every requested language has OCR blobs on the device, then
 * handing the input to TextRecognition and calling recognize() on what it returns. Bitmaps and
 * pages are passed through unchanged. Incoming Uris are first resolved to file paths through
 * FileChooserUtils. The two PDF variants also create a new pending Document for TextRecognition to
 * fill.
 */
package io.gallero.sdk.ocr

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.Language
import io.gallero.sdk.entity.OcrStatus
import io.gallero.sdk.exceptions.ocr.LanguageNotFoundException
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.ocr.process.TextRecognition
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.PDFPageSize
import io.gallero.sdk.util.FileChooserUtils
import java.io.File
import java.io.IOException
import java.util.UUID

class GalleroOpticalCharacterRecognizer(
    private val context: Context,
    private val textRecognition: TextRecognition,
    private val blobManager: BlobManager
) : OpticalCharacterRecognizer {

    /**
     * Each call makes a new Document with its own random UUID as id, so separate PDF runs get
     * distinct documents; its name is that id plus ".pdf".
     */
    private fun createPendingDocument() = Document().apply {
        id = UUID.randomUUID().toString()
        name = this.id + ".pdf"
        ocrStatus = OcrStatus.PENDING
    }

    @Throws(IOException::class)
    private fun ensureLanguagesInstalled(languages: Set<Language>) {
        // This is a set difference: requesting {A, B} when only {A} is installed leaves {B}, which
        // is named in the exception message. Every recognize method calls this before any work is
        // done.
        val notPresentedInstalledLanguages = languages - installedLanguages
        if (notPresentedInstalledLanguages.isNotEmpty()) {
            throw LanguageNotFoundException("${notPresentedInstalledLanguages} Provided set of languages was not presented on device")
        }
    }

    /**
     * Read again from BlobManager on each access, with nothing cached, so blobs added or removed
     * later are seen by the next check.
     */
    override val installedLanguages: Set<Language>
        @Throws(IOException::class)
        get() = blobManager.getAllLanguagesWithAvailableOcrBlobs()

    override val languageDataPath: File
        @Throws(IOException::class)
        get() = blobManager.getOcrBlobsDirectory()


    @Throws(IOException::class)
    override fun recognizeTextFromBitmap(
        bitmap: Bitmap,
        languages: Set<Language>
    ): OcrResult {
        ensureLanguagesInstalled(languages)
        return textRecognition.onBitmap(bitmap, languages).recognize()
    }


    @Throws(IOException::class)
    override fun recognizeTextFromPages(
        pages: List<Page>,
        languages: Set<Language>
    ): OcrResult {
        ensureLanguagesInstalled(languages)
        return textRecognition.withoutPDF(pages, languages).recognize()
    }

    @Throws(IOException::class)
    override fun recognizeTextFromUris(
        imageFileUris: List<Uri>,
        sourceFilesEncrypted: Boolean,
        languages: Set<Language>
    ): OcrResult {
        ensureLanguagesInstalled(languages)
        // Each Uri is resolved to a filesystem path and rewrapped as a file-scheme Uri, so
        // TextRecognition receives file Uris and not the caller's original ones.
        return textRecognition.withoutPDF(
            imageFileUris.map { Uri.fromFile(File(FileChooserUtils.getPath(context, it))) },
            sourceFilesEncrypted,
            languages
        ).recognize()
    }


    @Throws(IOException::class)
    override fun recognizeTextWithPdfFromPages(
        pages: List<Page>,
        pageSize: PDFPageSize,
        languages: Set<Language>
    ): OcrResult {
        ensureLanguagesInstalled(languages)
        // The Document is created only after the language check passes, so a missing language
        // fails before any PDF document exists.
        val pdfDoc = createPendingDocument()
        return textRecognition.withPDF(pdfDoc, pages, languages).recognize()
    }


    @Throws(IOException::class)
    override fun recognizeTextWithPdfFromUris(
        imageFileUris: List<Uri>,
        sourceFilesEncrypted: Boolean,
        pageSize: PDFPageSize,
        languages: Set<Language>
    ): OcrResult {
        ensureLanguagesInstalled(languages)
        val pdfDoc = createPendingDocument()
        return textRecognition.withPDF(
            pdfDoc,
            imageFileUris.map { Uri.fromFile(File(FileChooserUtils.getPath(context, it))) },
            sourceFilesEncrypted,
            languages
        ).recognize()
    }

}
