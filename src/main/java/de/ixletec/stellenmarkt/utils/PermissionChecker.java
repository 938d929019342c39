package de.ixletec.stellenmarkt.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;

public class PermissionChecker {


    /**
     * Checks if we have the location permission and asks for it otherwise.
     *
     * @param inActivity        The source activity.
     * @param inSettingsDAO     DAO object for <code>SharedPreferences</code>.
     * @param inRequestCode     Intents request code.
     * @return true if we have the permission
     */
    public static boolean checkGps(final Activity inActivity, SettingsDAO inSettingsDAO, int inRequestCode) {
        // The returned value reflects the state at call time. A permission granted later arrives
        // through the activity's request-permissions callback with inRequestCode.
        boolean theHasPermission = ContextCompat
                .checkSelfPermission(inActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (theHasPermission == false) {
            // no permission, ask for it
            if (!ActivityCompat.shouldShowRequestPermissionRationale(inActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                    && inSettingsDAO.getDeniedPermissionBefore()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(inActivity);
                builder.setMessage(R.string.no_location_permission_message);

                builder.setPositiveButton(inActivity.getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface inDialogInterface, int inParamInt) {
                        Intent myIntent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The settings screen opens for the package named in this literal, not for
                        // the running context's package.
                        Uri uri = Uri.fromParts("package",
                                "de.ixletec.jobs", null);
                        myIntent.setData(uri);
                        inActivity.startActivity(myIntent);
                    }
                });

                builder.setNegativeButton(inActivity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface inDialogInterface, int inParamInt) {
                        // Do nothing.
                    }
                });

                try {
                    builder.show();
                } catch (Exception inException) {
                    /*
                     * Showing the dialog could fail (e.g. BadTokenException); nothing else needs to be done.
                     */
                }
            } else {
                // The flag is stored before the request, so it is set after the first request
                // whatever the user answers.
                inSettingsDAO.setDeniedPermissionBefore();
                // not denied before or the rationale can be shown, so request the permission
                ActivityCompat.requestPermissions(inActivity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        inRequestCode);
            }
        }

        return theHasPermission;
    }

    /**
     * Checks if we have a permission.
     * @param inContext         The source context.
     * @param inPermission      The permission.
     * @return                  true if we have the permission
     */
    public static boolean hasPermission(Context inContext, String inPermission) {
        // Checks only; unlike checkGps this never asks the user.
        return ContextCompat
                .checkSelfPermission(inContext,
                        inPermission) == PackageManager.PERMISSION_GRANTED;
    }
}
