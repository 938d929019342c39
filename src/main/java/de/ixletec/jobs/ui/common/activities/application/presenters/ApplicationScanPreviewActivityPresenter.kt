/*
 * Rebuilds scanned page images and turns the stored pages into one OCR-backed PDF, reporting back
 * through its View. filterImage crops and filters the ORIGINAL image into the DOCUMENT image, then
 * calls rotateImage to reapply the page's stored rotation. rotateImage and generatePdf both read
 * the DOCUMENT images; generatePdf falls back to ORIGINAL for a page that has none. generatePdf
 * empties the page storage when it finishes, whether it succeeded or not.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.ixletec.jobs.storage.GalleroPolygon
import de.ixletec.jobs.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.entity.Language
import io.gallero.sdk.ocr.OpticalCharacterRecognizer
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.PDFPageSize
import java.io.File

class ApplicationScanPreviewActivityPresenter @AssistedInject constructor(
    private val galleroPolygon: GalleroPolygon,
    private val context: Context,
    private val galleroSDK: GalleroSDK,
    @Assisted private val view: View
) {
    /**
     * Created once per presenter and shared by filtering, rotation and PDF export, so they all
     * read and write the same page files.
     */
    private val pageFileStorage: PageFileStorage = galleroSDK.createPageFileStorage()
    private val ocrRecognizer: OpticalCharacterRecognizer = galleroSDK.createOcrRecognizer()

    /**
     * Always starts from the ORIGINAL image, so choosing another filter replaces the previous one
     * instead of stacking on top of it.
     */
    fun filterImage(page: Page, imageFilterType: ImageFilterType) {
        val imageUrl = pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.ORIGINAL).path
        val detector = galleroSDK.createContourDetector()
        val imageProcessor = galleroSDK.imageProcessor()
        val bitmap = BitmapFactory.decodeFile(imageUrl)

        detector.detect(bitmap)

        // Stores the chosen filter for the page, then reads back the saved polygon; the !! throws
        // if no polygon exists for the page.
        galleroPolygon.saveOrUpdate(page.pageId, imageFilterType)
        val contour = galleroPolygon.getPolygon(page.pageId)!!
        val operations = listOf(
            CropOperation(contour),
            FilterOperation(imageFilterType)
        )

        // If processing gives no bitmap, the method returns before the DOCUMENT file, the rotation
        // or the view's filter change.
        val documentImage = imageProcessor.processBitmap(bitmap, operations) ?: return

        pageFileStorage.setImageForId(
            documentImage,
            page.pageId,
            PageFileStorage.PageFileType.DOCUMENT
        )

        // The rebuilt DOCUMENT starts unrotated, so the stored rotation is applied once more; with
        // a stored 90, the new image ends up at 90. This runs asynchronously, so setCurrentFilter
        // can reach the view before the rotated file is written.
        rotateImage(page, galleroPolygon.getRotation(page.pageId))
        view.setCurrentFilter(imageFilterType)
    }

    /**
     * The Disposable from subscribe is not kept, which the annotation silences.
     */
    @SuppressLint("CheckResult")
    fun generatePdf(filename: String) {
        var tempFilename = filename
        // Trimming drops every character up to and including space, so "  report " becomes
        // "report" and a blank name becomes "Scan_" followed by Utils.dateTime.
        if (filename.trim { it <= ' ' }.isEmpty()) {
            tempFilename = "Scan_".plus(Utils.dateTime)
        }
        tempFilename = tempFilename.trim { it <= ' ' }

        Observable
            .fromCallable {
                try {
                    val pdfUris: MutableList<Uri> = ArrayList()
                    // Takes pages in the order storedPages returns them, one image each.
                    for (pageId in pageFileStorage.storedPages) {
                        val filePath =
                            pageFileStorage.getImageURI(pageId, PageFileStorage.PageFileType.DOCUMENT).path
                        val originalFilePath =
                            pageFileStorage.getImageURI(pageId, PageFileStorage.PageFileType.ORIGINAL).path
                        // A page that was never cropped or filtered has no DOCUMENT file, so its
                        // ORIGINAL is used.
                        val file = if (File(filePath).exists()) File(filePath) else File(originalFilePath)
                        pdfUris.add(Uri.fromFile(file))
                    }

                    // Runs OCR in German on every image and builds an A4 PDF; the sandwiched file
                    // is the PDF with a text layer behind the images.
                    val pdfResult = ocrRecognizer.recognizeTextWithPdfFromUris(pdfUris, true, PDFPageSize.A4, mutableSetOf(Language.DEU))
                    pdfResult.sandwichedPdfDocumentFile
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Storage is cleared before the view is told anything, so the scanned pages are
                // gone even if the view then reports an error.
                pageFileStorage.removeAll()

                if (it != null) {
                    view.usePdf(it, tempFilename)
                } else {
                    view.showError()
                }
            }, {
                // The callable's null after a failed OCR or PDF build arrives here as an error.
                pageFileStorage.removeAll()
                view.showError()
            })
    }

    fun rotateImage(page: Page, rotation: Int) {
        // Rotates the current DOCUMENT image, so repeated calls add up: two calls with 90 give
        // 180. Calls run one after another on the single scheduler's thread, so two never read and
        // write a page's file at once; notifyImageChanged runs there, not on the main thread.
        Schedulers.single().scheduleDirect {
            val matrix = Matrix()
            // Rotates about the origin; createBitmap then moves the result into view and resizes
            // it, so 90 degrees turns 1000 by 600 into 600 by 1000, and true asks for filtered,
            // smoother pixels.
            matrix.postRotate(rotation.toFloat())
            val documentImage = BitmapFactory.decodeFile(pageFileStorage.getImageURI(
                page.pageId,
                PageFileStorage.PageFileType.DOCUMENT
            ).path)
            val rotatedImage = Bitmap.createBitmap(
                documentImage,
                0,
                0,
                documentImage.width,
                documentImage.height,
                matrix,
                true
            )

            pageFileStorage.setImageForId(
                rotatedImage,
                page.pageId,
                PageFileStorage.PageFileType.DOCUMENT
            )

            view.notifyImageChanged(page)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): ApplicationScanPreviewActivityPresenter
    }

    /**
     * Callbacks for results: setCurrentFilter and notifyImageChanged follow image changes, and
     * usePdf or showError ends each generatePdf call.
     */
    interface View {
        fun setCurrentFilter(imageFilterType: ImageFilterType)
        fun usePdf(pdfFile: File, filename: String)
        fun showError()
        fun notifyImageChanged(page: Page)
    }
}
