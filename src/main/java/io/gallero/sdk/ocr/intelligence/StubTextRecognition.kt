package io.gallero.sdk.ocr.intelligence

import android.graphics.Bitmap
import android.net.Uri
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.Language
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.ocr.process.TextRecognition
import io.gallero.sdk.persistence.Page

/**
 * Used without an OCR license: every run recognizes no text and writes no PDF. With a sapManager,
 * each run reports the missing license through the license check.
 */
class StubTextRecognition(private val sapManager: SapManager? = null) : TextRecognition {

    private val emptyRun = TextRecognition.Recognizer {
        sapManager?.checkLicenseStatus(SdkFeature.OCR)
        OcrResult(emptyList(), null)
    }

    override fun onBitmap(bitmap: Bitmap, languages: Set<Language>) = emptyRun

    override fun withoutPDF(pages: List<Page>, languages: Set<Language>) = emptyRun

    override fun withoutPDF(imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, languages: Set<Language>) = emptyRun

    override fun withPDF(document: Document, pages: List<Page>, languages: Set<Language>) = emptyRun

    override fun withPDF(document: Document, imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, languages: Set<Language>) = emptyRun
}
