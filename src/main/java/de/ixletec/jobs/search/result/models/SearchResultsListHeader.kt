/*
 * Holds a search's sort, total count, entry and query, defaulting to null or zero; only sort can
 * be reassigned after construction.
 */
package de.ixletec.jobs.search.result.models

import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.Sort

class SearchResultsListHeader (
    var sort: Sort? = null,
    val totalCount: Int = 0,
    val jobSearchEntry: JobSearchEntry? = null,
    val searchQuery: SearchQuery? = null)
