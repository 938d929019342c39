/*
 * Backs a job detail screen: it fetches the full job, turns it into recycler sections or a web
 * view URL, and exposes the job, colors, apply-button state and one-shot navigation events as
 * LiveData. loadDetails starts the request, which hands the result to processJobResult on success
 * and to processError on failure. Bookmark state is shared through BookmarkStorage: toggleBookmark
 * writes it after the server call, and updateRelatedJobsState copies it into the related-job rows,
 * which resume also triggers. resume should run before stop or an apply click, because both
 * measure elapsed time from enterTimestamp, which only resume sets.
 */
package de.ixletec.jobs.detail

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.greenrobot.eventbus.EventBus

import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.api.models.MediaItem
import de.ixletec.jobs.api.models.UserApplicationStatus
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.detail.partial.application.JobApplicationListProcessor
import de.ixletec.jobs.detail.partial.company.JobCompanyListProcessor
import de.ixletec.jobs.detail.partial.description.JobDescriptionListProcessor
import de.ixletec.jobs.detail.partial.header.HeaderListViewModel
import de.ixletec.jobs.detail.partial.profile.JobProfileListProcessor
import de.ixletec.jobs.detail.partial.related.JobRelatedJobsViewModel
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.models.JobViewModel
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment
import de.ixletec.jobs.ui.views.ApplyButton
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.toColor
import de.ixletec.jobs.util.BookmarkStorage
import de.ixletec.jobs.utils.NetworkManager
import de.ixletec.jobs.utils.SingleLiveEvent
import de.ixletec.jobs.utils.UrlHelper
import de.ixletec.jobs.utils.extensions.screenPixelWidth
import de.ixletec.jobs.utils.extensions.toList
import de.ixletec.jobs.utils.extensions.toLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

/**
 * Context supplies the default colors and the screen width sent with the job request.
 */
