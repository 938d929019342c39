/*
 * Wraps the response's search_terms object, which stays null when that key is absent.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class SearchTermResult(
        @SerializedName("search_terms")
        val searchTerms: SearchTerms? = null
)
