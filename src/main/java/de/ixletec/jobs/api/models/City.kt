/*
 * City record that Gson reads from JSON (mapping the "federal_state" key) and that is stored as an
 * ObjectBox entity and passed between Android components as a Parcelable; an id of 0 lets
 * ObjectBox assign a new id on put.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Transient
import io.objectbox.annotation.Unique
import kotlinx.parcelize.Parcelize

/**
 * printName is left out of the database but still goes into the parcel, and ident is unique among
 * stored cities, so putting a second city with the same ident fails.
 */
@Parcelize
@Entity
data class City(
    @Id
    var id: Long = 0,
    var lat: Double? = null,
    var lon: Double? = null,
    var name: String? = null,
    @SerializedName("federal_state")
    var federalState: String? = null,
    @Transient
    var printName: String? = null,
    @Index
    @Unique
    var ident : String? = null
) : Parcelable
