/*
 * Parcelable choice with an id and label. currentValue is read from the JSON key "value" and stays
 * -1 when absent.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option (var id: String? = null,
                   var label: String? = null,
                   @SerializedName("value") var currentValue:Int = -1) : Parcelable
