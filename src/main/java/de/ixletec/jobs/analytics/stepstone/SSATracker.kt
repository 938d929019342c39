/*
 * Builds and sends analytics events. Each public method picks an event name and its fields. The
 * private track then assembles one Gson object, adds the session, user, agent and hash fields, and
 * sends it through SSAService. The request runs on the io scheduler and only logs its outcome, so
 * callers get no result and never see failures.
 */
package de.ixletec.jobs.analytics.stepstone

import android.annotation.SuppressLint
import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.utils.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.zip.CRC32
import timber.log.Timber

class SSATracker(private val profileManager: ProfileManager) {

    companion object {
        private const val SALT = "SSA_HASH_SALT_PLACEHOLDER"
    }

    /**
     * CRC32 over sessionId, originId and the salt joined by double underscores, returned as an
     * unsigned 32-bit value in a Long.
     */
    private fun calculateHash(sessionId: String, originId: Int): Long {
        val hashSrc = "${sessionId}__${originId}__$SALT"
        val checksum = CRC32()
        checksum.update(hashSrc.toByteArray(), 0, hashSrc.toByteArray().size)
        return checksum.value
    }

    private fun generateEventId(): String {
        // Current millis plus a random UUID, so two events in the same millisecond still get
        // distinct ids.
        return "${System.currentTimeMillis()}-${UUID.randomUUID()}"
    }

    private val originId: Int
        get() {
            return 9000
        }

    private val userAgent: String
        get() {
            val versionRelease = Build.VERSION.RELEASE
            return "jobs-app.example/5.3.8.1390/Android/$versionRelease"
        }


    private val userId: String
        get() {
            // Falls back to an empty string when the profile has no user id, so the id and hash
            // fields are still added.
            return profileManager.userIdString ?: ""
        }


    @SuppressLint("CheckResult")
    private fun track(eventName: String,
                      searchUUID:String? = null,
                      listingIds: Any? = -1,
                      position: Int= -1,
                      paginationInfo: PaginationInfo? = null,
                      searchInfo: SearchInfo? = null) {
        try {
            val json = JsonObject().apply {
                searchUUID?.let {
                    addProperty("searchUUID", it)
                }
                // A single Long becomes listingId, and a list becomes the listingIds array. Each
                // list element must be a Long, or the cast throws and the outer catch drops the
                // whole event.
                if (listingIds is Long) {
                    addProperty("listingId", listingIds)
                } else if (listingIds is List<*>) {
                    val listingIdArray = JsonArray()
                    listingIds.forEach {
                        listingIdArray.add(it as Long)
                    }
                    Timber.d("listingIds for SSA %s", listingIdArray)
                    add("listingIds", listingIdArray)
                }
                // The default of -1 and zero are skipped. A positive position fills both position
                // fields with the same value.
                if (position > 0) {
                    addProperty("positionOnPage", position)
                    addProperty("positionOnResultList", position)
                }
                if (paginationInfo != null) {
                    addProperty("pageNumber", paginationInfo.currentPage)
                    addProperty("numberOfTotalResults", paginationInfo.entriesTotal)
                    addProperty("resultsPerPage", paginationInfo.resultsPerPage)
                }
                if (searchInfo != null) {
                    // A null filter adds a JSON null under filters rather than leaving the key
                    // out.
                    add("filters", searchInfo.filter?.asJson)
                    addProperty("whatSearch", searchInfo.whatSearch)
                    addProperty("whereSearch", searchInfo.whereSearch)
                    addProperty("whereRadius", searchInfo.whereRadius)
                }

                addProperty("eventName", eventName)
                addProperty("eventId", this@SSATracker.generateEventId())

                // sessionId and userHashId carry the same user id, and the hash is derived from
                // that id as well.
                addProperty("sessionId", this@SSATracker.userId)
                addProperty("userHashId", this@SSATracker.userId)
                addProperty("userAgent", this@SSATracker.userAgent)
                addProperty("originId", this@SSATracker.originId)
                addProperty("ssaHash", this@SSATracker.calculateHash(this@SSATracker.userId, this@SSATracker.originId))
            }

            // Fetching the service for each event reuses the shared Retrofit instance held by the
            // factory.
            val service = RetrofitServiceFactory.createService(SSAService::class.java)

            val jsonData = json.toString()
            service.trackSSA(jsonData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // isSuccessful covers every 2xx code, so a 204 ends up in the failed log
                        // here.
                        if (response.code() == 200) {
                            Timber.d("SSA tracking success with 200 OK")
                        } else {
                            Timber.d("SSA tracking failed with %s [%s]", response.code(), response.body())
                        }
                    } else {
                        Timber.d("SSA Tracking failed with %s: %s [%s]", response.code(), response.message(), response.raw())
                    }
                }, { e ->
                    Timber.d("SSA Tracking failed: %s", e.message)
                })
        } catch (e: Exception) {
            // Catches failures while assembling the JSON or starting the request. Network errors
            // go to the subscribe error handler instead.
            Timber.d("Tracking failed due to exception: %s", e.message)
        }

    }

    fun trackListingOAFClicked(listingId: Long, searchUUID: String?) {
        track("ListingOAFClicked", searchUUID,listingId)
    }

    fun trackListingOAFSent(listingId: Long, searchUUID: String?) {
        track("ListingOAFSent", searchUUID, listingId)
    }

    fun trackListingPrint(listingId: Long, searchUUID: String?) {
        track("ListingPrint", searchUUID, listingId)
    }

    fun trackListingSave(listingId: Long) {
        // Save events are sent without a searchUUID.
        track("ListingSave",listingIds = listingId)
    }

    fun trackListingShareWithOnMobileDevice(listingId: Long, searchUUID: String?) {
        track("ListingShareWithOnMobileDevice", searchUUID, listingId)
    }

    fun trackListingView(listingId: Long, searchUUID: String?=null, position: Int=-1) {
        Timber.d("SSA ListingView position %s", position)
        track("ListingView", searchUUID, listingId, position)
    }

    fun trackSearchEvent(searchUUID: String?, searchQuery: SearchQuery?, jobs: List<Job> = emptyList()) {
        // A null query sends nothing.
        if(searchQuery==null) {
            return
        }
        // If building the search info or mapping the job ids throws, the event is still sent as a
        // bare Search with only the searchUUID.
        try {
            val searchInfo = SearchInfo(searchQuery.searchText,
                searchQuery.city.name,
                searchQuery.radius.km,
                FilterInfo(searchQuery.categories,searchQuery.workTimes, searchQuery.workType))
            track("Search", searchUUID, listingIds = jobs.map { it.id }, searchInfo = searchInfo)
        } catch(e: Exception) {
            e.printStackTrace()
            track("Search", searchUUID)
        }
    }

    fun trackSearchPaging(paginationInfo: PaginationInfo?, searchUUID: String?, jobs: List<Job> = emptyList()) {
        // A null paginationInfo leaves out the page fields, while listingIds is sent even when it
        // is empty.
        track("SearchPaging", searchUUID, listingIds = jobs.map { it.id }, paginationInfo = paginationInfo)
    }
}
