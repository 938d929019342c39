/*
 * Carries a search radius with its total_count, both zero when absent.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class ExpandedSearch(
    var radius: Int = 0,
    @SerializedName("total_count")
    var totalCount: Int = 0
)
