/*
 * Loads one job and maps it onto a screen-level View: a request through ApiClient returns a
 * LongJob, and handleLongJob turns it into calls on the View. Structured jobs get header, premium
 * or standard extras, description, requirements, profile, company sections and related jobs.
 * Unstructured jobs go to a web view. The view then calls back into the inflate helpers to build
 * rows. disposeOnDestroy collects the job, Vimeo and bookmark subscriptions until onDestroy.
 * descriptionIconTexts and enterTimestamp carry state between a loaded job and the later print and
 * tracking calls.
 */
package de.ixletec.jobs.ui.common.activities.presenters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.App
import de.ixletec.jobs.R
import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.VimeoAPI
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.api.models.MediaItem
import de.ixletec.jobs.api.models.UserApplicationStatus
import de.ixletec.jobs.api.models.WorkLocation
import de.ixletec.jobs.api.vimeo.VimeoVideoInfo
import de.ixletec.jobs.databinding.ListItemJobDetailsDescriptionHeaderTextBinding
import de.ixletec.jobs.databinding.ListItemJobDetailsDescriptionWithIconBinding
import de.ixletec.jobs.ui.common.activities.binders.MediaItemBinder
import de.ixletec.jobs.ui.common.activities.holders.JobDescriptionIconTextHolder
import de.ixletec.jobs.ui.common.activities.holders.JobDetailHeaderTextHolder
import de.ixletec.jobs.ui.common.activities.models.JobDescriptionIconText
import de.ixletec.jobs.ui.common.activities.models.JobDetailHeaderText
import de.ixletec.jobs.ui.common.fragments.main.presenters.JobsPresenter
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.PrintHelper
import de.ixletec.jobs.utils.Utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Date

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

import timber.log.Timber

/**
 * Gets its API, Vimeo client, analytics and context by injection, while the View is supplied per
 * screen through Factory.create.
 */
