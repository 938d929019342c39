/*
 * Lets the user adjust a crop polygon over a page image and saves the cropped, filtered and
 * rotated result for that page. The full-resolution ORIGINAL file is decoded once: a half-size
 * copy is shown in the editor, while contour detection and processing work on the full bitmap. The
 * starting polygon is the one saved for the page, else a detected one, else a full-frame
 * rectangle. Confirming through the menu item stores the polygon and the DOCUMENT image, then
 * returns the page as RESULT_OK. GalleroPolygon holds the per-page polygon, filter and rotation
 * that these steps read and write.
 */
package de.ixletec.jobs.ui.common.activities.application

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ActivityApplicationScanCropBinding
import de.ixletec.jobs.storage.GalleroPolygon
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanCropActivityPresenter
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.Operation
import timber.log.Timber
import javax.inject.Inject

class ApplicationScanCropActivity : BaseActivity() {

    @Inject lateinit var galleroSDK: GalleroSDK
    @Inject lateinit var galleroPolygon: GalleroPolygon

    private lateinit var binding: ActivityApplicationScanCropBinding

    private val presenter = ApplicationScanCropActivityPresenter()

    /**
     * Re-reads the intent extras on every access and throws IllegalArgumentException if the page
     * is missing, so starting this activity without BUNDLE_EXTRA_PAGE crashes in onCreate.
     */
    private val page: Page
        get() {
            val page = intent.extras?.getParcelable<Page>("BUNDLE_EXTRA_PAGE")
            requireNotNull(page) { "Page is requred for cropping" }
            return page
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_scan_crop)

        // This full-size bitmap is the source for both detection and the final crop, so the saved
        // document keeps the original resolution.
        val originalBitmap = BitmapFactory.decodeFile(
            galleroSDK.createPageFileStorage().getImageURI(page.pageId, PageFileStorage.PageFileType.ORIGINAL).path
        )

        val processor: ImageProcessor = galleroSDK.imageProcessor()
        val detector: ContourDetector = galleroSDK.createContourDetector()

