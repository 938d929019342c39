package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

/**
 * Timestamps are Int, so a value beyond Int range fails to parse. Answers stays empty when its key
 * is absent.
 */
data class JobApplicationSentResultJobApplication(
    /**
     * Timestamp of creation
     */
    @SerializedName("created_at")
    var createdAt: Int? = null,

    /**
     * Status of job application
     */
    var status: JobApplicationStatus? = null,

    /**
     * Timestamp of last status change
     */
    @SerializedName("status_last_changed_at")
    var statusLastChangedAt: Int? = null,

    /**
     * Contact Model
     */
    var contact: Contact? = null,

    /**
     * List of all answered questions
     */
    var answers: List<AnsweredQuestion> = listOf()
)
