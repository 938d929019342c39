/*
 * Wraps each recognition request in a Recognizer that does no work until recognize() is called. At
 * that point the OCR license is checked, and without it an empty OcrResult (no pages, no PDF) is
 * returned instead of throwing. Bitmap requests go straight to the renderer's recognize. Page and
 * image URI requests are first wrapped in a PdfRendererInput and rendered. Only the withPDF
 * variants pass a Document, and after rendering that document's OCR text, status, page count and
 * size are filled in from the result.
 */
package io.gallero.sdk.ocr.intelligence

import android.graphics.Bitmap
import android.net.Uri
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.docprocessing.compose.PdfRendererInput
import io.gallero.sdk.docprocessing.compose.PdfRendererPagesInput
import io.gallero.sdk.docprocessing.compose.PdfRendererUriInput
import io.gallero.sdk.docprocessing.compose.SimpleComposer
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.Language
import io.gallero.sdk.entity.OcrStatus
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.ocr.process.TextRecognition
import io.gallero.sdk.persistence.BlobStoreStrategy
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.fileio.FileIOProcessor

/**
 * The licensed [TextRecognition]: runs go through the [OcrPdfRenderer]. The license is checked
 * again when a run starts; without it the run recognizes nothing.
 */
@Suppress("LongParameterList", "unused")
class TextRecognizerFactory(
    private val sapManager: SapManager,
    private val pdfRenderer: OcrPdfRenderer,
    private val documentStoreStrategy: DocumentStoreStrategy,
    private val simpleComposer: SimpleComposer,
    private val blobStoreStrategy: BlobStoreStrategy,
    private val pageFileStorage: PageFileStorage,
    private val fileIOProcessor: FileIOProcessor,
    private val ocrSettings: OcrSettings,
    private val bitmapBinarizer: OcrPdfRenderer.BitmapBinarizer
) : TextRecognition {

    /**
     * The license check sits inside the lambda, so it is evaluated each time recognize() runs, not
     * when the Recognizer is built; a license lost in between gives an empty result.
     */
    private fun licensed(run: () -> OcrResult) = TextRecognition.Recognizer {
        if (sapManager.checkLicenseStatus(SdkFeature.OCR)) run() else OcrResult(emptyList(), null)
    }

    /**
     * A null document means nothing is written back and only the returned OcrResult carries the
     * text.
     */
    private fun renderRun(document: Document?, input: PdfRendererInput, languages: Set<Language>) = licensed {
        val result = pdfRenderer.render(document, input, languages)
        document?.apply {
            ocrText = result.recognizedText
            ocrStatus = OcrStatus.DONE
            // This is the number of input pages or URIs, not the number of recognized pages in the
            // result.
            pagesCount = input.size
            // With no sandwiched PDF the previous size is kept; for a file that does not exist,
            // File.length() gives 0.
            size = result.sandwichedPdfDocumentFile?.length() ?: size
        }
        result
    }

    /**
     * This path bypasses render, so no PDF is written and no Document is updated.
     */
    override fun onBitmap(bitmap: Bitmap, languages: Set<Language>) =
        licensed { pdfRenderer.recognize(bitmap, languages) }

    override fun withoutPDF(pages: List<Page>, languages: Set<Language>) =
        renderRun(null, PdfRendererPagesInput(pages), languages)

    override fun withoutPDF(imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, languages: Set<Language>) =
        renderRun(null, PdfRendererUriInput(imageFileUris, sourceFilesEncrypted), languages)

    override fun withPDF(document: Document, pages: List<Page>, languages: Set<Language>) =
        renderRun(document, PdfRendererPagesInput(pages), languages)

    override fun withPDF(document: Document, imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, languages: Set<Language>) =
        renderRun(document, PdfRendererUriInput(imageFileUris, sourceFilesEncrypted), languages)
}
