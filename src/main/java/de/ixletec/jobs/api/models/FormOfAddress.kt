/*
 * Lists formal and informal address; JSON uses lowercase names, while formOfAddress holds
 * uppercase text.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FormOfAddress(var formOfAddress: String) : Parcelable {
    @SerializedName("formal")
    FORMAL("FORMAL"),

    @SerializedName("informal")
    INFORMAL("INFORMAL")
}
