/*
 * Pairs a job with the user's application for it, which is read from the job_application field.
 */
package de.ixletec.jobs.api

import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.UserJobApplicationDetail

data class JobApplicationDetailResult(
    var job: Job,
    @SerializedName("job_application") var jobApplication: UserJobApplicationDetail? = null
)
