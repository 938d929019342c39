package io.gallero.sdk.ocr.process

import android.graphics.Bitmap
import android.net.Uri
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.Language
import io.gallero.sdk.persistence.Page
import java.io.IOException

/**
 * Prepares text recognition runs. Each function only describes the run; [Recognizer.recognize]
 * performs it.
 */
interface TextRecognition {

    fun interface Recognizer {
        @Throws(IOException::class)
        fun recognize(): OcrResult
    }

    fun onBitmap(bitmap: Bitmap, languages: Set<Language>): Recognizer

    fun withoutPDF(pages: List<Page>, languages: Set<Language>): Recognizer

    fun withoutPDF(imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, languages: Set<Language>): Recognizer

    /**
     * The PDF is written to [document]'s file.
     */
    fun withPDF(document: Document, pages: List<Page>, languages: Set<Language>): Recognizer

    fun withPDF(document: Document, imageFileUris: List<Uri>, sourceFilesEncrypted: Boolean, languages: Set<Language>): Recognizer
}
