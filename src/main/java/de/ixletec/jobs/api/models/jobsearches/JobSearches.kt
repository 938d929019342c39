/*
 * Holds one page of job-search entries with pagination data and a total count, mapped by Gson.
 */
package de.ixletec.jobs.api.models.jobsearches

import com.google.gson.annotations.SerializedName

import de.ixletec.jobs.api.models.Pagination

data class JobSearches(

    var pagination: Pagination? = null,
    @SerializedName("total_count")
    var totalCount: Int = 0,
    var entries: List<JobSearchEntry> = emptyList()
)
