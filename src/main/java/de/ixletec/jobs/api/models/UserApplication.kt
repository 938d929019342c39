/*
 * Parcelable pair of an application status and URL; Gson fills the private _status from the
 * "status" key, and the public getter never returns null.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserApplication(
    @SerializedName("status")
    private val _status: UserApplicationStatus? = null,
    val url: String? = null
) : Parcelable {

    // Falls back to NOT_APPLIED when the server sends no status
    val status: UserApplicationStatus
        get() {
            // Copied into a local var so it can be reassigned.
            var status = _status
            if (status == null) {
                status = UserApplicationStatus.NOT_APPLIED
            }
            return status
        }
}
