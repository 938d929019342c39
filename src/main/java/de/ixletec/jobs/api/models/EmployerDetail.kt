/*
 * Parcelable employer detail whose media_items JSON array fills mediaItems, which defaults to an
 * empty list.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployerDetail(
        @SerializedName("media_items")


        val mediaItems: List<MediaItem> = emptyList()
) : Parcelable
