package io.gallero.sdk.ocr.intelligence

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.gallero.sdk.docprocessing.compose.ComposerCache
import io.gallero.sdk.docprocessing.compose.PdfRendererInput
import io.gallero.sdk.docprocessing.compose.PdfRendererPagesInput
import io.gallero.sdk.docprocessing.compose.PdfRendererUriInput
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.Language
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.persistence.BlobStoreStrategy
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.PageFileStorage.PageFileType.DOCUMENT
import io.gallero.sdk.persistence.PageFileStorage.PageFileType.ORIGINAL
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Runs the native OCR engine (Tesseract, on the language data in the OCR blobs directory) over
 * images and, on request, writes a sandwiched PDF: the page images over an invisible text layer.
 *
 * Images are decoded here (stored pages and encrypted sources through the [FileIOProcessor]),
 * binarized for recognition, and handed to the engine as plain files in the composer cache, which
 * is cleared afterwards.
 */
class OcrPdfRenderer(
    private val documentStoreStrategy: DocumentStoreStrategy,
    private val pageFileStorage: PageFileStorage,
    private val blobStoreStrategy: BlobStoreStrategy,
    private val bitmapBinarizer: BitmapBinarizer,
    private val fileIOProcessor: FileIOProcessor,
    private val composerCache: ComposerCache
) {

    /**
     * Prepares images for recognition.
     */
    interface BitmapBinarizer {
        fun binarizeBitmap(bitmap: Bitmap, recycle: Boolean): Bitmap
    }

    /**
     * Recognizes the text on one bitmap. The bitmap itself is left as it is.
     */
    @Throws(IOException::class)
    fun recognize(bitmap: Bitmap, languages: Set<Language>): OcrResult {
        val binarized = bitmapBinarizer.binarizeBitmap(bitmap, false)
        try {
            val text = recognizeBitmapNative(tessDataPath(), languageString(languages), binarized)
            return OcrResult(listOf(text), null)
        } finally {
            if (binarized !== bitmap) {
                binarized.recycle()
            }
        }
    }

    /**
     * Recognizes the text on every image of [input]. With a [document], the sandwiched PDF is
     * written to its file.
     */
    @Throws(IOException::class)
    fun render(document: Document?, input: PdfRendererInput, languages: Set<Language>): OcrResult {
        val cacheDir = composerCache.cacheDir
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        try {
            val images = ArrayList<String>()
            val binarizedImages = ArrayList<String>()
            imageFiles(input).forEachIndexed { index, (file, encrypted) ->
                val bitmap = (if (encrypted) fileIOProcessor.readImage(file) else BitmapFactory.decodeFile(file.path))
                    ?: throw IOException("Can't decode image ${file.path}")
                if (document != null) {
                    images.add(writeCacheImage(bitmap, File(cacheDir, "ocr_$index.jpg"), Bitmap.CompressFormat.JPEG))
                }
                val binarized = bitmapBinarizer.binarizeBitmap(bitmap, true)
                binarizedImages.add(writeCacheImage(binarized, File(cacheDir, "ocr_${index}_bin.png"), Bitmap.CompressFormat.PNG))
                binarized.recycle()
            }

            val pdfFile = document?.let {
                documentStoreStrategy.ensureDocumentDirectory(it.id)
                documentStoreStrategy.getDocumentFile(it.id, it.name)
            }
            val texts = recognizeImagesNative(
                tessDataPath(),
                languageString(languages),
                binarizedImages.toTypedArray(),
                images.toTypedArray(),
                pdfFile?.path
            )
            return OcrResult(texts.toList(), pdfFile?.takeIf { it.exists() })
        } finally {
            composerCache.clear()
        }
    }

    /**
     * Pairs each image file with whether it must be read through the file IO processor. Stored
     * pages use their processed image if present, else the original, as the composers do.
     */
    private fun imageFiles(input: PdfRendererInput): List<Pair<File, Boolean>> = when (input) {
        is PdfRendererPagesInput -> input.pages.map { page ->
            val documentFile = File(pageFileStorage.getImageURI(page.pageId, DOCUMENT).path)
            val originalFile = File(pageFileStorage.getImageURI(page.pageId, ORIGINAL).path)
            Pair(if (documentFile.exists()) documentFile else originalFile, true)
        }
        is PdfRendererUriInput -> input.uris.mapNotNull { uri -> uri.path?.let { Pair(File(it), input.inputEncrypted) } }
        else -> emptyList()
    }

    private fun writeCacheImage(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat): String {
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.path
    }

    @Throws(IOException::class)
    private fun tessDataPath(): String = blobStoreStrategy.getOcrDataDirectory().path

    private fun languageString(languages: Set<Language>): String =
        languages.joinToString("+") { it.ocrBlobLanguageTag }

    private external fun recognizeBitmapNative(tessDataPath: String, languages: String, bitmap: Bitmap): String

    /**
     * Recognizes each binarized image and, if pdfPath is not null, writes the PDF of the matching
     * page images with the text layer. Returns the text of each page.
     */
    private external fun recognizeImagesNative(
        tessDataPath: String,
        languages: String,
        binarizedImagePaths: Array<String>,
        pageImagePaths: Array<String>,
        pdfPath: String?
    ): Array<String>
}
