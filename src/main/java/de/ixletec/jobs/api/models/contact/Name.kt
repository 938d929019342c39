/*
 * Parcelable holder for an optional name with a simple plausibility check.
 */
package de.ixletec.jobs.api.models.contact

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(val name: String? = null) : Parcelable {

    fun isValid(): Boolean {
        return name?.let {
            // Needs two or more characters and no digit anywhere: "Al" passes, "Al2" fails.
            it.length > 1 && !it.matches(".*\\d+.*".toRegex())
        } ?: false
    }
}
