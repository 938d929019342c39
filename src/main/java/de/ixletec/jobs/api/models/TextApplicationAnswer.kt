/*
 * Carries a nullable free-text answer as a parcelable ApplicationAnswer subtype.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextApplicationAnswer(
    var text: String?
) : ApplicationAnswer(), Parcelable
