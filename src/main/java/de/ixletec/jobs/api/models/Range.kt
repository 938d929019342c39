/*
 * Holds a mutable integer min and max, 0 and 10 by default, parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Range(
    var min: Int = 0,
    var max: Int = 10
): Parcelable
