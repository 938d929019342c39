/*
 * Wraps a Job as a parcelable history entry whose type is fixed to HistoryType.JOBS.
 */
package de.ixletec.jobs.ui.common.fragments.main.models

import android.os.Parcelable

import de.ixletec.jobs.api.models.Job

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryJobItem(
    val job: Job
) : HistoryItem(HistoryType.JOBS), Parcelable
