/*
 * Wraps the list of jobs found under the JSON key entries.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class ViewedJobs(
        @SerializedName("entries")
        val entries: List<Job>)
