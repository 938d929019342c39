/*
 * Parcelable holder for an optional phone number with a validity check.
 */
package de.ixletec.jobs.api.models.contact

import android.os.Parcelable
import android.util.Patterns

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(val phoneNumber: String? = null) : Parcelable {

    fun isValid(): Boolean {
        return phoneNumber?.let {
            // Null is invalid; otherwise it needs five or more characters, a full match of
            // Android's phone pattern, and a leading 0 or +.
            it.length > 4 && Patterns.PHONE.matcher(it).matches() && (it.startsWith("0") || it.startsWith("+"))
        } ?: false
    }
}
