/*
 * Models one job search response, where Gson reads the search from either the "search" or the
 * "job_search" key.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every section except search is nullable, so callers must handle responses that lack them.
 */
data class JobSearchResult(
    @SerializedName(value = "search", alternate = ["job_search"])
    var search: Search,
    @SerializedName("view_id")
    var viewId: Long = 0,
    @SerializedName("jobs")
    var jobs: Jobs? = null,
    @SerializedName("related_jobs")
    var relatedJobs: RelatedJobs? = null,
    @SerializedName("expanded_search")
    var expandedSearch: ExpandedSearch? = null,
    @SerializedName("feed")
    var feed: Feed? = null
)
