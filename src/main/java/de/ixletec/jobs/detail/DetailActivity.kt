/*
 * Shows the details of one job passed in the launching intent, binding a detail view model to the
 * screen and turning its observable outputs into UI changes, navigation and analytics. onCreate
 * sets up pull-to-refresh, the toolbar and every observer, and only then asks the view model to
 * load details. Loaded data returns through those observers: the job, the application type, a
 * search, an error, a media item or a related job. The lifecycle callbacks forward resume, pause,
 * stop and destroy to the view model and to a separately inflated map view, and attach or detach a
 * shared scroll listener. Applying either starts an in-app application screen whose result comes
 * back through a launcher, opens an external URL, or only logs an error.
 */
package de.ixletec.jobs.detail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.databinding.ActivityDetailBinding
import de.ixletec.jobs.databinding.GoogleMapBinding
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.BaseDataBindingActivity
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity
import de.ixletec.jobs.ui.common.activities.MainActivity
import de.ixletec.jobs.ui.views.ApplyButton
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.TouchableGoogleMapView
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.PrintHelper
import de.ixletec.jobs.utils.ShareHelper
import de.ixletec.jobs.utils.UrlHelper
import de.ixletec.jobs.utils.extensions.observeWith
import de.ixletec.jobs.utils.extensions.openVideoActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class DetailActivity : BaseDataBindingActivity<ActivityDetailBinding>(R.layout.activity_detail) {
    /**
     * NETWORK_ERROR reveals the inline network error view, while LOADING_ERROR shows a toast and
     * closes the screen (see the error observer in onCreate).
     */
    enum class ErrorType {
        NETWORK_ERROR,
        LOADING_ERROR
    }

    @Inject
    lateinit var coachMark: CoachMark

    @Inject
    lateinit var detailViewModel: DetailViewModel

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var printHelperFactory: PrintHelper.Factory

    @Inject
    lateinit var shareHelper: ShareHelper

    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * Created on first use, so the injected factory must already be set by then; reading a
     * lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private val printHelper: PrintHelper by lazy { printHelperFactory.create(this) }

    private val applyButtonCoachMark: CoachMark.CoachMarkView by lazy {
        coachMark.build(rootView, binding.applyButton, R.string.coachmark_job_detail_apply_button, false)
    }

    private val bookmarkButtonCoachMark: CoachMark.CoachMarkView by lazy {
        coachMark.build(rootView, binding.bookmarkButton, R.string.coachmark_job_detail_bookmark, false)
    }
    /**
     * Built once by lazy, so onPause removes the same instance that onResume added; creating it
     * also forces mapView to be inflated.
     */
    private val scrollListener by lazy {
        DetailScrollListener.createScrollListener(binding.bookmarkButton, binding.swipeRefreshLayout, mapView)
    }
    /**
     * Inflated on its own rather than through the activity binding, so its pause, resume, stop,
     * low-memory and destroy calls are forwarded by hand below.
     */
    private val mapView: TouchableGoogleMapView by lazy {
        GoogleMapBinding.inflate(LayoutInflater.from(this)).root as TouchableGoogleMapView
    }

    override val screenName = "Detail"
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. Results other than RESULT_OK are ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("BUNDLE_OPEN_APPLICATION", false) == true) {
                openApplications()
            } else {
                detailViewModel.setApplicationType(ApplyButton.ApplicationType.ALREADY_APPLIED)
            }
        }
    }

    /**
     * Falls back to RecyclerView.NO_POSITION (-1) when the caller passed no position.
     */
    private val bundleListPosition: Int
        get() = intent.getIntExtra("BUNDLE_LIST_POSITION", RecyclerView.NO_POSITION)

    private val bundleSearchUuid: String?
        get() = intent.getStringExtra("BUNDLE_SEARCH_UUID")

    /**
     * Throws if the LongJob carries no Job, so any screen opened without one fails on first
     * access.
     */
    private val job: Job
        get() = longJob.job ?: throw IllegalStateException("Job is required")

    /**
     * A getter, so the extra is read from the intent again on every access; a missing extra throws
     * IllegalStateException.
     */
    private val longJob: LongJob
        get() = intent.getParcelableExtra("BUNDLE_LONG_JOB")
            ?: throw IllegalStateException("LongJob is required")

    /**
     * Gets the view id from the intent bundle
     *
     * @return The view id or 0 if no view id has been set
     */
    val viewId: Long
        get() = intent.getLongExtra("BUNDLE_VIEW_ID", 0L)

    /**
     * Sets an OK result with an empty Intent before the default back handling, so the caller
     * always sees RESULT_OK on this path.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = detailViewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorYellow))
            // Pull-to-refresh reloads the same job with the same view id.
            setOnRefreshListener {
                detailViewModel.loadDetails(job, viewId)
            }
        }
        binding.toolbar.apply {
            title = job.title
            setSubTitle(job.companyName)
            bindToRecyclerView(binding.recyclerView)
            bindToWebView(binding.webview)
            setOnBackClick { onBackPressed() }
        }
        binding.applyButton.setOnAlreadyAppliedClick { openApplications() }

        // Runs again on every job emission, rebuilding the menu and click handlers so print,
        // share, apply and bookmark all act on the latest job value.
        detailViewModel.job.observeWith(this) {
            binding.networkError.networkError.visibility = View.GONE
            binding.toolbar.setMenu(R.menu.menu_job_details) { item ->
                when (item.itemId) {
                    R.id.menu_item_print -> {
                        analytics.trackPrintJob(it, intent)
                        printHelper.printJob(it)
                    }
                    R.id.menu_item_share -> shareHelper.showShareDialog(this@DetailActivity, it)
                }
                true
            }
            trackView()
            binding.applyButton.setOnApplyClick { applyForJob(it) }
            binding.bookmarkButton.show()
            bookmarkButtonCoachMark.show()
            if (it.isBookmarked) {
                binding.bookmarkButton.setImageResource(R.drawable.ic_favorite_on)
            } else {
                binding.bookmarkButton.setImageResource(R.drawable.ic_favorite_off)
            }
            // Passes the bookmark state captured at this emission, so the icon and the toggle stay
            // consistent until the next job value arrives.
            binding.bookmarkButton.setOnClickListenerDebounced { _ ->
                detailViewModel.toggleBookmark(it, it.isBookmarked)
            }
        }

        detailViewModel.applicationType.observeWith(this) {
            // The coach mark is offered only for FULL or DIRECT applications, and its callbacks
            // show and hide the bookmark button while it is displayed.
            if (it == ApplyButton.ApplicationType.FULL || it == ApplyButton.ApplicationType.DIRECT) {
                applyButtonCoachMark.setCallbacks(
                    { binding.bookmarkButton.show() },
                    { binding.bookmarkButton.hide() }
                ).showWithCondition("bookmark_button")
            }
        }

        detailViewModel.search.observeWith(this) {
            // Posted as sticky, so MainActivity can still receive the search after it subscribes.
            EventBus.getDefault().postSticky(it)
            startActivity(MainActivity.newTask(this))
        }

        detailViewModel.error.observeWith(this) {
            when (it) {
                ErrorType.NETWORK_ERROR -> binding.networkError.networkError.visibility = View.VISIBLE
                ErrorType.LOADING_ERROR -> {
                    Toast.makeText(this, R.string.loading_error, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }

        detailViewModel.openMediaItem.observeWith(this) {
            openVideoActivity(
                it.getMediaUrl(),
                job.title,
                job.companyName,
                job.logoUrl
            )
        }

        detailViewModel.openJob.observeWith(this) {
            // Opens the related job while carrying over this screen's view id and search id.
            showJobDetails(job = it, viewId = viewId, searchUUID = bundleSearchUuid)
        }
        // Pull-to-refresh is disabled for structured jobs.
        binding.swipeRefreshLayout.isEnabled = !job.isStructured
        // Called only after all observers are attached.
        detailViewModel.loadDetails(job, viewId)
    }

    override fun onDestroy() {
        detailViewModel.destroy()
        mapView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes only the back key press. WebView history is stepped back one page at a time
        // before the activity is finished.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Navigate back within the WebView first, otherwise close the activity
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded because the map view is not managed through the binding.
        mapView.lowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Detached while paused and reattached in onResume, which keeps the listener from being
        // added twice.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        mapView.pause()
    }

    override fun onResume() {
        super.onResume()
        detailViewModel.resume()
        mapView.resume()
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        // Coach marks are dismissed before the view model and map are stopped, and before the
        // superclass call.
        coachMark.dismiss(applyButtonCoachMark, bookmarkButtonCoachMark)
        detailViewModel.stop()
        mapView.stop()
        super.onStop()
    }

    fun applyForJob(job: Job) {
        // The view model decides the route from the job and the search id. Only IN_APP returns a
        // result, which is handled by activityResultLauncher.
        when (detailViewModel.jobApplicationType(job, bundleSearchUuid)) {
            JobApplicationType.IN_APP -> {
                val intent = Intent(this, JobApplicationActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "BUNDLE_EXTRA_JOB" to job,
                            "BUNDLE_SEARCH_UUID" to bundleSearchUuid
                        )
                    )
                }
                activityResultLauncher.launch(intent)
            }
            JobApplicationType.URL -> {
                // A missing application or external URL is passed on as null.
                urlHelper.openUrl(job.jobApplication?.externalUrl)
            }
            JobApplicationType.NONE -> {
                Timber.e("No application method available!")
            }
        }
    }

    private fun onApplyJobDialogClick(
        job: Job,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // Opens the external URL, then dismisses the dialog that triggered the click.
        urlHelper.openUrl(job.jobApplication?.externalUrl)
        dialogInterface.dismiss()
    }

    private fun trackView() {
        // Called on each job emission, so a reload or refresh records another listing view.
        analytics.ssaTracker.trackListingView(job.id, bundleSearchUuid, bundleListPosition)
    }
}
