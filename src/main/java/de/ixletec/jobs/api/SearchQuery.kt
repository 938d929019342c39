package de.ixletec.jobs.api

import android.os.Parcelable
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.api.models.searchquery.WorkType
import kotlinx.parcelize.Parcelize

/**
 * A job search: the city, the free text (or, for a company search, the company name with its
 * employer ids) and the filters. ApiClient.getJobs turns it into the query parameters of GET jobs:
 * city -> lat/lon/city/city_ident, radius -> radius (km), sort -> sort_key, searchText or
 * companyName -> text, categories -> category_ids, workType -> employment_mode, workTimes ->
 * working_time_model, employerIds -> employer_ids, skipHistory -> skip_history.
 *
 * The secondary constructors are the shapes in which the screens create a query.
 */
@Parcelize
class SearchQuery(
    var city: City,
    var searchText: String? = null,
    var companyName: String? = null,
    var radius: Radius = Radius.KM30,
    var sort: Sort = Sort.RELEVANCE,
    var categories: MutableList<Category> = mutableListOf(),
    var workType: WorkType? = null,
    var workTimes: MutableList<WorkTime> = mutableListOf(),
    var employerIds: List<Int> = emptyList(),
    /**
     * True when this search must not be stored in the user's search history, e.g. when a history
     * entry is run again.
     */
    var skipHistory: Boolean = false
) : Parcelable {

    /** A free-text search in a city. */
    constructor(city: City, keyword: String?) : this(city = city, searchText = keyword)

    /** A search in a city limited to the given categories. */
    constructor(city: City, category: MutableList<Category>) : this(city = city, categories = category)

    /** A free-text search for a job title with a fixed radius and sort. */
    constructor(city: City, radius: Radius, sort: Sort, jobTitle: String?) :
            this(city = city, searchText = jobTitle, radius = radius, sort = sort)

    /** A company search: the company name is sent as text together with the employer ids. */
    constructor(query: String?, locationArea: City, radius: Radius, sort: Sort, employerId: List<Int>) :
            this(city = locationArea, companyName = query, radius = radius, sort = sort, employerIds = employerId)

    /** A stored search (JobSearchEntry) run again. */
    constructor(
        term: String?,
        city: City,
        radius: Radius,
        employer: String?,
        employerIds: List<Int>,
        workType: WorkType?,
        workTime: List<WorkTime>,
        categories: MutableList<Category>
    ) : this(
        city = city,
        searchText = term,
        companyName = employer,
        radius = radius,
        categories = categories,
        workType = workType,
        workTimes = workTime.toMutableList(),
        employerIds = employerIds
    )

    val isSkipHistory: Boolean
        get() = skipHistory

    /**
     * The filters that are set, in the order categories, radius (unless KM30), work type, work
     * times; the same list JobSearchEntry gives.
     */
    val activeQueryList: List<Any>
        get() {
            val filterList = mutableListOf<Any>()
            filterList.addAll(categories)
            if (radius != Radius.KM30) {
                filterList.add(radius)
            }
            workType?.let { filterList.add(it) }
            filterList.addAll(workTimes)
            return filterList
        }

    /**
     * Clears every filter: categories, work type and work times, and sets the radius back to KM30.
     * City, text and sort stay.
     */
    fun resetFiler() {
        categories.clear()
        radius = Radius.KM30
        workType = null
        workTimes.clear()
    }

    override fun toString(): String =
        "SearchQuery(city=${city.name}, searchText=$searchText, companyName=$companyName, radius=$radius, " +
            "sort=$sort, categories=${categories.map { it.id }}, workType=$workType, workTimes=$workTimes, " +
            "employerIds=$employerIds, skipHistory=$skipHistory)"
}
