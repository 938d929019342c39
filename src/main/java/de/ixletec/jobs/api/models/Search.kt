/*
 * Holds one job search as Gson maps it; keys missing from the JSON keep the defaults: empty lists,
 * null text fields and isSubscribed false.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class Search(

        @SerializedName("category_ids")
        var categoryIds: List<Int> = emptyList(),

        var id: String? = null,

        @SerializedName("employer_ids")
        var employerIds: List<Int> = emptyList(),

        @SerializedName("contract_type")
        var contractType: String? = null,

        var location: Location? = null,

        var text: String? = null,

        @SerializedName("ad_types")
        var adTypes: List<Any> = emptyList(),

        @SerializedName("is_subscribed")
        var isSubscribed: Boolean = false
)
