/*
 * Gathers the ways to apply for a job, namely external, email and form URLs plus the user's own
 * application, all nullable and Parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobApplication(

    @SerializedName("external_url")
    var externalUrl: String? = null,
    @SerializedName("email_url")
    var emailUrl: String? = null,
    @SerializedName("form_url")
    var formUrl: String? = null,
    @SerializedName("user_application")
    var userApplication: UserApplication? = null

) : Parcelable
