/*
 * Parcelable employer model filled by Gson, with icon_url mapped to iconUrl; name and iconUrl may
 * be null.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Employer(
        var name: String?,
        var id: Int,
        var adId: Int,
        @SerializedName("icon_url")
        var iconUrl: String?
) : Parcelable
