/*
 * Runs a camera screen that captures document pages with a scanning SDK, either by tapping the
 * shutter or automatically once a page outline is detected. Camera frames go through a
 * contour-detector frame handler that feeds both the polygon overlay and this activity's handle
 * method. handle turns each detection result into a status hint, or triggers one automatic
 * capture. Every captured image goes to the presenter, which calls back addPage. addPage stores
 * the page, then either opens the preview screen or, in multi-page mode, restarts the preview for
 * the next page.
 */
package de.ixletec.jobs.ui.common.activities.application

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ActivityApplicationBinding
import de.ixletec.jobs.storage.GalleroPolygon
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationActivityPresenter
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.BasePictureCallback
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler
import io.gallero.sdk.contourdetector.DocumentAutoSnappingController
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.persistence.PageFileStorage
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as a frame result handler for the contour detector and as the presenter's view, so the
 * presenter can hand processed pages back through addPage.
 */
class ApplicationScanActivity : BaseActivity(), ContourDetectorFrameHandler.ResultHandler, ApplicationActivityPresenter.View {
    private lateinit var binding: ActivityApplicationBinding

    @Inject
    lateinit var galleroPolygon: GalleroPolygon

    @Inject
    lateinit var galleroSDK: GalleroSDK

    /**
     * Toggled by the pages button. addPage reads it to decide between opening the preview after
     * one page and staying for more pages.
     */
    private var takeMultiplePages = false

    /**
     * Holds the current flash state. onGalleroFlashButtonClick flips it and passes it to the
     * camera view.
     */
    private var useFlash = false

