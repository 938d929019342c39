/*
 * Builds a styled support-email body describing the app and device. It gathers Play services
 * presence, Wi-Fi and mobile network states, whether the GPS provider is enabled, version and
 * device data from DefaultConfigValues, and the user id string. These values fill the
 * technical_details_format resource, and that text is substituted into the caller's inEmailBody
 * template. The whole HTML page is then parsed with Html.fromHtml.
 */
package de.ixletec.jobs.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.ixletec.jobs.R;

public abstract class AppTechnicalDetails {

    public static CharSequence getDetails(final Context context, final ProfileManager profileManager,
                                          final String inEmailBody) {
        String playServicesState;
        String wifiState;
        String gslState;
        String gpsState;


        int state = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Only SERVICE_MISSING reports no; every other result, including update-required or
        // disabled states, is reported as yes.
        if ( state == ConnectionResult.SERVICE_MISSING) {
            playServicesState = context.getString(R.string.no);
        }
        else {
            playServicesState = context.getString(R.string.yes);
        }

        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo gsmNetwork = null;
        NetworkInfo wifiNetwork = null;
        // When several networks share a type, the last one in getAllNetworks order overwrites
        // earlier ones.
        for (Network network : connManager.getAllNetworks()) {
            if ( connManager.getNetworkInfo(network).getType() == ConnectivityManager.TYPE_WIFI ) {
                wifiNetwork = connManager.getNetworkInfo(network);
            }
            else if ( connManager.getNetworkInfo(network).getType() == ConnectivityManager.TYPE_MOBILE ) {
                gsmNetwork = connManager.getNetworkInfo(network);
            }
        }

        if ( wifiNetwork != null ) {
            // The state name is lowercased, so CONNECTED becomes connected.
            wifiState = wifiNetwork.getState().toString().toLowerCase();
        }
        else {
            wifiState = context.getString(R.string.help_support_email_no_wifi);
        }

        if ( gsmNetwork != null ) {
            gslState = gsmNetwork.getState().toString().toLowerCase();
        }
        else {
            gslState = context.getString(R.string.help_support_email_no_gsm);
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Starts false, so an exception from the provider check reports GPS as inactive.
        boolean gps_enabled = false;

        try {
            // This reads the enabled flag of the GPS location provider.
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
            // nothing to do
        }

        if ( gps_enabled ) {
            gpsState = context.getString(R.string.active);
        }
        else {
            gpsState = context.getString(R.string.inactive);
        }

        String userIdString = profileManager.getUserIdString();
        // Eleven values are passed, and their order must match the placeholders in
        // technical_details_format.
        String body = String.format(context.getString(R.string.technical_details_format),
                context.getString(R.string.app_name), DefaultConfigValues.VERSION_NAME,
                DefaultConfigValues.MANUFACTURER_NAME, DefaultConfigValues.DEVICE_MODEL_NAME,
                DefaultConfigValues.BRAND_NAME, DefaultConfigValues.ANDROID_VERSION,
                playServicesState, wifiState, gslState, gpsState, userIdString);
        // inEmailBody needs a format placeholder for the details; with none, String.format ignores
        // the extra argument and the details are dropped.
        body = "<!DOCTYPE html><html><body>" +
                String.format(inEmailBody, body) +
                "</body></html>";
        return Html.fromHtml(body);
    }
}