class JobDetailsActivityPresenter @AssistedInject constructor(
    private val api: ApiClient,
    private val vimeoAPI: VimeoAPI,
    private val analytics: Analytics,
    private val context: Context,
    @Assisted private val view: View
) {

    /**
     * Every presenter result reaches the screen only through these callbacks; the presenter never
     * touches screen widgets except the LinearLayouts passed into the inflate helpers.
     */
    interface View : JobsPresenter.JobDetailView {
        fun hidePremiumDetails()

        fun setPremiumView(employerId: Int?, companyName: String?)

        fun hideApplyButton()

        fun setApplicationButtonIcon(drawable: Int)

        fun showAlreadyAppliedView()

        fun prepareCompanyDetails(
            companyName: String?,
            companyDescription: String?,
            headerTextList: List<JobDetailHeaderText>
        )

        fun prepareDescription(jobDescriptionIconTextList: List<JobDescriptionIconText>)

        fun prepareRequirements(jobDetailHeaderTextList: List<JobDetailHeaderText>)

        fun onMediaItemClick(mediaItem: MediaItem)

        fun prepareProfile(description: String?, headerTextList: List<JobDetailHeaderText>)

        fun prepareApplicationDetails(information: String?, headerTextList: List<JobDetailHeaderText>)

        fun loadWebView()

        fun showBranding(branding: Branding)

        fun hideHeaderLogo()

        fun showHeaderLogo(logoUrl: String?)

        fun showDescription(description: String?)

        fun openUrl(url: String?)

        fun prepareGoogleMaps(workLocations: List<WorkLocation>)

        fun setMediaItems(mediaAdapter: MultiViewAdapter)

        fun setCopyrightInformation(copyrightContent: String?, copyrightLayout: String?)

        fun setInformalAddress()

        fun showError(localizedMessage: String?)

        fun showHeader(title: String?, companyName: String?)

        fun showJobDetails()

        fun setJob(longJob: LongJob)

        fun updateBookmark(isBookmarked: Boolean)

        fun trackView()

        fun showRelatedJobs(jobs: List<Job>)

        fun showDebugDetails(longJob: LongJob?)

        fun showShareIntent(shareIntent: Intent?)

        fun printJob()
    }

    /**
     * Holds the job request, the Vimeo lookup and bookmark requests; RxJava disposes any
     * subscription added after onDestroy has disposed this container.
     */
    private val disposeOnDestroy = CompositeDisposable()

    /**
     * Receives openJob and toggleBookmark calls, passing this presenter's View along.
     */
    private val jobsPresenter = JobsPresenter(api, analytics)
    /**
     * Filled by prepareDescription and read by printJob, so it stays empty until a structured job
     * has been handled.
     */
    private var descriptionIconTexts = listOf<JobDescriptionIconText>()
    /**
     * Millisecond timestamp taken at construction and reset by resetTrackingCounter; the two track
     * methods measure dwell time from it.
     */
    private var enterTimestamp = Date().time

    /**
     * A null job is ignored; analytics records only a new bookmark, not its removal.
     */
    private fun handleBookmark(job: Job?, bookmark: Boolean) {
        job?.apply {
            isBookmarked = bookmark
            view.updateBookmark(bookmark)
            if (bookmark) analytics.trackBookmarkJob(this)
        }
    }

    /**
     * The fixed message is shown whatever the throwable was; the real cause only goes to the stack
     * trace.
     */
    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        view.showError("Es ist ein Fehler beim Abrufen des Jobs aufgetreten. Bitte versuche es erneut.")
    }

    /**
     * setJob runs before the null check on longJob.job, so the view gets the LongJob even when it
     * carries no job; everything else is skipped then.
     */
    private fun handleLongJob(longJob: LongJob) {
        view.setJob(longJob)
        longJob.job?.let { job ->
            LocalyticsTracker.trackLastJob(job)
            prepareApplicationButton(job)

            if (job.isStructured) {
                view.showHeader(job.title, job.companyName)
                // PREMIUM jobs get map, branding and media; every other ad type hides the premium
                // parts.
                when (job.adType) {
                    AdType.PREMIUM -> {
                        view.setPremiumView(job.employerId, job.companyName)
                        prepareGoogleMaps(job)
                        job.branding?.let { branding ->
                            view.showBranding(branding)
                            // The header logo is shown or hidden only when branding exists;
                            // without branding neither call is made.
                            if (job.logoUrl.isNotNullOrEmpty()) {
                                view.showHeaderLogo(job.logoUrl)
                            } else {
                                view.hideHeaderLogo()
                            }
                        }
                        // always prepare media slider if a video was provided
                        // if no video was provided, prepare only media slider if there are any media items
                        if (job.jobOverview?.videoLink.isNotNullOrEmpty() ||
                            (job.employerDetail?.mediaItems?.isNotEmpty() == true)
                        ) {
                            prepareMediaSlider(job)
                        }
                    }
                    else -> {
                        view.hidePremiumDetails()
                        if (job.adType == AdType.STANDARD && job.copyrightContent.isNotNullOrEmpty()) {
                            view.setCopyrightInformation(job.copyrightContent, job.copyrightLayout)
                        }
                    }
                }
                prepareDescription(job)
                prepareRequirements(job)
                prepareProfile(job)
                prepareCompanyDetails(job)
                if (job.formOfAddress == FormOfAddress.INFORMAL) view.setInformalAddress()

                // display related jobs
                if (!longJob.relatedJobs.entries.isEmpty()) view.showRelatedJobs(longJob.relatedJobs.entries)

                // Comes after all prepare calls, so the sections are filled before the details are
                // revealed.
                view.showJobDetails()
            } else {
                // unstructured jobs are shown in a web view
                view.loadWebView()
            }

            // Tracking and the bookmark state run for structured and web-view jobs alike.
            view.trackView()
            view.updateBookmark(job.isBookmarked)
        }
    }

    /**
     * Used only for network results: exceptions while mapping are printed and swallowed, so a
     * partly filled screen shows no error message.
     */
    private fun handleLongJobWrapper(longJob: LongJob) {
        try {
            handleLongJob(longJob)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty list returns before setMediaItems, so the view keeps whatever it had. Each call
     * builds a new adapter with one section, and the click callback asserts the item is non-null.
     */
    fun populateMediaList(mediaItems: List<MediaItem>) {
        if (mediaItems.isEmpty()) return

        val section = ListSection<MediaItem>()

        val adapter = MultiViewAdapter()
        adapter.unRegisterAllItemBinders()
        adapter.removeAllSections()
        adapter.addSection(section)
        adapter.registerItemBinders(MediaItemBinder(vimeoAPI) { item: MediaItem? ->
            view.onMediaItemClick(
                item!!
            )
        })

        section.set(mediaItems)
        view.setMediaItems(adapter)
    }

    /**
     * Order of checks: any status other than NOT_APPLIED wins, then a form or e-mail target, then
     * an external URL. If none matches, the button is left as it is.
     */
    private fun prepareApplicationButton(job: Job) {
        val jobApplication = job.jobApplication
        if (jobApplication == null) {
            // if no application info is available, hide call to action button
            view.hideApplyButton()
            return
        }

        if (jobApplication.userApplication != null && jobApplication.userApplication!!.status != UserApplicationStatus.NOT_APPLIED) {
            view.showAlreadyAppliedView()
        } else if (jobApplication.formUrl != null || jobApplication.emailUrl != null) {
            view.setApplicationButtonIcon(R.drawable.ic_open_application)
        } else if (jobApplication.externalUrl != null) {
            view.setApplicationButtonIcon(R.drawable.ic_open_url)
        }
    }

    /**
     * Passes company name and description with the company header rows built from the job.
     */
    private fun prepareCompanyDetails(job: Job) {
        view.prepareCompanyDetails(
            job.companyName,
            job.jobOverview?.companyDescription,
            JobDetailHeaderTextHolder.prepareJobCompanyHeaderTextList(job)
        )
    }

    /**
     * Besides showing the rows, keeps them for printJob; the conditions text is shown only when
     * present.
     */
    private fun prepareDescription(job: Job) {
        descriptionIconTexts = JobDescriptionIconTextHolder.prepareJobDescriptionIconTextList(job)
        view.prepareDescription(descriptionIconTexts)
        job.conditions?.description?.let { view.showDescription(it) }
    }

    /**
     * Without work locations the map is never prepared.
     */
    private fun prepareGoogleMaps(job: Job) {
        job.jobOverview?.workLocations?.let { workLocations -> view.prepareGoogleMaps(workLocations) }
    }

    /**
     * Copies the employer media into a mutable list so the video can be put first at index 0.
     * YouTube and raw Vimeo links are used directly, while plain Vimeo links need an async lookup.
     * A failed lookup or parse still shows the employer items. For any other media type nothing is
     * populated at all, not even employer items.
     */
    private fun prepareMediaSlider(job: Job?) {
        if (job == null) return
        val mediaItems = job.employerDetail?.mediaItems?.toMutableList() ?: mutableListOf()
        if (job.jobOverview != null && job.jobOverview!!.videoLink != null) {
            val link = job.jobOverview!!.videoLink!!
            when (MediaItem.getMediaType(link)) {
                MediaItem.MediaType.YOUTUBE,
                MediaItem.MediaType.VIMEO_RAW -> {
                    val mediaItem = MediaItem(link)
                    mediaItems.add(0, mediaItem)
                    populateMediaList(mediaItems)
                }
                MediaItem.MediaType.VIMEO -> {
                    val linkSplit = link.split(Regex("vimeo.com/")).toTypedArray()
                    val vimeoId = linkSplit[1].toLong()
                    val getVideoInfoSubscription = vimeoAPI.getVideoInfo(vimeoId, { videoInfo: VimeoVideoInfo ->
                        Timber.d("videoInfo: %s", videoInfo)
                        try {
                            // Takes the last picture as thumbnail and the first file as video; a
                            // missing link becomes an empty string, and empty lists throw into the
                            // catch below.
                            val thumbnailUrl = videoInfo.vimeoPictures.pictures.last().link ?: ""
                            val videoUrl = videoInfo.vimeoFiles.first().link ?: ""
                            val mediaItem = MediaItem(videoUrl, thumbnailUrl)
                            mediaItems.add(0, mediaItem)
                            populateMediaList(mediaItems)
                        } catch (e: Exception) {
                            Timber.e(e, "Error parsing vimeo video info")
                            populateMediaList(mediaItems)
                        }
                    }, { throwable: Throwable ->
                        Timber.e(throwable, "Error while getting Vimeo VideoInfo")
                        populateMediaList(mediaItems)
                    })
                    disposeOnDestroy.add(getVideoInfoSubscription)
                }
                else -> Unit
            }
        } else {
            populateMediaList(mediaItems)
        }
    }

    private fun prepareProfile(job: Job) {
        view.prepareProfile(
            job.requirements?.description,
            JobDetailHeaderTextHolder.prepareJobProfileHeaderTextList(job)
        )
    }

    private fun prepareRequirements(job: Job) {
        view.prepareRequirements(JobDetailHeaderTextHolder.prepareJobDescriptionHeaderTextList(job))
    }

    /**
     * Appends one icon row per item without clearing the holder; each binding is inflated without
     * attaching, then added explicitly.
     */
    fun inflateDescription(
        descriptionHolder: LinearLayout,
        iconTextList: List<JobDescriptionIconText>
    ) {
        for (item in iconTextList) {
            val itemBind = ListItemJobDetailsDescriptionWithIconBinding.inflate(
                LayoutInflater.from(
                    context
                ), descriptionHolder, false
            )
            itemBind.itemText.text = item.text
            itemBind.itemImage.setImageResource(item.resource)
            descriptionHolder.addView(itemBind.root)
        }
    }

    /**
     * header is a string resource id resolved here. Only rows with a URL are clickable, with a
     * debounced listener, and the arrow appears only when withArrow is also set. Rows without a
     * URL get a transparent background.
     */
    fun inflateHeaderTextList(
        requirementsHolder: LinearLayout,
        headerTextList: List<JobDetailHeaderText>
    ) {
        for (headerText in headerTextList) {
            val itemBind = ListItemJobDetailsDescriptionHeaderTextBinding.inflate(
                LayoutInflater.from(
                    context
                ), requirementsHolder, false
            )
            itemBind.itemHeader.text = context.getString(headerText.header)
            itemBind.itemText.text = headerText.text
            if (headerText.urlToOpen.isNotNullOrEmpty()) {
                if (headerText.withArrow) {
                    itemBind.itemArrow.visibility = android.view.View.VISIBLE
                }
                itemBind.root.setOnClickListenerDebounced {
                    view.openUrl(headerText.urlToOpen)
                }
            } else {
                itemBind.itemContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        itemBind.itemContainer.context,
                        R.color.transparent
                    )
                )
            }
            requirementsHolder.addView(itemBind.root)
        }
    }

    /**
     * Offline, no request is made and only the network error is shown. widthPixels is passed to
     * the API as the maximum header image width.
     */
    fun loadJobDetails(id: Long, lat: Double?, lon: Double?, radius: Int?, widthPixels: Int, viewId: Long) {
        if (Utils.hasNetworkConnection(App.context)) {
            Timber.d("load maximum header image width = %s", widthPixels)
            val jobSubscription: Disposable = api.getJob(id, widthPixels, lat, lon, radius, viewId, { longJob: LongJob -> handleLongJobWrapper(longJob) }, { throwable: Throwable -> handleError(throwable) })
            disposeOnDestroy.add(jobSubscription)
        } else {
            view.showNetworkConnectionError()
        }
    }

    /**
     * Cancels pending job, Vimeo and bookmark work so no callback reaches a destroyed view.
     */
    fun onDestroy() {
        disposeOnDestroy.dispose()
    }

    /**
     * Delegates with position -1.
     */
    fun openJob(item: Job, viewId: Long) {
        jobsPresenter.openJob(-1, view, item, viewId)
    }

    fun prepareApplicationDetails(job: Job) {
        view.prepareApplicationDetails(
            job.contact?.information,
            JobDetailHeaderTextHolder.prepareJobApplicationHeaderTextList(job)
        )
    }

    /**
     * Hands the cached description rows to the helper before the view prints, so it relies on
     * prepareDescription having run.
     */
    fun printJob(printHelper: PrintHelper) {
        printHelper.setPreparedList(descriptionIconTexts)
        view.printJob()
    }

    fun resetTrackingCounter() {
        enterTimestamp = Date().time
    }

    /**
     * A null job does nothing. Otherwise it builds a plain-text ACTION_SEND intent with a subject
     * and a message holding title, company and portal URL. Analytics is tracked before the view
     * shows the intent.
     */
    fun shareJob(job: Job?, activityIntent: Intent) {
        if (job != null) {
            val link = job.portalUrl

            val msg =
                "Hallo, mit der Jobbörse App von jobportal.example habe ich eine Stellenanzeige gefunden, die dich vielleicht interessieren könnte. Schau doch mal rein!\n\n${job.title} bei ${job.companyName}\n\n$link"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Job-Empfehlung auf jobportal.example: " + job.title
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
            analytics.trackShareJob(job, activityIntent)
            view.showShareIntent(shareIntent)
        }
    }

    /**
     * Tracks only when the job is not yet bookmarked, checked before delegation changes the flag.
     */
    fun toggleBookmark(job: Job) {
        // send bookmark event
        if (!job.isBookmarked) analytics.trackBookmarkJob(job)
        jobsPresenter.toggleBookmark(view, job)
    }

    /**
     * The target state is fixed before the request. On completion the job flag, the view and a
     * sticky BookmarkChangeEvent are updated. On error nothing changes but the message. The empty
     * subscribe handlers rely on doOnComplete and doOnError for the work.
     */
    fun toggleBookmarkJob(job: Job?) {
        if (job != null) {
            val willBeBookmarked = !job.isBookmarked
            val action = if (!willBeBookmarked)
                api.unbookmarkJob(job.id)
            else
                api.bookmarkJob(job.id)
            disposeOnDestroy.add(action.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete {
                    handleBookmark(job, willBeBookmarked)
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment.BookmarkChangeEvent(
                            job.id, willBeBookmarked
                        )
                    )
                }
                .doOnError {
                    it.printStackTrace()
                    view.showError("Fehler beim Merken des Jobs.")
                }
                .subscribe({}, {}))
        }
    }

    fun trackApplicationButtonEvent(job: Job?) {
        val currentTimestamp = Date().time
        // Whole seconds by integer division, e.g. 12,999 ms gives 12.
        val diff = (currentTimestamp - enterTimestamp) / 1000
        if (job != null) {
            try {
                analytics.trackApplicationButton(diff, job)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same dwell-time rule as the application button event, sent as a job-detail event; analytics
     * failures are only printed.
     */
    fun trackEvent(job: Job?) {
        val currentTimestamp = Date().time
        val diff = (currentTimestamp - enterTimestamp) / 1000
        if (job != null) {
            try {
                analytics.trackJobDetail(diff, job)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For an already available LongJob: no network check and no catch, so mapping exceptions reach
     * the caller.
     */
    fun loadJobDetails(longJob: LongJob) {
        handleLongJob(longJob)
    }

    /**
     * Assisted-inject factory that creates the presenter for a given View.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(view: View): JobDetailsActivityPresenter
    }
}
