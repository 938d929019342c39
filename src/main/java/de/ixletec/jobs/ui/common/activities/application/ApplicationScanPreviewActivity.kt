/*
 * Shows the stored scan pages in a horizontal, snapping list and lets the user add, crop, delete,
 * filter or rotate the page snapped to the centre, then turns all pages into a PDF. On every
 * resume, setAdapter reloads the pages from the SDK page storage and crops any page that lacks a
 * document image. Each bottom action works on currentPage, which the scroll listener keeps in step
 * with the snapped page. Each action disables all bottom buttons before it runs. The presenter
 * does the rotating, filtering and PDF work and reports back through the View callbacks, which
 * post their UI changes with runOnUiThread. Leaving through the close confirmation or after a PDF
 * is made clears both the polygon store and the page storage.
 */
package de.ixletec.jobs.ui.common.activities.application

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ActivityApplicationScanPreviewBinding
import de.ixletec.jobs.storage.GalleroPolygon
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.common.activities.application.adapters.ScanPageAdapter
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanPreviewActivityPresenter
import de.ixletec.jobs.ui.common.fragments.application.events.ScanReceivedEvent
import de.ixletec.jobs.ui.views.CirclePagerIndicatorDecoration
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.FileNameDialog
import de.ixletec.jobs.utils.dialogs.LoadingDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ApplicationScanPreviewActivity : BaseActivity(),
    ApplicationScanPreviewActivityPresenter.View {

    /**
     * The presenter is built lazily on first use, so this factory must be injected before any
     * action reaches the presenter.
     */
    @Inject
    lateinit var presenterFactory: ApplicationScanPreviewActivityPresenter.Factory
    private val presenter by lazy { presenterFactory.create(this) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Adapter index of the page snapped to the centre. It is set when scrolling stops and reset to
     * 0 after a delete, and every bottom action reads it.
     */
    private var currentPage = 0


    val scanPageAdapter = ScanPageAdapter(this).apply { setHasStableIds(true) }

    lateinit var binding: ActivityApplicationScanPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A file name dialog restored after recreation gets its callback back before it is shown.
        (supportFragmentManager.findFragmentByTag("dialog_file_name") as? FileNameDialog)?.onFilename = ::generatePdf
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_scan_preview)

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.scans_title)
        with(binding.toolbarLayout.toolbar) {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                closeScanActivity()
            }
            inflateMenu(R.menu.menu_application_scan_preview)
            // Any toolbar menu item opens the file name dialog. Its tag matches the lookup in
            // onCreate, so a recreated dialog gets generatePdf back as its callback. Returning
            // true marks the click as handled.
            setOnMenuItemClickListener {
                FileNameDialog.newInstance(this@ApplicationScanPreviewActivity, "Dateiname") { filename ->
                    generatePdf(filename)
                }.show(supportFragmentManager, "dialog_file_name")
                true
            }
        }

        binding.toolbarShadow.scrollShadow.bringToFront()

        with(binding.bottomNavigation) {
            inflateMenu(R.menu.menu_application_scan_preview_bottom)
            itemIconTintList = null
            // The first item is made non-checkable and unchecked, so no item starts out
            // highlighted.
            menu.getItem(0).isCheckable = false
            menu.getItem(0).isChecked = false

            // All buttons are disabled before dispatch, and each path turns them back on its own
            // way. Crop uses a 500 ms delay, delete a 1 s delay and rotate notifyImageChanged,
            // while add finishes the activity.
            setOnNavigationItemSelectedListener { item ->
                toggleButtons(false)
                when (item.itemId) {
                    R.id.page_add -> addNewPage()
                    R.id.page_crop -> openCropActivity(scanPageAdapter.getItem(currentPage))
                    R.id.page_delete -> deletePage()
                    R.id.page_filter -> showFilter()
                    R.id.page_rotate -> rotateImage()
                }

                // Returning false keeps the tapped item from being shown as selected.
                return@setOnNavigationItemSelectedListener false
            }
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val linearSnapHelper = LinearSnapHelper()
        with(binding.pagesPreview) {
            adapter = scanPageAdapter
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            linearSnapHelper.attachToRecyclerView(this)
            addItemDecoration(CirclePagerIndicatorDecoration())
            // When scrolling stops, the snapped view's position becomes currentPage and the filter
            // icon shows that page's stored filter. A failed lookup is only printed.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val centerView: View? = linearSnapHelper.findSnapView(layoutManager)
                        currentPage = layoutManager.getPosition(centerView!!)
                        try {
                            setCurrentFilter(galleroPolygon.getImageFilter(scanPageAdapter.getItem(currentPage).pageId))
                        } catch(e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // Android delivers onActivityResult before onResume, so this reload from storage runs
        // after any crop result has updated the adapter.
        setAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only crop results that carry data and RESULT_OK are used. The Page in the extras
        // replaces the matching adapter item.
        if (data != null) {
            when (requestCode) {
                CROP_UI_REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        data.extras?.getParcelable<Page>(BUNDLE_EXTRA_PAGE)?.let { page ->
                            scanPageAdapter.updateItem(page)
                        }
                    }
                }
            }
        }
    }

    @Inject
    lateinit var galleroSDK: GalleroSDK

    @Inject
    lateinit var galleroPolygon: GalleroPolygon

    /**
     * Builds one Page per stored id, each with an empty polygon list and DetectionResult.OK, makes
     * sure each has a document image, and only then replaces the adapter items. An IOException
     * stops the loop before setItems, so the adapter keeps its old items.
     */
    private fun setAdapter() {
        val pages = arrayListOf<Page>()
        val contourDetector = galleroSDK.createContourDetector()
        val pageFileStorage = galleroSDK.createPageFileStorage()

        val imageProcessor = galleroSDK.imageProcessor()

        try {
            pageFileStorage.storedPages.forEach {
                pages.add(Page(it, arrayListOf(), DetectionResult.OK))
            }
            pages.forEach { page ->
                val document = File(pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.DOCUMENT).path ?: "")
                val original = pageFileStorage.getImageURI(page.pageId, PageFileStorage.PageFileType.ORIGINAL).path
                // Pages without a document image get cropped from the original
                if (!document.exists()) {
                    Timber.d("scan %s has no document, so detecting and cropping...", page.pageId)
                    // The original is decoded, its contour is detected, and it is cropped to that
                    // polygon with no filter applied.
                    val bitmap = BitmapFactory.decodeFile(original)
                    contourDetector.detect(bitmap)
                    val crop = CropOperation(contourDetector.polygonF!!)
                    val filter = FilterOperation(ImageFilterType.NONE)

                    val cropped = imageProcessor.processBitmap(bitmap, listOf(crop, filter))

                    // The detected polygon is stored under the page id even when processing
                    // returns null. The document image is only written when a bitmap came back.
                    galleroPolygon.saveOrUpdate(page.pageId, contourDetector.polygonF!!)
                    if (cropped != null) {
                        pageFileStorage.setImageForId(cropped, page.pageId, PageFileStorage.PageFileType.DOCUMENT)
                    }
                }
            }

            scanPageAdapter.setItems(pages)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the enabled state of every bottom menu item at once.
     */
    private fun toggleButtons(enable: Boolean) {
        for (item in binding.bottomNavigation.menu) {
            item.isEnabled = enable
        }
    }

    /**
     * Shows progress, rotates the stored polygon for the page, then asks the presenter to turn the
     * image by 90 degrees. notifyImageChanged hides the progress and re-enables the buttons.
     */
    private fun rotateImage() {
        binding.progressbar.visibility = View.VISIBLE
        val page = scanPageAdapter.getItem(currentPage)
        galleroPolygon.rotate(page)
        presenter.rotateImage(page, 90)
    }

    /**
     * Posted to the UI thread so the presenter can call it from any thread.
     */
    override fun notifyImageChanged(page: Page) {
        runOnUiThread {
            scanPageAdapter.updateItem(page)
            toggleButtons(true)
            binding.progressbar.visibility = View.GONE
        }
    }

    /**
     * Opens the scanner and closes this screen. Unlike closeScanActivity, it leaves the stored
     * pages and polygons in place.
     */
    private fun addNewPage() {
        startActivity(Intent(this, ApplicationScanActivity::class.java))
        finish()
    }

    /**
     * Removes the page's files and its adapter item. If pages remain, it reloads from storage,
     * jumps to the first page and re-enables the buttons after 1 s. If none remain, it goes back
     * to scanning.
     */
    private fun deletePage() {
        binding.progressbar.visibility = View.VISIBLE
        val pageToDelete = scanPageAdapter.getItem(currentPage)
        galleroSDK.createPageFileStorage().remove(pageToDelete.pageId)
        scanPageAdapter.removeItem(currentPage)

        if (scanPageAdapter.itemCount > 0) {
            setAdapter()
            currentPage = 0
            binding.pagesPreview.scrollToPosition(0)
            binding.progressbar.postDelayed({
                toggleButtons(true)
                binding.progressbar.visibility = View.GONE
            }, 1000)

        } else {
            addNewPage()
        }
    }

    /**
     * Nothing is deleted unless the user confirms. On confirm, both the polygon store and the page
     * storage are cleared before finishing.
     */
    private fun closeScanActivity() {
        val dialog = ConfirmDialog(this, object : OnDialogConfirmListener {
            override fun onConfirm() {
                galleroPolygon.removeAll()
                galleroSDK.createPageFileStorage().removeAll()
                finish()
            }
        })
        dialog.setMessage(getString(R.string.gallero_exit_confirm_message))
        dialog.showDialog()
    }

    /**
     * Back goes through the same confirmation as the close icon.
     */
    override fun onBackPressed() {
        closeScanActivity()
    }

    /**
     * Opens a bottom sheet built from the filter menu. Picking an item shows progress and applies
     * the filter. Only dismiss events -5 and -4 re-enable the buttons.
     */
    private fun showFilter() {
        BottomSheetMenuDialogFragment.Builder(this@ApplicationScanPreviewActivity)
            .setSheet(R.menu.menu_gallero_filter)
            .setTitle("Filter")
            .setListener(object : BottomSheetListener {
                override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, tag: Any?) {
                }

                override fun onSheetItemSelected(bottomSheet: BottomSheetMenuDialogFragment, item: MenuItem, tag: Any?) {
                    binding.progressbar.visibility = View.VISIBLE
                    addFilter(item.itemId)
                }

                override fun onSheetDismissed(bottomSheet: BottomSheetMenuDialogFragment, tag: Any?, dismissEvent: Int) {
                    if (dismissEvent == -5
                        || dismissEvent == -4) {
                        toggleButtons(true)
                    }
                }
            }).show(supportFragmentManager)
    }

    /**
     * Maps the filter menu id to an ImageFilterType. runBlocking waits for the launched block, so
     * this returns only after presenter.filterImage has returned. An id outside the four cases
     * starts no filtering.
     */
    private fun addFilter(itemId: Int) {
        loadingDialog.showDialog()
        toggleButtons(false)
        runBlocking {
            launch {
                when (itemId) {
                    R.id.filter_bw -> addFilter(ImageFilterType.BLACK_AND_WHITE)
                    R.id.filter_color -> addFilter(ImageFilterType.COLOR_ENHANCED)
                    R.id.filter_grey -> addFilter(ImageFilterType.GRAYSCALE)
                    R.id.filter_none -> addFilter(ImageFilterType.NONE)
                }
            }
        }
    }

    /**
     * Hands the current page and the chosen filter to the presenter.
     */
    private fun addFilter(imageFilterType: ImageFilterType) {
        presenter.filterImage(scanPageAdapter.getItem(currentPage), imageFilterType)
    }

    /**
     * Sends the page under BUNDLE_EXTRA_PAGE with CROP_UI_REQUEST_CODE, so onActivityResult can
     * match the result. The buttons come back after 500 ms, no matter how the crop screen ends.
     */
    fun openCropActivity(page: Page?) {
        val intent = Intent(this, ApplicationScanCropActivity::class.java)
            .putExtras(bundleOf(BUNDLE_EXTRA_PAGE to page))
        startActivityForResult(intent, CROP_UI_REQUEST_CODE)
        binding.bottomNavigation.postDelayed({
            toggleButtons(true)
        }, 500)

    }

    /**
     * Hides the loading dialog and shows a long toast on the UI thread.
     */
    override fun showError() {
        loadingDialog.hideDialog()
        runOnUiThread {
            Toast.makeText(this@ApplicationScanPreviewActivity, "Es ist ein Fehler aufgetreten.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called from the file name dialog. It shows the loading dialog while the presenter builds the
     * PDF, and the presenter then ends the flow in usePdf or showError.
     */
    fun generatePdf(filename: String) {
        loadingDialog.setLoadingMessage("Dokument wird erstellt...")
        loadingDialog.showDialog()
        presenter.generatePdf(filename)
    }

    /**
     * The event is posted as sticky, so a subscriber that registers later still receives it. Only
     * after that are the polygons and pages cleared and the screen finished.
     */
    override fun usePdf(pdfFile: File, filename: String) {
        loadingDialog.hideDialog()
        Timber.d("pdf %s --> %s", pdfFile, filename)
        EventBus.getDefault().postSticky(ScanReceivedEvent(pdfFile, filename))
        galleroPolygon.removeAll()
        galleroSDK.createPageFileStorage().removeAll()
        finish()
    }

    /**
     * The second bottom item's icon reflects the filter, and NONE or any other type falls to the
     * plain icon. Hiding the loading dialog here ends the wait that addFilter started.
     */
    override fun setCurrentFilter(imageFilterType: ImageFilterType) {
        runOnUiThread {
            when (imageFilterType) {
                ImageFilterType.COLOR_ENHANCED -> {
                    binding.bottomNavigation.menu.getItem(1).setIcon(R.drawable.ic_filter_color)
                }
                ImageFilterType.GRAYSCALE -> {
                    binding.bottomNavigation.menu.getItem(1).setIcon(R.drawable.ic_filter_grey)
                }
                ImageFilterType.BLACK_AND_WHITE -> {
                    binding.bottomNavigation.menu.getItem(1).setIcon(R.drawable.ic_filter_bw)
                }
                else -> {
                    binding.bottomNavigation.menu.getItem(1).setIcon(R.drawable.ic_filter_none)
                }
            }
            loadingDialog.hideDialog()
        }
    }


    /**
     * BUNDLE_EXTRA_PAGE is both the key for the page sent to the crop screen and the key read back
     * from its result.
     */
    companion object {
        const val CROP_UI_REQUEST_CODE = 9999
        const val BUNDLE_EXTRA_PAGE = "BUNDLE_EXTRA_PAGE"
    }
}
