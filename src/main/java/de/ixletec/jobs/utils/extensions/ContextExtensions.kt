/*
 * Screen width in density-independent units, rounded, then doubled.
 */
package de.ixletec.jobs.utils.extensions

import android.content.Context

import kotlin.math.roundToInt

/**
 * For example, 1080 px at density 3.0 gives 360, so 720.
 */
internal val Context.screenPixelWidth: Int
    get() = (resources.displayMetrics.widthPixels / resources.displayMetrics.density).roundToInt() * 2
