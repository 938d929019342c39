/*
 * Builds a PDF with one page per input image and writes it to the document's storage file.
 * composeDocument picks a page size, feeds every image to a PDFWriter, writes the output and then
 * empties the composer cache. Image sizes are read without decoding pixels. PNG files are
 * re-encoded as JPEG copies in the cache because pages are added through addJPGImageKeepRatio.
 * Encrypted files are read through the file IO processor.
 */
package io.gallero.sdk.docprocessing.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF

import crl.android.pdfwriter.JPGXObjectImage
import crl.android.pdfwriter.PDFWriter

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.CameraImageFormat
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.PageFileStorage.PageFileType.DOCUMENT
import io.gallero.sdk.persistence.PageFileStorage.PageFileType.ORIGINAL
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.process.PDFPageSize
import io.gallero.sdk.util.pdf.PdfUtils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

class SimpleComposer(
        private val documentStoreStrategy: DocumentStoreStrategy,
        private val pageFileStorage: PageFileStorage,
        private val composerCache: ComposerCache,
        private val fileIOProcessor: FileIOProcessor
) : Composer {

    @Throws(IOException::class)
    override fun composeDocument(document: Document, input: PdfRendererInput, composerConfig: ComposerConfig) {
        // Refuses to overwrite: any document with nonzero size fails before anything is written.
        if (document.size > 0) {
            throw IOException("Document already exists")
        }
        val writer = PDFWriter()
        // A PdfConfig with a null pdfPageSize, or any other config type, sizes each page from its
        // image.
        val pageSize = when (composerConfig) {
            is PdfConfig -> composerConfig.pdfPageSize ?: PDFPageSize.FROM_IMAGE
            else -> PDFPageSize.FROM_IMAGE
        }
        writeInput(writer, input, pageSize)
        writeDocumentPdf(document, writer)
        // The cache is cleared only after a successful write; if an earlier step throws, JPEG
        // copies stay in the cache.
        composerCache.clear()
    }

    private fun writeInput(pdfWriter: PDFWriter, input: PdfRendererInput, pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE) {
        if (input is PdfRendererPagesInput) {
            for (page in input.pages) {
                // Stored pages are always treated as encrypted and read through the file IO
                // processor.
                writeImageFile(resolvePageFile(page), true, pageSize, pdfWriter)
            }
        } else if (input is PdfRendererUriInput) {
            for (uri in input.uris) {
                uri.path?.let {
                    // URI images go through the processor only when the input is flagged
                    // encrypted; URIs without a path are skipped.
                    writeImageFile(File(it), input.inputEncrypted, pageSize, pdfWriter)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun writeImageFile(image: File, useFileIOProcessor: Boolean, pageSize: PDFPageSize, pdfWriter: PDFWriter) {
        val pageBounds = readImageBounds(useFileIOProcessor, image)
        // Converts the image's pixel bounds into the page rectangle for the chosen page size.
        val convertedBounds = PdfUtils.calculatePageBounds(pageSize, pageBounds, 0)
        // Dots are stripped from the format extension so it can match File.extension, which never
        // includes the dot.
        if (image.extension == CameraImageFormat.PNG.formatExtension.replace(".", "")) {
            var cacheDir = composerCache.cacheDir
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // The JPEG copy keeps the image's base name inside the cache directory.
            var jpegCopy = File(cacheDir, image.nameWithoutExtension + CameraImageFormat.JPG.formatExtension)
            val bitmap = if (useFileIOProcessor) fileIOProcessor.let {
                it.readImage(image)
            } else BitmapFactory.decodeFile(image.path)
            // If decoding returns null, no page is added for this image and no error is raised.
            if (bitmap != null) {
                fileIOProcessor.writeImage(bitmap, Bitmap.CompressFormat.JPEG, 100, jpegCopy)
                addImagePage(convertedBounds, pdfWriter, jpegCopy, true)
            }
        } else {
            addImagePage(convertedBounds, pdfWriter, image, useFileIOProcessor)
        }
    }

    private fun readImageBounds(isEncrypted: Boolean, image: File): Rect {
        val pageBounds = Rect()
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixel bitmap
        // is built.
        options.inJustDecodeBounds = true
        if (isEncrypted) {
            fileIOProcessor.readImage(image, options)
        } else {
            BitmapFactory.decodeFile(image.path, options)
        }
        pageBounds.set(0, 0, options.outWidth, options.outHeight)
        return pageBounds
    }

    private fun resolvePageFile(page: Page): File {
        val documentPageFile = File(pageFileStorage.getImageURI(page.pageId, DOCUMENT).path)
        val originalPageFile = File(pageFileStorage.getImageURI(page.pageId, ORIGINAL).path)
        return if (documentPageFile.exists()) documentPageFile else originalPageFile
    }

    private fun addImagePage(convertedBounds: RectF, pdfWriter: PDFWriter, image: File, encryptedImage: Boolean) {
        val width = convertedBounds.width().toInt()
        val height = convertedBounds.height().toInt()
        pdfWriter.newPage(width, height)
        // The reader callback sets how the writer opens the image bytes: through the processor for
        // encrypted files, directly otherwise.
        pdfWriter.addJPGImageKeepRatio(width, height, 0, image.path, JPGXObjectImage.JPGXObjectImageReader { file ->
            if (encryptedImage) {
                fileIOProcessor.openFileInputStream(file)
            } else {
                FileInputStream(file)
            }
        })
    }

    @Throws(IOException::class)
    private fun writeDocumentPdf(document: Document, pdfWriter: PDFWriter) {
        val documentFile = documentStoreStrategy.getDocumentFile(document.id, document.name)
        // If the processor returns no stream, nothing is written and no error is raised; use
        // closes the stream after flushing.
        fileIOProcessor.openFileOutputStream(documentFile)?.use {
            pdfWriter.write(it)
            it.flush()
        }
    }
}
