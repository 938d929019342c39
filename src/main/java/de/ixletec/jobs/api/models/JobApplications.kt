/*
 * Wraps the job_applications JSON object; a missing key leaves an empty JobApplicationResult.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class JobApplications (

    @SerializedName("job_applications")
    var jobApplication: JobApplicationResult = JobApplicationResult()
)
