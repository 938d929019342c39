/*
 * Latitude and longitude pair, both nullable, that can be passed as a Parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityCoordinates(
    var lat: Double?,
    var lon: Double?
) : Parcelable {
    constructor(lat: String?, lon: String?) : this(
        lat?.toDouble(),
        lon?.toDouble()
    )
}
