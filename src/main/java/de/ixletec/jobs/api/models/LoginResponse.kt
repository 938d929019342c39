/*
 * Carries the login reply: a required token and an optional merge status read from
 * user_data_merge_status.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") val token: String,
    @SerializedName("user_data_merge_status") val userDataMergeStatus: MergeStatus? = null)
