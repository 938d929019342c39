/*
 * String helpers. One reformats an ISO date into the app's date pattern, and one parses a hex
 * colour with short-form expansion and an optional guard against white.
 */
package de.ixletec.jobs.ui.views.extensions

import android.graphics.Color
import de.ixletec.jobs.App
import de.ixletec.jobs.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

fun String.formatDate(): String {

    // Input that is not an ISO yyyy-MM-dd date comes back unchanged, so "soon" stays "soon".
    var formattedDate = this

    try {
        val localDate = LocalDate.parse(this)
        formattedDate = DateTimeFormatter.ofPattern(App.res
                .getString(R.string.search_results_date_format)).format(localDate)

    } catch (e : DateTimeParseException) {

    }

    return formattedDate
}

fun String?.toColor(preventWhite: Boolean = false): Int {
    // A null value gets the same fallback colour, #333333, that the white guard uses.
    if (this == null) return Color.parseColor("#333333")

    try {
        var color = this

        if (color.length < 7) {
            // Expand short form "#abc" to "#aabbcc"
            val pattern = "#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])".toRegex()
            color = pattern.replace(color, "#$1$1$2$2$3$3")
        }

        // The check runs after expansion and ignores case, so "#FFF" with preventWhite also
        // becomes #333333.
        if (preventWhite && color.lowercase(Locale.ROOT) == "#ffffff") {
            color = "#333333"
        }

        return Color.parseColor(color)

    } catch (e: IllegalArgumentException) {
        // An invalid colour is printed and then thrown again, so callers still see the failure.
        e.printStackTrace()
        throw e
    }
}
