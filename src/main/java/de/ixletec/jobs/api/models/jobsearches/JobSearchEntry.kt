/*
 * Models a saved job search that Gson reads through the serialized field names and that Android
 * can pass around as a Parcelable. The entry also turns its filters into flat lists and into a
 * SearchQuery. The derived workType is recomputed from the stored employment modes on every access
 * and is left out of parceling. The list builders and toSearchQuery only read fields and never
 * change them.
 */
package de.ixletec.jobs.api.models.jobsearches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.AdType
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.api.models.searchquery.WorkType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class JobSearchEntry(
    @SerializedName("subscribed_push_at") val subscribedPushAt: Long? = null,
    @SerializedName("is_subscribed_email") val isSubscribedEmail: Boolean = false,
    @SerializedName("is_subscribed_push") val isSubscribedPush: Boolean = false,
    @SerializedName("notified_push_at") val notifiedPushAt: Long? = null,
    @SerializedName("is_notified_email") val isNotifiedEmail: Boolean = false,
    @SerializedName("is_notified_push") val isNotifiedPush: Boolean = false,
    @SerializedName("categories") val categories: List<Category> = listOf(),
    @SerializedName("last_searched_at") val lastSearchedAt: Long? = null,
    @SerializedName("id") val id: String = "",
    @SerializedName("employer_ids") val employerIds: List<Int> = listOf(),
    @SerializedName("sort") val sort: Sort? = null,
    @SerializedName("contract_type") val contractType: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("location") val location: Location,
    @SerializedName("ad_types") val adTypes: List<AdType>? = null,
    @SerializedName("is_subscribed") var isSubscribed: Boolean = false,
    @SerializedName("subscribed_at") val subscribedAt: Int = 0,
    @SerializedName("employment_modes") private var workTypes: List<WorkType> = ArrayList(),
    @SerializedName("working_time_models") val workTimes: List<WorkTime> = ArrayList(),
    @SerializedName("unseen_jobs_count") val unseenJobsCount: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0
) : Parcelable {
    // Single work type derived from the stored employment modes
    @IgnoredOnParcel
    val workType: WorkType?
        get() = WorkType.getActualWorkType(workTypes)

    // Builds the filters in a fixed order and logs them: categories first, then the radius, then
    // the work type, then the work times. For example, categories [A], radius KM30, no work type
    // and work times [X] give [A, X].
    fun getActiveQueryList(): List<Any> {

        val filterList = mutableListOf<Any>()
        filterList.addAll(categories)

        // Only a radius other than KM30 goes into the list.
        if (location.radius != Radius.KM30) {
            filterList.add(location.radius)
        }

        // The let evaluates the getter once, so the value checked is the value added.
        workType?.let { filterList.add(it) }

        if (workTimes.isNotEmpty()) {
            filterList.addAll(workTimes)
        }

        Timber.d("getActiveSearchQueryList(): %s", filterList)

        return filterList
    }

    // Gives the same list as getActiveQueryList, only without logging, because adding an empty
    // workTimes adds nothing.
    fun toFilterList(): List<Any> {
        val filterList = mutableListOf<Any>()
        filterList.addAll(categories)

        if (location.radius != Radius.KM30) {
            filterList.add(location.radius)
        }

        workType?.let { filterList.add(it) }

        filterList.addAll(workTimes)

        return filterList
    }

    /**
     * Converts JobSearchEntry to SearchQuery
     */
    fun toSearchQuery(): SearchQuery {

        val city = location.toCity()
        // The free text is the search term unless employer IDs are present; then it is the company
        // name only. The same text is always passed as the employer.
        val termText = if (employerIds.isNullOrEmpty()) text else null

        // toMutableList copies the categories, so changes to the query's list leave this entry's
        // list untouched.
        return SearchQuery(
            term = termText,
            city = city,
            radius = location.radius,
            employer = text,
            employerIds = employerIds,
            workType = workType,
            workTime = workTimes,
            categories = categories.toMutableList()
        )
    }
}