class DetailViewModel @Inject constructor(
        private val api: ApiClient,
        private val networkManager: NetworkManager,
        private val context: Context,
        private val urlHelper: UrlHelper,
        private val analytics: Analytics,
        private val locationSettings: LocationSettings
) : ViewModel() {

    /**
     * Wall-clock milliseconds set by resume; stop and trackApplicationButtonClick subtract it from
     * the current time to get whole seconds on screen.
     */
    private var enterTimestamp = 0L


    /**
     * Posted only for structured jobs; unstructured jobs publish webViewUrl instead.
     */
    private val _items = MutableLiveData<List<RecyclerItem>>()
    val items = _items.toLiveData()

    private val _job = MutableLiveData<Job>()
    val job = _job.toLiveData()

    private val _webViewUrl = MutableLiveData<String?>()
    val webViewUrl: LiveData<String?> = _webViewUrl.toLiveData()

    /**
     * Starts with the theme color; processJobResult replaces it, and textColor, only for premium
     * jobs.
     */
    private val _backgroundColor = MutableLiveData(
            ContextCompat.getColor(context, R.color.colorPrimary)
    )
    val backgroundColor = _backgroundColor.toLiveData()

    private val _textColor = MutableLiveData(
            ContextCompat.getColor(context, R.color.colorText)
    )
    val textColor = _textColor.toLiveData()

    /**
     * Starts as NONE; prepareApplicationButton or setApplicationType replace it.
     */
    private val _applicationType = MutableLiveData(ApplyButton.ApplicationType.NONE)
    val applicationType = _applicationType.toLiveData()

    private val _search = SingleLiveEvent<SearchQuery>()
    val search = _search.toLiveData()


    /**
     * Starts true so the screen shows progress before the first request finishes; it is set false
     * after sections are posted or on any error.
     */
    private val _loading = MutableLiveData(true)
    val loading = _loading.toLiveData()

    private val _error = SingleLiveEvent<DetailActivity.ErrorType>()
    val error = _error.toLiveData()

    private val _openMediaItem = SingleLiveEvent<MediaItem>()
    val openMediaItem = _openMediaItem.toLiveData()

    private val _openJob = SingleLiveEvent<Job>()
    val openJob = _openJob.toLiveData()

    /**
     * Holds the job request so destroy can cancel its pending callbacks.
     */
    private val disposeOnDestroy = CompositeDisposable()

    /**
     * Searches every radius around the saved city, sorted by relevance and restricted to this
     * job's employer id.
     */
    private fun doCompanySearch(job: Job) {
        val locationArea = locationSettings.city

        _search.postValue(SearchQuery(
                query = job.companyName,
                locationArea = locationArea,
                radius = Radius.ALL,
                sort = Sort.RELEVANCE,
                employerId = job.employerId.toList()
        ))
    }

    /**
     * Clicks on related-job rows pass fromActivity = false, so the main job in _job is not
     * replaced by the related job.
     */
    private fun onJobBookmarkClick(job: Job, currentBookmarkState: Boolean) {
        toggleBookmark(job, currentBookmarkState, false)
    }

    private fun onJobClick(job: Job) {
        _openJob.postValue(job)
    }

    private fun onMediaItemClick(mediaItem: MediaItem) = _openMediaItem.postValue(mediaItem)

    private fun onUrlClick(urlToOpen: String?) = urlHelper.openUrl(urlToOpen)


    /**
     * Checks run in priority order and the first match wins. For example, a job with both formUrl
     * and externalUrl is DIRECT, not WEB. If no case matches, the previous value stays.
     */
    private fun prepareApplicationButton(job: Job) {
        if(job.jobApplication == null) {
            _applicationType.postValue(ApplyButton.ApplicationType.NONE)
            return
        }

        if(job.jobApplication?.userApplication != null && job.jobApplication?.userApplication?.status != UserApplicationStatus.NOT_APPLIED) {
            _applicationType.postValue(ApplyButton.ApplicationType.ALREADY_APPLIED)
            return
        }

        if(job.jobApplication?.formUrl != null || job.jobApplication?.emailUrl != null) {
            _applicationType.postValue(ApplyButton.ApplicationType.DIRECT)
            return
        }

        if(job.jobApplication?.externalUrl != null) {
            _applicationType.postValue(ApplyButton.ApplicationType.WEB)
            return
        }
    }

    /**
     * Each related job also seeds BookmarkStorage and gets its own LiveData for the bookmark icon,
     * which updateRelatedJobsState later refreshes.
     */
    private fun prepareRelatedJobs(entries: List<Job>) : JobRelatedJobsViewModel {
        return JobRelatedJobsViewModel(
                relatedJobs = entries.map {
                    BookmarkStorage.set(it.id, it.isBookmarked)
                    JobViewModel(it, MutableLiveData(it.isBookmarked), this::onJobClick, this::onJobBookmarkClick).toRecyclerItem()
                }
        )
    }

    /**
     * The throwable is ignored; every failure maps to LOADING_ERROR and stops the progress state.
     */
    private fun processError(it: Throwable) {
        _loading.postValue(false)
        _error.postValue(DetailActivity.ErrorType.LOADING_ERROR)
    }

    private fun processJobResult(longJob: LongJob) {
        // A result without a job ends processing here, so no items, URL or loading change are
        // posted.
        val job = longJob.job ?: return

        _job.postValue(job)
        BookmarkStorage.set(job.id, job.isBookmarked)

        LocalyticsTracker.trackLastJob(job)

        if (job.adType == AdType.PREMIUM) {
            _backgroundColor.postValue(job.branding?.backgroundColor.toColor(false))
            _textColor.postValue(job.branding?.textColor.toColor(false))
        }

        prepareApplicationButton(job)

        // Structured jobs are built as native sections; the order of the adds below is the order
        // on screen.
        if (job.isStructured) {
            val items = mutableListOf<IsRecyclerItem>()

            items.add(HeaderListViewModel(
                    companyLogo = job.logoUrl,
                    branding = job.branding ?: Branding(),
                    jobTitle = job.title,
                    companyName = job.companyName,
                    isPremium = job.adType == AdType.PREMIUM,
                    onCompanyClicked = { doCompanySearch(job) }
            ))

            // Each processor may return null, in which case that section is left out.
            JobDescriptionListProcessor.prepareData(job)?.let { items.add(it) }
            JobProfileListProcessor.prepareData(job)?.let { items.add(it) }
            JobCompanyListProcessor.prepareData(
                    job = job,
                    onMediaItemClick = this::onMediaItemClick
            )?.let { items.add(it) }
            JobApplicationListProcessor.prepareData(
                    job = job,
                    onOpenUrl = this::onUrlClick
            )?.let { items.add(it) }

            // The related-jobs section is added only when the server returned at least one entry.
            if(longJob.relatedJobs.entries.isNotEmpty()) {
                items.add(prepareRelatedJobs(longJob.relatedJobs.entries))
            }

            _items.postValue(items.map { it.toRecyclerItem() })

            _loading.postValue(false)
        } else {
            _webViewUrl.postValue(job.renderedDetailUrl)
        }
    }

    /**
     * Finds the first related-jobs section in the current items and posts each row's stored
     * bookmark state. It does nothing if items were never posted or there is no such section.
     */
    private fun updateRelatedJobsState() {
        _items.value?.map { it.data }
                ?.filterIsInstance<JobRelatedJobsViewModel>()
                ?.getOrNull(0)
                ?.relatedJobs
                ?.map { it.data }
                ?.filterIsInstance<JobViewModel>()
                ?.forEach { it.isBookmarked.postValue(BookmarkStorage.isBookmarked(it.job.id)) }
    }

    fun destroy() {
        disposeOnDestroy.dispose()
    }

    /**
     * Records the click first, then picks the flow. A non-empty email or form URL gives IN_APP,
     * otherwise a non-empty external URL gives URL, otherwise NONE. These tests require non-empty
     * strings, whereas prepareApplicationButton only checks for null.
     */
    fun jobApplicationType(job: Job, bundleSearchUUID: String?) : JobApplicationType {
        trackApplicationButtonClick()

        analytics.ssaTracker.trackListingOAFClicked(job.id, bundleSearchUUID)

        if(job.jobApplication?.emailUrl.isNotNullOrEmpty() || job.jobApplication?.formUrl.isNotNullOrEmpty()) {
            analytics.mlmTracker.trackEventType(job)

            return JobApplicationType.IN_APP
        }

        if(job.jobApplication?.externalUrl.isNotNullOrEmpty()) {
            analytics.mlmTracker.trackEvent(job, "click_application_type_external")
            return JobApplicationType.URL
        }

        return JobApplicationType.NONE
    }

    fun loadDetails(job: Job, viewId: Long) {
        // Without a network connection no request is made, and the screen gets NETWORK_ERROR
        // instead.
        if (networkManager.isNetworkAvailable) {
            _loading.postValue(true)

            // The location and radius come from the job's related params and may each be null.
            // Success and failure are routed to processJobResult and processError.
            val disposable = api.getJob(
                    job.id,
                    context.screenPixelWidth,
                    job.relatedParams?.coords?.lat,
                    job.relatedParams?.coords?.lon,
                    job.relatedParams?.radius,
                    viewId,
                    this::processJobResult,
                    this::processError
            )

            disposeOnDestroy.add(disposable)
        } else {
            _loading.postValue(false)
            _error.postValue(DetailActivity.ErrorType.NETWORK_ERROR)
        }
    }

    fun resume() {
        // Restarts the time measurement and re-reads BookmarkStorage into the related rows each
        // time the screen resumes.
        enterTimestamp = Date().time
        updateRelatedJobsState()
    }

    fun setApplicationType(applicationType: ApplyButton.ApplicationType) {
        _applicationType.postValue(applicationType)
    }

    fun stop() {
        val exitTimestamp = Date().time
        // Integer division truncates: entering at 1000 ms and leaving at 8999 ms gives 7 seconds.
        val timeInSeconds = (exitTimestamp - enterTimestamp) / 1000

        // Analytics failures are caught and printed, so stopping the screen never throws from
        // tracking.
        try {
            job.value?.also {
                analytics.trackJobDetail(timeInSeconds, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackApplicationButtonClick() {
        val exitTimestamp = Date().time
        val timeInSeconds = (exitTimestamp - enterTimestamp) / 1000

        try {
            job.value?.also {
                analytics.trackApplicationButton(timeInSeconds, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * currentState is the state before the click: true unbookmarks and false bookmarks. Every
     * update below uses the new state, !currentState.
     */
    fun toggleBookmark(job: Job, currentState: Boolean, fromActivity: Boolean = true) {
        (when (currentState) {
            true -> api.unbookmarkJob(job.id)
            false -> api.bookmarkJob(job.id)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Only toggles from the activity replace _job, with a copy carrying the new flag.
                if (fromActivity) {
                    _job.postValue(job.copy(isBookmarked = !currentState))
                }

                BookmarkStorage.set(job.id, !currentState)
                updateRelatedJobsState()

                // Only adding a bookmark is tracked, not removing one.
                if (!currentState) {
                    analytics.trackBookmarkJob(job)
                }

                // Posted as sticky, so a bookmarks screen that subscribes later still receives
                // this change.
                EventBus.getDefault().postSticky(BookmarksFragment.BookmarkChangeEvent(job.id, !currentState))
            }
            .doOnError {
                it.printStackTrace()
                // A failed toggle goes through the same path as a failed load: loading stops and
                // LOADING_ERROR is emitted.
                processError(Throwable("Fehler beim Merken des Jobs."))
            }
            .subscribe({}, {})
    }
}
