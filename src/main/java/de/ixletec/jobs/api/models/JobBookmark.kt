/*
 * Bookmarked jobs page with total_count, optional pagination and entries, which default to zero
 * and an empty list.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class JobBookmark(
    @SerializedName("total_count")
    val totalCount: Int = 0,
    val pagination: Pagination? = null,
    val entries: List<Job> = listOf()
)
