/*
 * Lists the parcelable history categories: jobs, searches, or both combined.
 */
package de.ixletec.jobs.ui.common.fragments.main.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class HistoryType : Parcelable {
    JOBS,
    SEARCHES,
    ALL
}
