/*
 * Describes one work location in which any field may be missing; @Parcelize generates the
 * Parcelable code, so instances can be put into Bundles.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class WorkLocation(
        val country: String? = null,
        val city: String? = null,
        val zip: String? = null,
        val lat: Double? = null,
        val lon: Double? = null,

        @SerializedName("city_ident")
        var cityIdent: String? = null) : Parcelable
