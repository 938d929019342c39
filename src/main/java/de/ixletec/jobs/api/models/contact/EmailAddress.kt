/*
 * Parcelable holder for an optional email string with a format check.
 */
package de.ixletec.jobs.api.models.contact

import android.os.Parcelable
import android.util.Patterns

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailAddress(val email: String? = null) : Parcelable {

    fun isValid(): Boolean {
        // A null email is invalid; otherwise the whole string must match Android's email pattern.
        return email?.let {
            Patterns.EMAIL_ADDRESS.matcher(it).matches()
        } ?: false
    }
}
