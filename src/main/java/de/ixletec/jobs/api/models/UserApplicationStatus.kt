/*
 * Parcelable enum of application states, each holding the same string Gson maps to it.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserApplicationStatus private constructor(val status: String) : Parcelable {

    /**
     * Gson matches JSON values through these annotations, not the status field.
     */
    @SerializedName("applied")
    APPLIED("applied"),

    @SerializedName("not_applied")
    NOT_APPLIED("not_applied"),

    @SerializedName("applied_deleted")
    APPLIED_DELETED("applied_deleted")
}
