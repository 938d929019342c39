/*
 * Ad tier enum that Gson serializes under lowercase names and that can be parceled between Android
 * components.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdType(var adType: String): Parcelable {
    @SerializedName("premium")
    PREMIUM("premium"),
    @SerializedName("basic")
    BASIC("basic"),
    @SerializedName("standard")
    STANDARD("standard");
}
