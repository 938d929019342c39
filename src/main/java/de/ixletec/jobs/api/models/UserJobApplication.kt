/*
 * Gson model of a user's job application; every field is nullable, and SerializedName maps the
 * snake_case keys.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class UserJobApplication(
    var url: String? = null,
    var id: String? = null,
    @SerializedName("created_at") var createdAt: Int? = null,
    var status: JobApplicationStatus? = null,
    @SerializedName("user_status") var userStatus: JobApplicationStatus? = null,
    @SerializedName("status_last_changed_at") private val statusLastChangedAt: Int? = null,
    private val type: JobApplicationType? = null,
    var job: Job? = null
)
