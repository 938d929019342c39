/*
 * Gson model with the sent application, its type, job and debug_confirmation_url; every field is
 * nullable, so absent keys stay null.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

data class JobApplicationSentResult(

    @SerializedName("job_application")
    var jobApplication: JobApplicationSentResultJobApplication? = null,

    var type: JobApplicationType? = null,

    var job: Job? = null,

    @SerializedName("debug_confirmation_url")
    var debugConfirmationUrl: String? = null
)
