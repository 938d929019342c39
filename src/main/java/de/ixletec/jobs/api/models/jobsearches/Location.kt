/*
 * Gson-mapped, parcelable search location with coordinates, radius, name and ident, which can be
 * turned into a City.
 */
package de.ixletec.jobs.api.models.jobsearches

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.searchquery.Radius

import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(

    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lon")
    var lon: Double,
    @SerializedName("radius")
    var radius: Radius,
    @SerializedName("name")
    var name: String,
    @SerializedName("ident")
    var ident: String

) : Parcelable {

    /**
     * The radius is dropped, and only the name, ident and coordinates carry over to the City.
     */
    fun toCity(): City {
        return City(name = name, ident = ident, lat = lat, lon = lon)
    }
}
