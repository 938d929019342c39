/*
 * Holds the details of one job application as decoded from JSON. Each SerializedName maps a
 * snake_case key onto a Kotlin property, and the other properties use their own names as keys.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

/**
 * contact and body have no default value, so Kotlin callers must always pass both; the other
 * parameters fall back to null or emptyList().
 */
data class UserJobApplicationDetail(@SerializedName("created_at") var createdAt: Int? = null,

                                    var status: JobApplicationStatus? = null,

                                    @SerializedName("status_last_changed_at")
                                    val statusLastChangedAt: Long? = null,

                                    @SerializedName("user_status")
                                    val userStatus: UserJobApplicationStatus? = null,

                                    @SerializedName("possible_next_user_status")
                                    val possibleNextUserStatus: List<UserJobApplicationStatus>? = null,

                                    var contact: ApplicationContact,
                                    var answers: List<AnsweredQuestion> = emptyList(),
                                    var documents: List<Document> = emptyList(),
                                    var body: String?)
