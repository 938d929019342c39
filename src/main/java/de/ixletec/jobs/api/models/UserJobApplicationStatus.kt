/*
 * Lists the user-side states of a job application; Gson reads and writes each constant by its
 * SerializedName string.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

enum class UserJobApplicationStatus(val value: String) {
    @SerializedName("accepted")
    ACCEPTED("accepted"),

    @SerializedName("rejected")
    REJECTED("rejected"),

    @SerializedName("invited")
    INVITED("invited"),

    @SerializedName("recruited")
    RECRUITED("recruited")
}
