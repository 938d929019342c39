/*
 * Obtains a single device location and hands it to a LocationChangedListener. The constructor
 * first asks the fused provider for its last known location. If that is null or the request fails,
 * it falls back to the platform LocationManager. That manager either reports an error when both
 * GPS and network providers are off, or registers this object for updates from both. The first
 * update received is forwarded and updates are then removed, so later fixes are not delivered.
 */
package de.ixletec.jobs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import de.ixletec.jobs.utils.listeners.LocationChangedListener;

import timber.log.Timber;

public class LocationHandler implements LocationListener {

    private final LocationChangedListener mLocationChangedListener;
    /**
     * Assigned only on the fallback path and stays null when the fused last location was
     * delivered.
     */
    private LocationManager mLocationManager;

    @SuppressLint("MissingPermission")
    public LocationHandler(final Context context, final LocationChangedListener locationChangedListener) {
        mLocationChangedListener = locationChangedListener;
        FusedLocationProviderClient fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context);

        // The result arrives asynchronously. A null last location, or no fused provider on the
        // device (no Play services), triggers a fresh request from the platform instead.
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                locationChangedListener.onLocationChanged(location);
            }
            else {
                getCurrentLocation(context);
            }
        }).addOnFailureListener(exception -> getCurrentLocation(context));
    }

    @SuppressLint("MissingPermission")
    private void getCurrentLocation(final Context context) {


        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // An error is reported only when both providers are disabled; if either is enabled,
        // updates are requested.
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mLocationChangedListener.onLocationError();
        } else {
            // Zero minimum time and distance ask for updates as soon as possible; whichever
            // provider answers first ends the request in onLocationChanged.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            Timber.d("locationHandler()");
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        mLocationChangedListener.onLocationChanged(location);
        // Null when no fallback request was made, since there are then no registered updates to
        // remove.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        //nothing to do here
    }

    @Override
    public void onProviderEnabled(final String provider) {
        //nothing to do here
    }

    @Override
    public void onProviderDisabled(final String provider) {
        //nothing to do here
    }
}
