@file:JvmName("WorkLocationKt")

package de.ixletec.jobs.api.models

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Iterate over locations and add marker to map.
 * Returns bounds to position camera.
 *
 * @param googleMap
 *
 * @return LatLngBounds, or null when no location has both coordinates
 */
fun List<WorkLocation>.prepareMapMarker(googleMap: GoogleMap): LatLngBounds? {
    val latLong = LatLngBounds.builder()

    // only locations with coordinates get a marker
    this.filter { (it.lat != null && it.lon != null) }
            .let {
                // The !! calls cannot fail because the filter above keeps only locations with both
                // lat and lon.
                it.forEach { location ->
                    val position = LatLng(location.lat!!, location.lon!!)
                    val markerOptions = MarkerOptions()
                            .position(position)
                            .title(location.city)

                    googleMap.addMarker(markerOptions)
                    // Each marker position widens the bounds, so the camera can show every marker.
                    // A single location gives bounds of one point.
                    latLong.include(markerOptions.position)
                }
            }

    // build() throws IllegalStateException if nothing was included, e.g. for an empty list or when
    // no location has both coordinates, so there are no bounds then.
    return if (this.any { it.lat != null && it.lon != null }) latLong.build() else null
}
