/*
 * Builds the text for a support email describing the app and the device. It loads a template
 * string resource and replaces each named placeholder token with a value: the app name, a fixed
 * version string, device values from DefaultConfigValues, whether Google Play services are
 * available, the Wi-Fi and mobile network states, and whether the network location provider is
 * enabled. The filled template is then inserted into the caller's format string and parsed as
 * HTML.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;

public abstract class AppTechnicalDetails {

    /**
     * Compiles technical details about the app and phones hd to be send along the user data
     */
    public static CharSequence compileTechnicalDetails(Context inCtx, String inEmailBody) {

        // Each replace swaps every occurrence of its token. A token missing from the template is
        // simply skipped, and any token not handled here stays as literal text.
        String emailString = inCtx.getString(R.string.technical_details_format);
        emailString = emailString.replace("APP_NAME", inCtx.getString(R.string.app_name));
        emailString = emailString.replace("APP_VERSION", "4.5.0.000096");
        emailString = emailString.replace("MANUFACTURER_NAME", DefaultConfigValues.MANUFACTURER_NAME);
        emailString = emailString.replace("DEVICE_NAME", DefaultConfigValues.DEVICE_MODEL_NAME);
        emailString = emailString.replace("BRAND_NAME", DefaultConfigValues.BRAND_NAME);
        emailString = emailString.replace("ANDROID_VERSION", DefaultConfigValues.ANDROID_VERSION);
        // Only SERVICE_MISSING counts as unavailable. Any other result, including disabled or
        // outdated services, reports yes.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(inCtx) == ConnectionResult.SERVICE_MISSING) {
            emailString = emailString.replace("GOOGLE_PLAY_AVAILABLE", inCtx.getString(R.string.no));
        } else {
            emailString = emailString.replace("GOOGLE_PLAY_AVAILABLE", inCtx.getString(R.string.yes));
        }

        NetworkInfo gsm = null;
        NetworkInfo wifi = null;

        ConnectivityManager connMgr = (ConnectivityManager) inCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On Lollipop and later, every network is walked, and the last Wi-Fi and last mobile
        // network found are kept. Older releases ask for each type directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] allNetworks = connMgr.getAllNetworks();

            for (Network curNetwork : allNetworks) {
                NetworkInfo curInfo = connMgr.getNetworkInfo(curNetwork);
                // getNetworkInfo can return null for a network; such entries are skipped.
                if (curInfo == null) {
                    continue;
                }
                if (curInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    wifi = curInfo;
                } else if (curInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    gsm = curInfo;
                }
            }
        } else {
            wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            gsm = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        }

        // With no network of that type, a localized text is used. Otherwise the state name is used
        // in lower case, e.g. CONNECTED becomes connected.
        if (wifi == null) {
            emailString = emailString.replace("WIFI_STATUS", inCtx.getString(R.string.help_support_email_no_wifi));
        } else {
            emailString = emailString.replace("WIFI_STATUS", wifi.getState().toString().toLowerCase());
        }

        if (gsm == null) {
            emailString = emailString.replace("GSM_STATUS", inCtx.getString(R.string.help_support_email_no_gsm));
        } else {
            emailString = emailString.replace("GSM_STATUS", gsm.getState().toString().toLowerCase());
        }

        LocationManager locationManager = (LocationManager) inCtx.getSystemService(Context.LOCATION_SERVICE);
        boolean networkEnabled = false;
        // Any exception from the provider check leaves the flag false, so the report shows
        // inactive.
        try {
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        if (networkEnabled) {
            emailString = emailString.replace("WIFI_LOCATION", inCtx.getString(R.string.active));
        } else {
            emailString = emailString.replace("WIFI_LOCATION", inCtx.getString(R.string.inactive));
        }


        // inEmailBody is used as a format string with the details as its only argument, so it
        // needs a %s where they should appear. The result is wrapped in an HTML document and
        // parsed into styled text.
        return Html.fromHtml("<!DOCTYPE html><html><body>" + String.format(inEmailBody, emailString) + "</body></html>");
    }
}
