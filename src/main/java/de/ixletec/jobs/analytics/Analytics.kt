/*
 * Turns app actions such as launch, searches, result lists, job details, applications, bookmarks,
 * shares, prints, sorting and subscriptions into named analytics events. Each public method
 * creates a GeneralTracker with a fixed event name and adds the attributes specific to that event.
 * It then passes the tracker to trackJobDetails or trackSearchQuery, which add job or query
 * attributes and call trackEvent last, or it calls trackEvent itself. Bookmark, print and share
 * also report the listing to the SSATracker before the general event. Most bodies catch exceptions
 * and only print the stack trace, so a failing value drops that one event without reaching the
 * caller.
 */
package de.ixletec.jobs.analytics

import android.content.Intent

import de.ixletec.jobs.analytics.stepstone.SSATracker
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.interfaces.FragmentTracking
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.utils.AnalyticsCounter
import de.ixletec.jobs.utils.Utils

import javax.inject.Inject

class Analytics @Inject constructor(private val locationSettings: LocationSettings,
                                    val ssaTracker: SSATracker,
                                    val mlmTracker: MLMTracker,
                                    val counter: AnalyticsCounter) {

    /**
     * Adds the shared job attributes and then sends the event, so callers must add their own
     * attributes before calling this. The employer id is added only when it is set. Any exception
     * here drops the event and is not passed on.
     */
    private fun trackJobDetails(generalTracker: GeneralTracker, mJob: Job) {
        try {
            generalTracker.addAttribute(TrackingConstants.ATTR_JOB_ID, mJob.id.toString())
            generalTracker.addAttribute(TrackingConstants.ATTR_JOB_TITLE, mJob.title)
            generalTracker.addAttribute(TrackingConstants.ATTR_DETAIL_TYPE, mJob.adType.adType)
            generalTracker.addAttribute(TrackingConstants.ATTR_IS_STRUCTURED, if (mJob.isStructured) "yes" else "no")
            generalTracker.addAttribute(TrackingConstants.ATTR_EMPLOYER, mJob.companyName)
            if (mJob.employerId != null) {
                generalTracker.addAttribute(TrackingConstants.ATTR_EMPLOYER_ID, mJob.employerId.toString())
            }

            generalTracker.trackEvent()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the search attributes and sends the event, so callers must add their own attributes
     * first. Any exception, such as a null city name, drops the whole event.
     */
    private fun trackSearchQuery(generalTracker: GeneralTracker, searchQuery: SearchQuery) {
        try {
            // A query with null search text is reported with this keyword instead.
            var searchText = "Alle Jobs"
            if (Utils.notNull(searchQuery.searchText)) {
                searchText = searchQuery.searchText!!
            }

            generalTracker.addAttribute(TrackingConstants.ATTR_KEYWORD, searchText)

            // Only the first category's name is reported; the rest only affect the specialisation
            // flag below.
            if (!searchQuery.categories.isEmpty()) {
                generalTracker.addAttribute(TrackingConstants.ATTR_CATEGORY, searchQuery.categories[0].name)
            }

            // Example: one category, say IT, gives "All Specialisations"; two categories give
            // "Specified".
            generalTracker.addAttribute(TrackingConstants.ATTR_SPECIALISATION, if (searchQuery.categories.size > 1) "Specified" else "All Specialisations")
            // A null city name throws here, so no search event is sent.
            generalTracker.addAttribute(TrackingConstants.ATTR_CITY, searchQuery.city.name!!)
            generalTracker.addAttribute(TrackingConstants.ATTR_RADIUS, searchQuery.radius.km.toString())

            searchQuery.workType?.let { generalTracker.addAttribute(TrackingConstants.ATTR_EMPLOYMENT_MODE, it.trackingValue) }

            val workTimes = searchQuery.workTimes
            // Null or empty work times give "All"; otherwise each element's string form is joined
            // with commas, so two entries become "a,b".
            generalTracker.addAttribute(TrackingConstants.ATTR_WORKING_HOURS, if (workTimes.isNullOrEmpty()) "All" else workTimes.joinToString(","))
            generalTracker.trackEvent()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The source must be non-null; this method has no catch, so a null throws to the caller.
     */
    fun trackAppLaunch(source: String?) {
        val generalTracker = GeneralTracker("App Launch")
        generalTracker.addAttribute(TrackingConstants.ATTR_SOURCE, source!!)
        generalTracker.trackEvent()
    }

    /**
     * The type is chosen by which URL is present, with the email URL checked first. Both URLs give
     * "Komplettbewerbung", only a form URL gives "Direktbewerbung", and neither gives "external".
     * A job with no application data gets no type attribute.
     */
    fun trackApplicationButton(duration: Long, job: Job) {
        try {
            val generalTracker = GeneralTracker("Application Button")
            generalTracker.addAttribute(TrackingConstants.ATTR_TIME_SPENT_SEC, duration.toString())
            job.jobApplication?.let { jobApplication ->
                generalTracker.addAttribute(TrackingConstants.ATTR_TYPE, when {
                    jobApplication.emailUrl.isNotNullOrEmpty() -> "Komplettbewerbung"
                    jobApplication.formUrl.isNotNullOrEmpty() -> "Direktbewerbung"
                    else -> "external"
                })
            }
            trackJobDetails(generalTracker, job)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Here the form URL decides instead, so a job with both URLs counts as "Komplettbewerbung" on
     * the button event but "Direktbewerbung" when sent. Attachment counts are reported only for
     * the non-direct case. A null status drops the event.
     */
    fun trackApplicationSent(job: Job, processSteps: Int, localFiles: Int, galleroFiles: Int, status: String?) {
        try {
            val generalTracker = GeneralTracker("Application Sent")
            val direct: Boolean = (job.jobApplication?.formUrl).isNotNullOrEmpty()
            if (direct) {
                generalTracker.addAttribute(TrackingConstants.ATTR_TYPE, "Direktbewerbung")
            } else {
                generalTracker.addAttribute(TrackingConstants.ATTR_TYPE, "Komplettbewerbung")
                generalTracker.addAttribute(TrackingConstants.ATTR_ATTACHMENT_LOCAL, localFiles.toString())
                generalTracker.addAttribute(TrackingConstants.ATTR_ATTACHMENT_GALLERO, galleroFiles.toString())
            }
            generalTracker.addAttribute(TrackingConstants.ATTR_STATUS, status!!)
            generalTracker.addAttribute(TrackingConstants.ATTR_PROCESS_STEPS, processSteps.toString())
            trackJobDetails(generalTracker, job)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The SSA save call runs outside any catch; only the general event is guarded, inside
     * trackJobDetails.
     */
    fun trackBookmarkJob(job: Job) {
        val generalTracker = GeneralTracker("Bookmark")
        ssaTracker.trackListingSave(job.id)
        trackJobDetails(generalTracker, job)
    }

    /**
     * As with trackAppLaunch, a null source throws to the caller.
     */
    fun trackFeedEvent(source: String?) {
        val generalTracker = GeneralTracker("Feed")
        generalTracker.addAttribute(TrackingConstants.ATTR_SOURCE, source!!)
        generalTracker.trackEvent()
    }

    /**
     * Sends only the shared job attributes under its own event name.
     */
    fun trackHomeLastJob(job: Job) {
        trackJobDetails(GeneralTracker("Home last job"), job)
    }

    fun trackJobDetail(duration: Long, job: Job) {
        try {
            val generalTracker = GeneralTracker("Detail")
            generalTracker.addAttribute(TrackingConstants.ATTR_TIME_SPENT_SEC, duration.toString())
            trackJobDetails(generalTracker, job)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An event with a name and no attributes.
     */
    fun trackLastSearch() {
        GeneralTracker("Last search").trackEvent()
    }

    /**
     * The search UUID comes from the intent extra and is null when the extra is absent.
     */
    fun trackPrintJob(job: Job, intent: Intent) {
        val generalTracker = GeneralTracker("Print")
        ssaTracker.trackListingPrint(job.id, intent.getStringExtra("BUNDLE_SEARCH_UUID"))
        trackJobDetails(generalTracker, job)
    }

    /**
     * Screen views go to both analytics services directly, not through GeneralTracker.
     */
    fun trackScreen(fragmentTracking: FragmentTracking) {
        LocalyticsTracker.trackScreen(fragmentTracking)
        AdobeTracker.trackScreen(fragmentTracking)
    }

    fun trackSearchEvent(searchQuery: SearchQuery, numberOfResults: Int) {
        try {
            val generalTracker = GeneralTracker("Search")
            generalTracker.addAttribute(TrackingConstants.ATTR_NO_RESULTS, numberOfResults.toString())
            trackSearchQuery(generalTracker, searchQuery)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The query attributes are taken from the saved search entry, together with the total and
     * unseen result counts.
     */
    fun trackSearchFeedResultsEvent(jobSearchEntry: JobSearchEntry, totalCount: Int) {
        try {
            val generalTracker = GeneralTracker("Feed Results")
            generalTracker.addAttribute(TrackingConstants.ATTR_NO_RESULTS, totalCount.toString())
            generalTracker.addAttribute(TrackingConstants.ATTR_UNSEEN_RESULTS, jobSearchEntry.unseenJobsCount.toString())
            trackSearchQuery(generalTracker, jobSearchEntry.toSearchQuery())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag only selects the event name; both names carry the same query attributes.
     */
    fun trackSearchHistoryEvent(fromHistory: Boolean, searchQuery: SearchQuery) {
        try {
            val generalTracker: GeneralTracker =
                    if (fromHistory) GeneralTracker("Last search search")
                    else GeneralTracker("Home last search")
            trackSearchQuery(generalTracker, searchQuery)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackSearchResultsEvent(searchQuery: SearchQuery, totalCount: Int) {
        try {
            val generalTracker = GeneralTracker("Results")
            generalTracker.addAttribute(TrackingConstants.ATTR_NO_RESULTS, totalCount.toString())
            trackSearchQuery(generalTracker, searchQuery)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The generated no-argument overload passes the empty-string default. The city name must be
     * set, otherwise the event is dropped.
     */
    @JvmOverloads
    fun trackSearchStartEvent(searchTerm: String? = "") {
        try {
            val generalTracker = GeneralTracker("Home form search")
            generalTracker.addAttribute(TrackingConstants.ATTR_CITY, locationSettings.cityName!!)
            if (Utils.notNull(searchTerm)) {
                generalTracker.addAttribute(TrackingConstants.ATTR_SEARCH_TERM, searchTerm!!)
            }
            generalTracker.trackEvent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackShareJob(job: Job, intent: Intent) {
        try {
            val generalTracker = GeneralTracker("Share")
            ssaTracker.trackListingShareWithOnMobileDevice(job.id, intent.getStringExtra("BUNDLE_SEARCH_UUID"))

            trackJobDetails(generalTracker, job)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The given text becomes the event name, with no attributes; null text is caught and nothing
     * is sent.
     */
    fun trackSimple(text: String?) {
        try {
            GeneralTracker(text!!).trackEvent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackSortChange(sort: Sort) {
        try {
            val generalTracker = GeneralTracker("Sort")
            generalTracker.addAttribute(TrackingConstants.ATTR_TYPE, sort.sort)
            generalTracker.trackEvent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the opposite of the entry's current flag as the new state. This gives the right
     * event only when called before the entry's subscription flag is changed.
     */
    fun trackToggleSubscription(jobSearchEntry: JobSearchEntry) {
        trackToggleSubscription(true, !jobSearchEntry.isSubscribed, jobSearchEntry.toSearchQuery())
    }

    /**
     * The view attribute tells whether the toggle came from the feed or from the results list.
     */
    fun trackToggleSubscription(fromFeed: Boolean, subscribeEvent: Boolean, mSearchQuery: SearchQuery) {
        try {
            val generalTracker: GeneralTracker =
                    if (subscribeEvent) GeneralTracker("Subscribe")
                    else GeneralTracker("Unsubscribe")
            generalTracker.addAttribute(TrackingConstants.ATTR_VIEW, if (fromFeed) "Feed" else "Results")

            trackSearchQuery(generalTracker, mSearchQuery)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the text overload, a null city name or category is passed on as a null attribute
     * value instead of dropping the event.
     */
    fun trackSearchStartEvent(category: Category?) {
        try {
            val generalTracker = GeneralTracker("Home category search")
            generalTracker.addAttribute(TrackingConstants.ATTR_CITY, locationSettings.cityName)
            generalTracker.addAttribute(TrackingConstants.ATTR_CATEGORY, category?.name)
            generalTracker.trackEvent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
