package de.ixletec.stellenmarkt.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.newjobdetail.Overview;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The GoogleMapOperator converts an address to an marker on the google map.
 *
 * </p>
 */
public class GoogleMapsOperator extends AsyncTask<GoogleMap, Address, Void> {

    /**
     * Created in doInBackground, filled in onProgressUpdate and read in onPostExecute.
     */
    private List<MarkerOptions> mMarkerOptions;

    /**
     * Weak references, so a running task does not keep the map, views or context alive. Every
     * get() may return null.
     */
    private WeakReference<GoogleMap> mGoogleMap;
    private WeakReference<Context> mContext;
    private WeakReference<MapView> mGoogleMapView;
    private WeakReference<ViewGroup> mProgressContainer;
    /**
     * Held strongly and must be non-null, since its size is read in the background loop.
     */
    private List<Overview.WorkLocations> mWorkLocations;

    /**
     * Constructor for the map operator object.
     */
    public GoogleMapsOperator(
        Context inContext,
        MapView inGoogleMapView,
        ViewGroup inProgressContainer,
        List<Overview.WorkLocations> inWorkLocations) {

        mContext = new WeakReference<>(inContext);
        mGoogleMapView = new WeakReference<>(inGoogleMapView);
        mProgressContainer = new WeakReference<>(inProgressContainer);
        mWorkLocations = inWorkLocations;
    }

    /**
     * For each work location we convert the address (needed for the map text)
     * to the lat & lon to put it on the map.
     *
     * @param inParams The Google map to put the markers on.
     * @return Returns nothing.
     */
    @Override
    protected Void doInBackground(GoogleMap... inParams) {

        // Only the first map argument is used, so execute needs at least one map.
        mGoogleMap = new WeakReference<>(inParams[0]);

        // Created before any publishProgress, so onProgressUpdate always has a list to add to.
        mMarkerOptions = new ArrayList<>();
        Context context = mContext.get();

        // If the context is gone, nothing is geocoded, the list stays empty and onPostExecute
        // hides the map.
        if (context != null) {
            Geocoder geocoder = new Geocoder(context);

            for (int i = 0; i < mWorkLocations.size(); i++) {
                // An IOException skips only this location; the loop goes on with the next one.
                try {
                    // Asks for at most one result per location.
                    List<Address> addresses = geocoder.getFromLocationName(mWorkLocations.get(i).getGeocodingName(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        // Each hit goes to the UI thread, where its marker is added and the camera
                        // is adjusted.
                        publishProgress(addresses.get(0));
                    }
                } catch (IOException e) {
                    // do nothing
                }
            }
        }

        return null;
    }

    /**
     * After finishing the work we:
     * 1) set the progress bar invisible
     * 2) hide the Google Map if there is nothing to show.
     *
     * @param inResult The result of the background work.
     */
    @Override
    protected void onPostExecute(Void inResult) {
        Context context = mContext.get();
        MapView mapView = mGoogleMapView.get();
        ViewGroup progressContainer = mProgressContainer.get();

        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }

        // if we don't have any value on the map we hide the map view
        // if we have the market type amazon also hide the map view
        if (mMarkerOptions.size() == 0
                || (context != null && context.getText(R.string.market_type).equals("amazon"))) {
            if (mapView != null) {
                mapView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * At the beginning we:
     * 1) set the progress bar visible
     * 2) set the Google Map invisible.
     */
    @Override
    protected void onPreExecute() {
        ViewGroup progressContainer = mProgressContainer.get();

        if (progressContainer != null) {
            progressContainer.setVisibility(View.VISIBLE);
        }

        MapView mapView = mGoogleMapView.get();

        if (mapView != null) {
            // Made transparent rather than GONE, so it keeps its layout space; onProgressUpdate
            // fades it back in.
            mapView.setAlpha(0);
        }
    }

    /**
     * While doing some background work we add the latitude and longitude to the Google Map.
     *
     * @param inAddresses Array of addresses to handle.
     */
    @Override
    protected void onProgressUpdate(Address... inAddresses) {
        // Only the first address per call is used, because doInBackground publishes one at a time.
        LatLng latLng = new LatLng(inAddresses[0].getLatitude(), inAddresses[0].getLongitude());
        mMarkerOptions.add(new MarkerOptions()
                                .position(latLng)
                                .title(inAddresses[0].getLocality())
                                .draggable(false)
                                .icon(BitmapDescriptorFactory.defaultMarker(209.0F)));

        Context context = mContext.get();
        MapView mapView = mGoogleMapView.get();
        ViewGroup progressContainer = mProgressContainer.get();

        if (progressContainer != null) {
            // The progress is hidden as soon as the first marker arrives.
            progressContainer.setVisibility(View.GONE);
        }

        // if not Amazon Map market type
        if (context != null && !context.getText(R.string.market_type).equals("amazon")) {
            LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

            GoogleMap googleMap = mGoogleMap.get();

            if (googleMap != null) {
                // Adds only the new marker, and widens the bounds to cover every marker
                // collected so far.
                googleMap.addMarker(mMarkerOptions.get(mMarkerOptions.size() - 1));
                for (int i = 0; i < mMarkerOptions.size(); i++) {
                    latLngBoundsBuilder.include(mMarkerOptions.get(i).getPosition());
                }

                // A single point gives zero-size bounds, so the map is centered on it at zoom 12
                // instead.
                if (mMarkerOptions.size() == 1) {
                    final CameraUpdate pos = CameraUpdateFactory.newLatLngZoom(mMarkerOptions.get(0).getPosition(), 12f);
                    googleMap.moveCamera(pos);
                } else {
                    // Fits all markers with 100 px padding.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 100));
                }

                // Fades in once; later updates skip the animation when alpha is already 1.
                if (mapView != null && mapView.getAlpha() != 1) {
                    mapView
                            .animate()
                            .setDuration(200L)
                            .alpha(1);
                }
            }
        }
    }
}
