/*
 * Wraps the system location service for injection and reports through the compat helper whether
 * location is enabled. A static check tells whether a Location falls inside a fixed
 * latitude/longitude rectangle.
 */
package de.ixletec.jobs.utils

import android.content.Context
import android.location.Location
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject

class LocationManager @Inject constructor(context: Context) {
    private val locationManager: android.location.LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    fun isLocationEnabled() = LocationManagerCompat.isLocationEnabled(locationManager)

    companion object {
        fun isInGermany(location: Location): Boolean {
            val latNorth = 55.040614
            val latSouth = 47.26432
            val longEast = 15.183105
            val longWest = 5.822754
            // All four bounds are inclusive, so a point lying exactly on an edge counts as inside.
            return ((latNorth >= location.latitude && location.latitude >= latSouth)
                    && (longWest <= location.longitude && location.longitude <= longEast))
        }
    }
}
