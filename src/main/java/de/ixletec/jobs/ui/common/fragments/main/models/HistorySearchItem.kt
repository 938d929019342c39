/*
 * Wraps a JobSearchEntry as a parcelable history entry whose type is fixed to
 * HistoryType.SEARCHES, so lists can tell it apart from job entries.
 */
package de.ixletec.jobs.ui.common.fragments.main.models

import android.os.Parcelable

import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistorySearchItem(
    val jobSearchEntry: JobSearchEntry
) : HistoryItem(HistoryType.SEARCHES), Parcelable
