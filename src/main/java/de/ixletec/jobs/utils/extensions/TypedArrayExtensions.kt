package de.ixletec.jobs.utils.extensions

import android.content.res.TypedArray

import androidx.annotation.StyleableRes

/**
 * Reads an int attribute, defaulting to 0.
 */
fun TypedArray.getInt(@StyleableRes styleRes: Int): Int {
    return getInt(styleRes, 0)
}

/**
 * Retrieves text from the TypedArray, which might not only be a string but also a
 * reference to a string
 *
 * @param styleRes StyleRes that is attempted to be loaded
 * @return Parsed string or null
 */
fun TypedArray.getStringOrRef(@StyleableRes styleRes: Int): String? {
    if (hasValue(styleRes)) {
        // A resource reference gives a non-zero id and is resolved. A literal string falls through
        // to getNonResourceString.
        val resourceID = getResourceId(styleRes, 0)

        if (resourceID != 0) {
            return resources.getString(resourceID)
        } else {
            return getNonResourceString(styleRes)
        }
    }

    return null
}
