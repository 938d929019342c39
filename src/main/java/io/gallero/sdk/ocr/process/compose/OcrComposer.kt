package io.gallero.sdk.ocr.process.compose

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.docprocessing.compose.Composer
import io.gallero.sdk.docprocessing.compose.ComposerConfig
import io.gallero.sdk.docprocessing.compose.PdfRendererInput
import io.gallero.sdk.docprocessing.compose.SimpleComposer
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.OcrStatus
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer
import io.gallero.sdk.ocr.intelligence.OcrSettings

import java.io.IOException

/**
 * Composes documents waiting for OCR into a sandwiched PDF and stores the recognized text on the
 * document. The document's language is used, or all installed OCR languages when it has none.
 * Without an OCR license the document is composed as a plain PDF and stays waiting.
 */
@Suppress("unused")
class OcrComposer(
    private val blobManager: BlobManager,
    private val pdfRenderer: OcrPdfRenderer,
    private val simpleComposer: SimpleComposer,
    private val sapManager: SapManager,
    private val ocrSettings: OcrSettings
) : Composer {

    @Throws(IOException::class)
    override fun composeDocument(document: Document, input: PdfRendererInput, config: ComposerConfig) {
        if (!sapManager.checkLicenseStatus(SdkFeature.OCR)) {
            simpleComposer.composeDocument(document, input, config)
            return
        }
        if (document.size > 0) {
            throw IOException("Document already exists")
        }
        val languages = document.language?.let { setOf(it) } ?: blobManager.allLanguagesWithAvailableOcrBlobs
        document.ocrStatus = OcrStatus.RUNNING
        val result = pdfRenderer.render(document, input, languages)
        document.ocrText = result.recognizedText
        document.ocrStatus = OcrStatus.DONE
    }
}