    /**
     * Built with this activity as its view. processImage is given every captured image, and the
     * result comes back through addPage.
     */
    private val presenter = ApplicationActivityPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application)

        // When the license check fails, the activity finishes before any camera or detector setup,
        // so the lazy frameHandler and snappingController are never created in that case.
        if (!galleroSDK.licenseInfo.isValid) {
            Timber.e("Error initializing gallero / license invalid or expired.")
            Toast.makeText(this, "Fehler bei der Initialisierung des Dokumentenscanners.", Toast.LENGTH_LONG).show()
            finish()
        } else {
            /* Start camera button animation */
            val frameAnimation = binding.floatingActionButton.drawable as AnimationDrawable
            frameAnimation.start()

            /* Display page count on button */
            showFinishButton(galleroSDK.createPageFileStorage())

            /* Init contour detection view */
            val cameraView: GalleroCameraView = binding.galleroCameraView
            cameraView.lockToPortrait(true)

            // Receives both manual captures and automatic captures and forwards the raw bytes with
            // their orientation. The finder rectangle and the automatic flag are not used.
            cameraView.addPictureCallback(object : BasePictureCallback() {
                override fun onPictureTakenInternal(image: ByteArray, imageOrientation: Int, finderRect: List<PointF>, isCapturedAutomatically: Boolean) {
                    Timber.d("onPictureTaken()")
                    presenter.processImage(image, imageOrientation)
                }
            })

            // Init camera
            cameraView.setCameraOpenCallback {
                // Waits 700 ms after the camera opens before turning off the focus and shutter
                // sounds and starting continuous focus.
                cameraView.postDelayed({
                    cameraView.setAutoFocusSound(false)
                    cameraView.setShutterSound(false)
                    cameraView.continuousFocus()
                }, 700)
            }

            /* Attach the contour detector to the camera preview */
            cameraView.previewBuffer.addFrameHandler(frameHandler)

            /* Start showing poly view */
            frameHandler.addResultHandler(binding.polygonView.contourDetectorResultHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.galleroCameraView.onResume()
        // Registers this activity for detection results on every resume. handle removes it after
        // an automatic capture, and only this line adds it back.
        frameHandler.addResultHandler(this)
    }

    override fun onPause() {
        super.onPause()
        binding.galleroCameraView.onPause()
    }

    override fun onBackPressed() {
        closeScanActivity()
    }

    private fun closeScanActivity() {
        val dialog = ConfirmDialog(this,
                object : OnDialogConfirmListener {
                    override fun onConfirm() {
                        /* Delete pdf data */
                        galleroPolygon.removeAll()
                        galleroSDK.createPageFileStorage().removeAll()
                        finish()
                    }

                    override fun onCancel() {
                        /* Nothing to do */
                    }

                    override fun onNeutral() {
                        /* Nothing to do */
                    }
                })
        dialog.setMessage(this.getString(R.string.gallero_exit_confirm_message))
        dialog.showDialog()
    }

    /**
     * Each read creates a new detector. It is read only inside the frameHandler lazy block, so
     * only one detector is in use.
     */
    private val contourDetector: ContourDetector
        get() = galleroSDK.createContourDetector()

    /**
     * Attach is called once on the first read and the result is kept, so each use of
     * frameHandler works on the same attached handler.
     */
    private val frameHandler: ContourDetectorFrameHandler by lazy {
        val cameraView: GalleroCameraView = binding.galleroCameraView
        ContourDetectorFrameHandler.attach(cameraView, contourDetector)
    }

    /**
     * Like frameHandler, this calls attach once on the first read and keeps the result, using
     * the same frameHandler.
     */
    private val snappingController: DocumentAutoSnappingController by lazy {
        val cameraView: GalleroCameraView = binding.galleroCameraView
        DocumentAutoSnappingController.attach(cameraView, frameHandler)
    }

    /**
     * Non-success results close the screen. On success, OK triggers a capture only while auto
     * snapping is enabled. Every other detection result only updates the status text.
     */
    override fun handle(result: FrameHandlerResult<ContourDetectorFrameHandler.DetectedFrame, SdkLicenseError>): Boolean {
        Timber.d("handleResult: %s", result)

        if (result is FrameHandlerResult.Success) {
            val detectedFrame = result.value
            when (detectedFrame.detectionResult) {
                DetectionResult.OK -> {
                    Timber.d("result OK")
                    // Disabling the snapping controller and removing this handler ensures a single
                    // picture per detection. After this, handle gets no more frames until
                    // onResume, and auto snapping stays off until the automatic button turns it
                    // back on.
                    if (snappingController.isEnabled) {
                        snappingController.isEnabled = false
                        frameHandler.removeResultHandler(this)

                        /* Disable progress hint */
                        runOnUiThread { binding.galleroStatusContainer.visibility = View.GONE }
                        /* Show status hint */
                        setStatus("Nicht bewegen.")

                        /* take photo */
                        Timber.d("Take Picture now!")
                        binding.galleroCameraView.takePicture(true)
                        Timber.d("Picture taken!")
                    } else {
                        // do nothing
                    }
                }
                DetectionResult.OK_BUT_TOO_SMALL -> {
                    Timber.d("result OK_BUT_TOO_SMALL")
                    setStatus("N\u00e4her heran.")
                }
                DetectionResult.OK_BUT_BAD_ANGLES -> {
                    Timber.d("result OK_BUT_BAD_ANGLES")
                    setStatus("Schlechte Perspektive.")
                }
                DetectionResult.OK_BUT_BAD_ASPECT_RATIO -> {
                    Timber.d("result OK_BUT_BAD_ASPECT_RATIO")
                    setStatus("Falsches Seitenverh\u00e4ltnis.")
                }
                DetectionResult.ERROR_TOO_DARK -> {
                    Timber.d("result ERROR_TOO_DARK")
                    setStatus("Zu dunkel.")
                }
                DetectionResult.ERROR_TOO_NOISY -> {
                    setStatus("Bild zu verrauscht.")
                    Timber.d("result ERROR_TOO_NOISY")
                }
                else -> {
                    setStatus("Suche Dokument...")
                }
            }
        } else {
            // Any non-success result, which carries an SdkLicenseError, ends the scan screen.
            Toast.makeText(this, "Fehler bei der Initialisierung von Gallero", Toast.LENGTH_LONG).show()
            finish()
        }

        // Returns false for every result, whatever the detection outcome.
        return false
    }

    /**
     * Makes the status container visible again on each call, because capture, the progress
     * runnable and the automatic toggle can hide it.
     */
    private fun setStatus(text: String) {
        runOnUiThread {
            binding.galleroStatusContainer.visibility = View.VISIBLE
            binding.galleroStatus.text = text
        }
    }

    /**
     * With no stored pages, the button's visibility is left unchanged. With stored pages, it
     * becomes visible and shows the plural no_pages text. For example, 3 pages give quantity 3 and
     * format argument 3.
     */
    private fun showFinishButton(pageFileStorage: PageFileStorage) {
        try {
            if (pageFileStorage.storedPages.isEmpty()) {
                // do nothing
            } else {
                binding.buttonFinish.visibility = View.VISIBLE
                try {
                    binding.buttonFinish.text = resources.getQuantityString(R.plurals.no_pages, pageFileStorage.storedPages.size, pageFileStorage.storedPages.size)
                } catch (ex: IOException) {
                    // If the page count cannot be read here, the button stays visible with the
                    // plain finish label.
                    binding.buttonFinish.text = getString(R.string.button_finish)
                }

            }
        } catch (ex: IOException) {
            // An IOException from the outer emptiness check hides the button.
            binding.buttonFinish.visibility = View.GONE
        }

    }

    /**
     * Posted with a 1000 ms delay by the manual capture. It shows the progress bar if the page has
     * not been handled by then.
     */
    private val showProgressRunnable = Runnable {
        binding.progressBar.visibility = View.VISIBLE
        binding.galleroStatusContainer.visibility = View.GONE
    }

    fun onGalleroTakePictureClick(view: View) {
        setStatus("Nicht bewegen.")
        // In multi-page mode, addPage cancels this runnable. In single-page mode, the activity
        // finishes instead.
        binding.progressBar.postDelayed(showProgressRunnable, 1000)
        binding.galleroCameraView.takePicture(true)
    }

    fun onGalleroAutomaticButtonClick(view: View) {
        Timber.d("gallero automatic button click")
        // The controller's enabled state is used as the current mode. Turning it off also disables
        // the frame handler, which stops the polygon overlay and the status hints.
        if (snappingController.isEnabled) {
            /* Hide polygon view */
            binding.polygonView.visibility = View.GONE
            /* Disable automatic capture */
            snappingController.isEnabled = false
            frameHandler.isEnabled = false
            binding.galleroStatusContainer.visibility = View.GONE
            /* Disable automatic capture button */
            binding.floatingActionButton.setImageResource(R.drawable.ic_camera)
            binding.buttonGalleroAutomatic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gallero_automatic_disabled,0,0,0)
            binding.buttonGalleroAutomatic.setTextColor(ContextCompat.getColor(this, R.color.colorRead))
        } else {
            /* Show polygon view */
            binding.polygonView.visibility = View.VISIBLE
            /* Enable automatic capture */
            snappingController.isEnabled = true
            frameHandler.isEnabled = true
            // A new drawable is set, so its animation has to be started again. The onCreate
            // animation was on the previous drawable.
            binding.floatingActionButton.setImageResource(R.drawable.gallero_animation)

            /* Enable automatic capture button */
            val frameAnimation = binding.floatingActionButton.drawable as AnimationDrawable
            frameAnimation.start()

            binding.buttonGalleroAutomatic.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            binding.buttonGalleroAutomatic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gallero_automatic,0,0,0)
        }
    }

    fun onGalleroFlashButtonClick(view: View) {
        useFlash = !useFlash
        binding.galleroCameraView.useFlash(useFlash)
        if (useFlash) {
            binding.buttonGalleroFlash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flash,0,0,0)
            binding.buttonGalleroFlash.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        } else {
            binding.buttonGalleroFlash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flash_disabled,0,0,0)
            binding.buttonGalleroFlash.setTextColor(ContextCompat.getColor(this, R.color.colorRead))
        }
    }

    fun onGalleroMultipageButtonClick(view: View) {
        takeMultiplePages = !takeMultiplePages
        if (takeMultiplePages) {
            binding.buttonGalleroPages.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pages,0,0,0)
            binding.buttonGalleroPages.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        } else {
            binding.buttonGalleroPages.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pages_disabled,0,0,0)
            binding.buttonGalleroPages.setTextColor(ContextCompat.getColor(this, R.color.colorRead))
        }
    }

    fun onFinishButtonClick(view: View) {
        /* user has finished the scan process */
        openReviewActivity()
    }

    private fun openReviewActivity() {
        val intent = Intent(this, ApplicationScanPreviewActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Runs on the UI thread because it changes views and may start an activity. A null bitmap adds
     * no page, but the flow still continues.
     */
    override fun addPage(bitmap: Bitmap?) {
        runOnUiThread {
            // A new storage instance is created here, and the same instance is passed to
            // showFinishButton, so the count includes the page just added.
            val pageFileStorage = galleroSDK.createPageFileStorage()
            bitmap?.let { pageFileStorage.add(it) }

            if (!takeMultiplePages) {
                openReviewActivity()
            } else {
                /* another page was scanned */
                binding.progressBar.removeCallbacks(showProgressRunnable)
                binding.progressBar.visibility = View.GONE
                showFinishButton(pageFileStorage)

                /* Show status bar */
                setStatus("N\u00e4chstes Bild scannen...")

                /* Resume Scanner */
                binding.galleroCameraView.post {
                    binding.galleroCameraView.startPreview()
                    binding.galleroCameraView.continuousFocus()
                }
            }
        }
    }

    fun onCancelButtonClick(view: View) {
        closeScanActivity()
    }

    companion object {
        const val BUNDLE_EXTRA_PDF_FILENAME = "BUNDLE_EXTRA_PDF_FILENAME"
    }
}
