/*
 * Wraps a list of Job entries, empty by default, as a Parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedJobs(
    val entries: List<Job> = emptyList()
) : Parcelable
