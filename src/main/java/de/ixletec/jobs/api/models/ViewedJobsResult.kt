/*
 * Top-level response whose viewed_jobs object decodes into a ViewedJobs wrapper.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class ViewedJobsResult(
        @SerializedName("viewed_jobs")
        val viewedJobs: ViewedJobs)
