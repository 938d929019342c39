package io.gallero.sdk.ocr

import android.graphics.Bitmap
import android.net.Uri
import io.gallero.sdk.entity.Language
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.process.PDFPageSize
import java.io.File
import java.io.IOException

/**
 * Every member declares IOException. Because sourceFilesEncrypted has a default but comes before
 * parameters without one, a caller that relies on the default must pass the later arguments by
 * name.
 */
interface OpticalCharacterRecognizer {

    /**
     * Returns the set of installed languages.
     */
    @get:Throws(IOException::class)
    val installedLanguages: Set<Language>


    /**
     * Returns the filesystem path where the OCR language data files are located.
     */
    @get:Throws(IOException::class)
    val languageDataPath: File


    /**
     * Runs text recognition on the given bitmap and returns an [OcrResult].
     */
    @Throws(IOException::class)
    fun recognizeTextFromBitmap(
        bitmap: Bitmap,
        languages: Set<Language>
    ): OcrResult

    /**
     * Runs text recognition on the images with given [imageFileUris] without saving in one single pdf,
     * and returns an [OcrResult].
     * If [sourceFilesEncrypted] is true, the document files are decrypted before OCR is performed.
     *
     *
     * @throws IOException
     * @throws LanguageNotFoundException
     */
    @Throws(IOException::class)
    fun recognizeTextFromUris(
        imageFileUris: List<Uri>,
        sourceFilesEncrypted: Boolean = false,
        languages: Set<Language>
    ): OcrResult


    /**
     * Runs text recognition on Gallero [Page] objects without creating a PDF.
     */
    @Throws(IOException::class)
    fun recognizeTextFromPages(
        pages: List<Page>,
        languages: Set<Language>
    ): OcrResult

    /**
     * Performs text recognition on Gallero [Page] objects, manufacturing a
     * [Document] object with PDF.
     *
     *
     * @throws IOException
     * @throws LanguageNotFoundException
     */
    @Throws(IOException::class)
    fun recognizeTextWithPdfFromPages(
        pages: List<Page>,
        pageSize: PDFPageSize,
        languages: Set<Language>
    ): OcrResult

    /**
     * Runs text recognition on the images with given [imageFileUris] and saves a PDF with these images and text,
     * and returns an [OcrResult] and pdf [Document].
     * If [sourceFilesEncrypted] is true, the document files are decrypted before OCR is performed.
     *
     *
     * @throws IOException
     * @throws LanguageNotFoundException
     */
    @Throws(IOException::class)
    fun recognizeTextWithPdfFromUris(
        imageFileUris: List<Uri>,
        sourceFilesEncrypted: Boolean = false,
        pageSize: PDFPageSize,
        languages: Set<Language>
    ): OcrResult
}
