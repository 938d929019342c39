/*
 * Parcelable, Gson-mapped sort setting with an optional key and order string, both null by
 * default.
 */
package de.ixletec.jobs.api.models.jobsearches

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Sort(

   @SerializedName("key")
   var key: String? = null,
   @SerializedName("order")
   var order: String? = null

) : Parcelable
