/*
 * String helpers for digit detection, HTML parsing that accepts null and works across API levels,
 * and extracting video ids from Vimeo and YouTube links.
 */
package de.ixletec.jobs.utils.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.util.regex.Pattern

fun String.containsDigits(): Boolean {
    var containsDigit = false
    if (isNotEmpty()) {
        this.toCharArray().forEach {
            // Once a digit is found, the flag stays true. An empty string yields false.
            if (!containsDigit) {
                containsDigit = it.isDigit()
            }
        }
    }
    return containsDigit
}

/**
 * Wrapper for Html.fromHtml that handles backward compatibility.
 *
 * @return Spanned text
 */
fun String?.fromHtml(): Spanned {
    // A null receiver is parsed as empty text.
    val formatted = this ?: ""

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(formatted)
    }
}

fun String.toVimeoId() = try {
    val vals = this.split("vimeo.com/".toRegex()).toTypedArray()
    java.lang.Long.parseLong(vals[1])
} catch (e: Exception) {
    0L
}

fun String.toYouTubeId(): String? {
    val pattern = """http(?:s)?:\/\/(?:m.)?(?:www\.)?youtu(?:\.be\/|be\.com\/(?:watch\?(?:feature=youtu.be\&)?((?:([^=]*)=([^&]*).*)\&)?v=|v\/|embed\/|user\/(?:[\w#]+\/)+))([^&#?\n]+)"""

    val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    val matcher = compiledPattern.matcher(this)

    return if (matcher.find()) {
        // Group 4 holds the id that follows the watch, embed, v/ or user prefix, up to &, #, ? or
        // a newline.
        matcher.group(4)
    } else {
        null
    }
}
