/*
 * Adapts the core ImageProcessor to the BitmapBinarizer contract of OcrPdfRenderer by running a
 * single BINARIZED filter over the given bitmap and returning the new bitmap.
 */
package io.gallero.sdk.intelligence

import android.graphics.Bitmap
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor
import javax.inject.Inject

/**
 * Integrating Intelligence SDK with core ImageProcessor API
 */
class ImageProcessorBitmapBinarizer @Inject constructor(private val imageProcessor: ImageProcessor) : OcrPdfRenderer.BitmapBinarizer{

    override fun binarizeBitmap(bitmap: Bitmap, recycle: Boolean): Bitmap {
        val binarizedOcrBitmap = imageProcessor.processBitmap(
            bitmap, listOf(FilterOperation(ImageFilterType.BINARIZED)))
        // The source is recycled only after processing, because the filter still needs to read it.
        if (recycle){
            bitmap.recycle()
        }
        // If processBitmap returns null, the caller gets a NullPointerException.
        return binarizedOcrBitmap!!
    }
}
