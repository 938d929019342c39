/*
 * Formats an Int for German display, either as epoch seconds shown as a medium-style date or as a
 * number with grouping.
 */
package de.ixletec.jobs.ui.views.extensions

import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

fun Int.formatDate(): String {
    // The value is taken as seconds, not milliseconds, and shown in UTC, so the device time zone
    // never shifts the date.
    val instant = Instant.ofEpochSecond(this.toLong())

    return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.GERMAN)
            .withZone(ZoneOffset.UTC)
            .format(instant)
}

fun Int.formatNumber(): String {
    val n = this.toLong()
    // German grouping uses dots, so 1234567 becomes "1.234.567".
    val numberFormat = NumberFormat.getNumberInstance(Locale.GERMANY)
    return numberFormat.format(n)
}
