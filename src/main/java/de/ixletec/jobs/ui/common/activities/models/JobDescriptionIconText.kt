/*
 * Holds a text with a drawable resource id and an asset string.
 */
package de.ixletec.jobs.ui.common.activities.models

import androidx.annotation.DrawableRes

data class JobDescriptionIconText(
    val text: String,
    @DrawableRes val resource: Int,
    val asset: String
)
