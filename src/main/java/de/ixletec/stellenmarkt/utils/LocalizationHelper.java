package de.ixletec.stellenmarkt.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.GeoPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * The Localization Helper provides convenient methods to determine the actual
 * device position.
 * 
 * Before being used the helper must be initialised with a context:
 * <ul>
 * <li>{@link LocalizationHelper#initLocalizationHelper(android.content.Context)}
 * </ul>
 * 
 * Then the helper can determine the position:
 * <ul>
 * <li>{@link LocalizationHelper#getLastLocation(boolean, de.ixletec
 * .stellenmarkt.utils.LocalizationHelper.LocalizationListener)}
 * <li>{@link LocalizationHelper#getLocationUpdates(LocalizationListener)}
 * </ul>
 * 
 * A registered listener can be removed with
 * {@link LocalizationHelper#removeLocationListener(de.ixletec.stellenmarkt
 * .utils.LocalizationHelper.LocalizationListener)}.
 */
public class LocalizationHelper implements DialogInterface.OnDismissListener,
		LocationListener {

	/**
	 * Listens to location changed events provided by the
	 * {@link LocalizationHelper}.
	 */
	public interface LocalizationListener {

		/**
		 * Notifies the {@code LocalizationListener} about position changes.
		 * 
		 * @param inNewLocation
		 *            The new location.
		 */
		void onLocationChanged(Location inNewLocation);
	}

	/**
	 * Timeout task posted by getLocationUpdates. It keeps its own listener so that the retry
	 * button re-requests for the same listener that started the request.
	 */
	private class ErrorGettingLocationDialog implements Runnable {
		private LocalizationListener mListener;

		public ErrorGettingLocationDialog(LocalizationListener inListener) {
			this.mListener = inListener;
		}

		@Override
		public void run() {
			// Without the permission the timeout does nothing: no dialog is shown and updates are
			// not removed.
			if (PermissionChecker.hasPermission(mContext,
					Manifest.permission.ACCESS_FINE_LOCATION)) {
				mLocationManager.removeUpdates(LocalizationHelper.this);
				// Dismissing the progress dialog also runs onDismiss, which removes this task and
				// the updates again.
				mProgressDialog.dismiss();

				// Inform about the failure and offer to retry
				new AlertDialog.Builder(mContext)
						.setMessage(R.string.localization_failed_message)
						.setTitle(R.string.localization_failed_title)
						.setNegativeButton(
								R.string.localization_failed_negative,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface inDialog,
											int inWhich) {
										// mListener here is the field of this task, not the
										// helper's current listener.
										getLocationUpdates(mListener);
									}
								})
						.setPositiveButton(
								R.string.localization_failed_positive,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface inDialog,
											int inWhich) {
									}
								}).show();
			}
		}
	}

	private Context mContext;
	private LocationManager mLocationManager;
	private ProgressDialog mProgressDialog;
	private LocalizationListener mListener;
	/**
	 * Created at construction, so it posts to the looper of the constructing thread.
	 */
	private Handler mHandler = new Handler();
	private Runnable mLocalizationFailed;
	/**
	 * Fixed point returned whenever a caller asks for the fallback location.
	 */
	private final GeoPoint mDefaultGeoPointCologne;

	@Inject
	public LocalizationHelper() {
		GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
		geoPointBuilder.latitude(50.9405d);
		geoPointBuilder.longitude(6.9599d);
		this.mDefaultGeoPointCologne = geoPointBuilder.build();
	}

	/**
	 * Initializes the helper.
	 * 
	 * @param inContext
	 *            The current context.
	 */
	public void initLocalizationHelper(Context inContext) {
		// Must run before getLastLocation or getLocationUpdates; the dialogs need this context.
		this.mContext = inContext;
		this.mLocationManager = (LocationManager) mContext
				.getSystemService(Context.LOCATION_SERVICE);
		this.mProgressDialog = new ProgressDialog(mContext);
		this.mProgressDialog.setMessage(mContext
				.getString(R.string.localization_progress_dialog));
		// Every dismissal of the progress dialog cancels the pending timeout and the location
		// request, including a dismissal by the user.
		this.mProgressDialog.setOnDismissListener(this);
	}

	/**
	 * Checks if location service is available.
	 * 
	 * @return Whether the network location provider exists.
	 */
	public boolean isLocationServiceAvailable() {
		// This checks only that the network provider exists. Whether it is enabled is checked
		// separately.
		List<String> theProviders = this.mLocationManager.getAllProviders();
		return theProviders.contains(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Gets the last known location. Also indicates if a fallback location should
	 * be used or an error has occurred.
	 * 
	 * @param inUseFallbackLocation
	 *            If set {@code true} and position could not be determined yet
	 *            method will return a hard coded default fallback position.
	 * @param inLocationListener
	 *            Location listener.
	 * @return Last known device position or {@code null} if error has occurred
	 *         and {@code  inUseFallbackLocation} is not set.
	 */
	public GeoPoint getLastLocation(boolean inUseFallbackLocation,
			@Nullable LocalizationListener inLocationListener) {
		// Fails fast if initLocalizationHelper was not called.
		Preconditions.checkNotNull(this.mContext);
		Preconditions.checkNotNull(this.mLocationManager);

		GeoPoint theGeoPoint = null;
		// Replaces any earlier listener. onLocationChanged always reports to the listener stored
		// here.
		this.mListener = inLocationListener;

		// Check if we have a permissions to get a location
		if (!PermissionChecker.hasPermission(mContext,
				Manifest.permission.ACCESS_FINE_LOCATION)) {
			// A missing permission or a missing network provider shows no dialog. The result is
			// null unless a fallback is requested.
			theGeoPoint = this.handleLocationError(inUseFallbackLocation, false,
					"");
		}
		// Check if location service is available
		else if (this.isLocationServiceAvailable() == false) {
			theGeoPoint = this.handleLocationError(inUseFallbackLocation, false,
					"");
		}
		// Check if network provider is enabled and if last location is returned
		else if (mLocationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			Location theLocation = mLocationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

			if (theLocation == null) {
				// Passing true below forces the fallback point, so no dialog is shown here.
				// Without a listener there would be nobody to receive an update.
				if (inUseFallbackLocation || mListener == null) {
					theGeoPoint = this.handleLocationError(true, true,
							LocationManager.NETWORK_PROVIDER);
				} else {
					// Returns null now. The position arrives later through the listener.
					this.getLocationUpdates(this.mListener);
				}
			} else {
				GeoPoint.Builder theGeoPointBuilder = new GeoPoint.Builder();
				theGeoPointBuilder.latitude(theLocation.getLatitude());
				theGeoPointBuilder.longitude(theLocation.getLongitude());
				theGeoPoint = theGeoPointBuilder.build();
			}
		}
		// Check if GPS provider is enabled and if last location is returned
		else if (mLocationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			Location theLocation = mLocationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);

			if (theLocation == null) {
				if (inUseFallbackLocation || mListener == null) {
					theGeoPoint = this.handleLocationError(true, true,
							LocationManager.GPS_PROVIDER);
				} else {
					this.getLocationUpdates(this.mListener);
				}
			} else {
				GeoPoint.Builder theGeoPointBuilder = new GeoPoint.Builder();
				theGeoPointBuilder.latitude(theLocation.getLatitude());
				theGeoPointBuilder.longitude(theLocation.getLongitude());
				theGeoPoint = theGeoPointBuilder.build();
			}
		}
		// Both providers are disabled
		else {
			// Both providers are off. Unless a fallback is wanted, a dialog is offered that links
			// to the location settings.
			theGeoPoint = this.handleLocationError(inUseFallbackLocation, true,
					"");
		}

		return theGeoPoint;
	}

	/**
	 * Removes the location listener.
	 * 
	 * @param inLocationListener
	 *            The listener to remove.
	 */
	public void removeLocationListener(
			LocalizationListener inLocationListener) {
		if (PermissionChecker.hasPermission(mContext,
				Manifest.permission.ACCESS_FINE_LOCATION)) {
			// Acts only for the listener that is currently registered. Any other listener, or
			// null, leaves the request running.
			if (inLocationListener != null
					&& inLocationListener.equals(mListener)) {
				mListener = null;
				mLocationManager.removeUpdates(this);
				mHandler.removeCallbacks(mLocalizationFailed);
				mProgressDialog.dismiss();
			}
		}
	}

	/**
	 * Requests a single location update. {@code inLocationListener} is
	 * registered and notified with the new value; it is also used when the
	 * request is retried after a failure.
	 * 
	 * @param inLocationListener
	 *            Location listener to set.
	 */
	public void getLocationUpdates(LocalizationListener inLocationListener) {
		this.mListener = inLocationListener;
		// Check if network provider is enabled
		if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
				&& PermissionChecker
						.hasPermission(mContext,
								Manifest.permission.ACCESS_FINE_LOCATION)) {
			this.mProgressDialog.show();
			mLocationManager.requestSingleUpdate(
					LocationManager.NETWORK_PROVIDER, this, null);
			// The failure dialog fires after 10000 ms (10 s) unless onLocationChanged or onDismiss
			// removes it first.
			this.mHandler.removeCallbacks(this.mLocalizationFailed);
			this.mLocalizationFailed = new ErrorGettingLocationDialog(
					inLocationListener);
			this.mHandler.postDelayed(this.mLocalizationFailed, 10000L);
		}
		// Check if GPS provider is enabled
		else if (mLocationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& PermissionChecker
						.hasPermission(mContext,
								Manifest.permission.ACCESS_FINE_LOCATION)) {
			this.mProgressDialog.show();
			this.mHandler.removeCallbacks(this.mLocalizationFailed);
			this.mLocalizationFailed = new ErrorGettingLocationDialog(
					inLocationListener);
			this.mHandler.postDelayed(this.mLocalizationFailed, 10000L);
			mLocationManager.requestSingleUpdate(
					LocationManager.GPS_PROVIDER, this, null);
		}
	}

	/**
	 * Returns the fallback point or null. The dialog is shown only when no fallback is used and
	 * inShowDialog is true.
	 */
	private GeoPoint handleLocationError(boolean inUseFallbackLocation,
			boolean inShowDialog, String inLocationManagerProvider) {
		GeoPoint theGeoPoint = null;

		if (inUseFallbackLocation) {
			theGeoPoint = this.mDefaultGeoPointCologne;
		} else {
			if (inShowDialog) {
				this.showErrorDialog(inLocationManagerProvider);
			}
		}

		return theGeoPoint;
	}

	private void showErrorDialog(String inLocationManagerProvider) {
		AlertDialog.Builder theBuilder = new AlertDialog.Builder(mContext);

		// Any provider other than GPS, including the empty string, gets the general settings text.
		if (inLocationManagerProvider.equals(LocationManager.GPS_PROVIDER)) {
			theBuilder.setMessage(mContext.getResources().getString(
					R.string.localization_gps_text));
		} else {
			theBuilder.setMessage(mContext.getResources().getString(
					R.string.localization_settings_text));
		}

		theBuilder.setPositiveButton(
				mContext.getResources().getString(R.string.settings),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface inDialogInterface,
							int inParamInt) {
						Intent myIntent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						mContext.startActivity(myIntent);
					}
				});

		theBuilder.setNegativeButton(
				mContext.getResources().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface inDialogInterface,
							int inParamInt) {
						// Do nothing.
					}
				});

		// Showing can throw when the context's window is no longer valid. The error is
		// deliberately ignored.
		try {
			theBuilder.show();
		} catch (Exception inEx) {
			/*
			 * Showing the dialog could fail (e.g. BadTokenException); nothing
			 * else needs to be done.
			 */
		}
	}

	@Override
	public void onLocationChanged(Location inLocation) {
		// The timeout is removed before notifying, so the failure dialog cannot follow a delivered
		// location.
		this.mHandler.removeCallbacks(this.mLocalizationFailed);
		this.mListener.onLocationChanged(inLocation);
		// This dismissal triggers onDismiss, which removes the single-update request.
		this.mProgressDialog.dismiss();
	}

	@Override
	public void onStatusChanged(String inProvider, int inStatus,
			Bundle inExtras) {

	}

	@Override
	public void onProviderEnabled(String inProvider) {

	}

	@Override
	public void onProviderDisabled(String inProvider) {

	}

	@Override
	public void onDismiss(DialogInterface inDialog) throws SecurityException {
		// Remove the pending failure callback and stop location updates
		this.mHandler.removeCallbacks(this.mLocalizationFailed);
		mLocationManager.removeUpdates(this);
	}
}
