/*
 * Straightens business card pages by their text orientation, then binarizes each one with Otsu's
 * method and can run text recognition on it, giving one result per input page. When auto-rotation
 * is on, every page first goes through autoRotatePage, so binarization and OCR work on the
 * corrected page. autoRotatePage loads the stored document image, asks the orientation scanner for
 * its direction and rotates the page through the page processor. The binarized page is used only
 * as OCR input; the result carries the rotated or original page.
 */
package io.gallero.sdk.businesscard

import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.entity.Language
import io.gallero.sdk.ocr.OpticalCharacterRecognizer
import io.gallero.sdk.ocr.process.OcrResult
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.textorientation.TextOrientationScanner
import io.gallero.textorientation.model.TextOrientation
import java.io.IOException
import javax.inject.Inject

/**
 * @suppress
 */
class DefaultBusinessCardsImageProcessor
@Inject
internal constructor(private val ocrRecognizer: OpticalCharacterRecognizer,
                     private val pageFileStorage: PageFileStorage,
                     private val pageProcessor: PageProcessor,
                     private val textOrientationScanner: TextOrientationScanner) : BusinessCardsImageProcessor {

    @Throws(IOException::class)
    override fun processPages(pages: List<Page>,
                              ocrLanguages: Set<Language>,
                              performOCR: Boolean,
                              performAutoRotation: Boolean): List<BusinessCardsImageProcessor.BusinessCardProcessingResult> {

        val processedPages: List<Page> =
                if (performAutoRotation) { pages.map { autoRotatePage(it) } }
                else                     { pages }

        return processedPages.map {
            val binarizedPage = pageProcessor.applyFilter(it, ImageFilterType.OTSU_BINARIZATION)
            var ocrResult: OcrResult? = null

            if (performOCR) {
                ocrResult = ocrRecognizer.recognizeTextFromPages(listOf(binarizedPage), ocrLanguages)
            }

            // ocrResult stays null when performOCR is false.
            BusinessCardsImageProcessor.BusinessCardProcessingResult(it, ocrResult)
        }
    }

    @Throws(IOException::class)
    private fun autoRotatePage(page: Page): Page {
        var rotated: Page = page
        // If no document image is stored, the page is returned unchanged and no orientation
        // detection runs.
        val bmp = pageFileStorage.getImage(page.pageId, PageFileStorage.PageFileType.DOCUMENT) ?: return rotated

        val textOrientation = textOrientationScanner.recognizeBitmap(bmp, 0.0f)

        // Unrecognized, low-confidence and normal readings leave the page as it is. Otherwise the
        // count passed to rotate is the detected angle divided by 90, so ROTATED270 gives 3.
        rotated = when (textOrientation) {
            TextOrientation.TEXT_ORIENTATION_NOTRECOGNIZED,
            TextOrientation.TEXT_ORIENTATION_LOWCONFIDENCE,
            TextOrientation.TEXT_ORIENTATION_NORMAL ->
                page

            TextOrientation.TEXT_ORIENTATION_ROTATED90 ->
                pageProcessor.rotate(page, 1)

            TextOrientation.TEXT_ORIENTATION_ROTATED180 ->
                pageProcessor.rotate(page, 2)

            TextOrientation.TEXT_ORIENTATION_ROTATED270 ->
                pageProcessor.rotate(page, 3)
        }

        return rotated
    }
}
