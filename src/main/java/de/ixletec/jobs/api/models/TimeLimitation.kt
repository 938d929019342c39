/*
 * Parcelable time-limit record; exists and description default to null, months to zero.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeLimitation(
    val exists: Boolean? = null,
    val description: String? = null,
    val months: Int = 0
) : Parcelable
