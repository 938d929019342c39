/*
 * Pairs a header string resource with text, an optional URL to open and an arrow flag defaulting
 * to true.
 */
package de.ixletec.jobs.ui.common.activities.models

import androidx.annotation.StringRes

data class JobDetailHeaderText(
    @StringRes val header: Int,
    val text: String,
    val urlToOpen: String? = null,
    val withArrow: Boolean = true
)
