/*
 * Parcelable field settings that pair a default display text with one of three visibility states.
 */
package io.gallero.genericdocument.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldProperties(
    val defaultDisplayText: String,
    val defaultDisplayState: DisplayState,
) : Parcelable {
    enum class DisplayState {
        Hidden,
        VisibleIfNotEmpty,
        AlwaysVisible,
    }
}
