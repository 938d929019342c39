/*
 * Gson model pairing the total_count number with the entries list of user job applications.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class JobApplicationResult (
    @SerializedName("total_count")
    var totalCount: Int = 0,

    @SerializedName("entries")
    var jobApplications: List<UserJobApplication> = listOf()
)
