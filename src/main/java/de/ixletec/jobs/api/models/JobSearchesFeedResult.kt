/*
 * Pairs a search feed with the view id from the same response.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class JobSearchesFeedResult(
    @SerializedName("feed")
    val feed: Feed,
    @SerializedName("view_id")
    val viewId: Long
)