        binding.apply {

            // setup toolbar
            toolbarLayout.toolbarTitle.setText(R.string.scan_crop_title)
            toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbarLayout.toolbar.setNavigationOnClickListener {
                Toast.makeText(this@ApplicationScanCropActivity, "Vorgang abgebrochen.", Toast.LENGTH_LONG).show()
                finish()
            }
            toolbarLayout.toolbar.inflateMenu(R.menu.menu_application_scan_crop)
            // there is only one menu item
            toolbarLayout.toolbar.setOnMenuItemClickListener { menuItem ->
                // disable menu item to prevent multiple clicks
                menuItem.isEnabled = false
                // The progress bar stays visible until the delayed block either finishes the
                // activity or restores the menu item.
                progressbar.visibility = View.VISIBLE

                // give viewspace some time to react
                toolbarLayout.toolbar.postDelayed({
                    // If the area check fails, nothing is saved and the menu item is enabled again
                    // so the user can adjust the polygon and retry.
                    if (presenter.checkValidArea(editPolygonImageView.polygon)) {

                        // The filter stored for this page is applied after the crop, so the order
                        // in the operations list matters.
                        val contourDetectorImageFilter = galleroPolygon.getContourDetectorImageFilter(page.pageId)

                        detector.detect(originalBitmap)

                        // build command chain
                        val operations = listOf<Operation>(
                            CropOperation(editPolygonImageView.polygon),
                            FilterOperation(contourDetectorImageFilter)
                        )

                        // execute commands like cropping and filtering the image
                        var newDocumentPreviewBitmap = processor.processBitmap(originalBitmap, operations)

                        // if newDocumentPreviewBitmap is null, ignore saving
                        newDocumentPreviewBitmap ?: run {
                            // On a null result, the UI is restored and the lambda returns without
                            // saving or closing, leaving the old document image in place.
                            menuItem.isEnabled = true
                            progressbar.visibility = View.GONE
                            return@postDelayed
                        }

                        val currentRotation = galleroPolygon.getRotation(page.pageId)
                        // Rotation is applied only for positive values. Bitmap.createBitmap with a
                        // rotation matrix sizes the new bitmap to the rotated bounds, for example
                        // 90 degrees turns an 800x600 crop into 600x800.
                        if (currentRotation > 0) {
                            // create rotate matrix (relative rotation)
                            val matrix = Matrix()
                            matrix.setRotate(
                                currentRotation.toFloat(),
                                originalBitmap.getWidth() / 2.0f,
                                originalBitmap.getHeight() / 2.0f
                            )
                            newDocumentPreviewBitmap = Bitmap.createBitmap(
                                newDocumentPreviewBitmap,
                                0,
                                0,
                                newDocumentPreviewBitmap.getWidth(),
                                newDocumentPreviewBitmap.getHeight(),
                                matrix,
                                false
                            )
                        }

                        val polygonPageId: String = page.pageId
                        // Saving the edited polygon makes it the preselected polygon the next time
                        // this page is opened, because the saved-polygon check in onCreate takes
                        // precedence over detection.
                        galleroPolygon.saveOrUpdate(
                            polygonPageId,
                            editPolygonImageView!!.getPolygon()
                        )

                        // save the new document
                        galleroSDK.createPageFileStorage().setImageForId(newDocumentPreviewBitmap, page.pageId, PageFileStorage.PageFileType.DOCUMENT)

                        Timber.d("set cropped document ${page.pageId}")

                        // The same page object is returned under the same key used for input, so
                        // the caller reads it back the same way it passed it in.
                        setResult(Activity.RESULT_OK, Intent().putExtras(
                            bundleOf("BUNDLE_EXTRA_PAGE" to page)
                        ))
                        runOnUiThread { finish() }
                    } else {
                        // if the selected area is too small, show a hint
                        runOnUiThread {
                            Toast.makeText(this@ApplicationScanCropActivity, "Der ausgewählte Bereich ist zu klein. Bitte wähle einen größeren Bereich.", Toast.LENGTH_LONG).show()
                            menuItem.isEnabled = true
                            progressbar.visibility = View.GONE
                        }
                    }
                }, 500L)
                // Returning true marks the click as handled.
                true
            }

            // bring the already in the top view defined shadownView to the front, otherwise it will stay behind
            toolbarShadow.scrollShadow.bringToFront()

            // pass crop image to the view
            editPolygonImageView.setImageBitmap(Bitmap.createScaledBitmap(originalBitmap, (0.5 * originalBitmap.width).toInt(), (0.5 * originalBitmap.height).toInt(), true))
            // Detection runs on the full original even when a saved polygon exists, because its
            // result is needed only in the else branch below.
            val detectionResult = detector.detect(originalBitmap)

            // A saved, non-empty polygon always wins over detection.
            if (!galleroPolygon.getPolygon(page.pageId).isNullOrEmpty()) {
                val polygon = galleroPolygon.getPolygon(page.pageId)!!
                editPolygonImageView.polygon = polygon
                Timber.d("POLYGON SAVED ${galleroPolygon.getPolygon(page.pageId)}")
            } else {
                when (detectionResult) {
                    // All four OK variants, including bad angles, bad aspect ratio and too small,
                    // use the detected polygon and guide lines. Any other result falls back to the
                    // full frame.
                    DetectionResult.OK, DetectionResult.OK_BUT_BAD_ANGLES, DetectionResult.OK_BUT_BAD_ASPECT_RATIO, DetectionResult.OK_BUT_TOO_SMALL -> {
                        editPolygonImageView.setPolygon(detector.polygonF!!)
                        Timber.d("POLYGON DETECTED ${detector.polygonF}")
                        editPolygonImageView.setLines(detector.getHorizontalLines(), detector.getVerticalLines())
                    }
                    else -> {
                        Timber.d("detection failed! detectionResult is $detectionResult")
                        // Corners (0,0), (1,0), (1,1) and (0,1), in that order, give a rectangle
                        // over the whole image, matching the 0 to 1 coordinates the editor's
                        // polygon uses.
                        val polygon = ArrayList<PointF>()
                        polygon.add(PointF(0f, 0f))
                        polygon.add(PointF(1f, 0f))
                        polygon.add(PointF(1f, 1f))
                        polygon.add(PointF(0f, 1f))
                        editPolygonImageView.polygon = polygon
                    }
                }
            }

            // make magnifier visible to the point on the screen where the user touches
            magnifier.setupMagnifier(editPolygonImageView)

            // show the crop view after a short delay
            container.postDelayed({
                // After 500 ms the container is laid out again, and only then is the progress bar
                // hidden and the crop view shown.
                container.requestLayout()

                progressbar.visibility = View.GONE
                container.visibility = View.VISIBLE
            }, 500L)
        }
    }
}
