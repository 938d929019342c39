/*
 * Gson enum for the two application types, email and form.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

enum class JobApplicationType(val value: String) {
    @SerializedName("email")
    EMAIL ("email"),

    @SerializedName("form")
    FORM ("form")
}
