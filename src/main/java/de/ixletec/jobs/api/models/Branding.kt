/*
 * Parcelable branding settings read by Gson; the raw header image URL stays private and is exposed
 * only through a getter that rewrites it.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
data class Branding(
    @SerializedName(value = "header_image_url")
    private val headerImageUrl_: String? = null,
    @SerializedName(value = "header_image_width")
    val headerImageWidth: Int = 0,
    @SerializedName(value = "header_image_height")
    val headerImageHeight: Int = 0,
    @SerializedName(value = "background_color")
    val backgroundColor: String? = null,
    @SerializedName(value = "text_color")
    val textColor: String? = null
) : Parcelable {
    /**
     * Returns null for null or empty input; otherwise removes every "preprod." occurrence anywhere
     * in the string, not only in the host part.
     */
    val headerImageUrl: String?
        get() {
            // Replace preprod domain
            return if (headerImageUrl_.isNotNullOrEmpty()) headerImageUrl_?.replace("preprod.", "") else null
        }
}
