/*
 * Wraps the job_searches JSON object, which defaults to an empty JobSearches when the key is
 * absent.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.api.models.jobsearches.JobSearches

data class JobSearchesResponse(
    @SerializedName("job_searches")
    var jobSearches: JobSearches = JobSearches()
)
