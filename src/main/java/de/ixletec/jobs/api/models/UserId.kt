/*
 * Gson model wrapping a single nullable "user_id" string.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class UserId(
    @SerializedName("user_id") var userId: String? = null
)
