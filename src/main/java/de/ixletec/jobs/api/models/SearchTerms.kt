/*
 * Holds one page of search terms; missing keys leave pagination null, totalCount 0 and entries
 * empty.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class SearchTerms(

        val pagination: Pagination? = null,

        @SerializedName("total_count")
        val totalCount: Int = 0,

        val entries: List<SearchTerm> = emptyList()
)
