/*
 * Adds a map of the work locations to EmployerViewHolder. setWorkLocations passes the list to the
 * base class and, when the list is non-empty, sets mHasMap and requests the map asynchronously.
 * onMapReady sets up a static map and registers for onMapLoaded, which starts a GoogleMapsOperator
 * task on the thread pool with the stored locations. The lifecycle methods forward to the MapView,
 * so the owner must pass on the host's lifecycle events, beginning with onCreate. Tapping a
 * marker's info window opens the maps app at that point, or shows a toast when the app cannot be
 * resolved.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import butterknife.Bind;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.newjobdetail.Overview;
import de.ixletec.stellenmarkt.utils.GoogleMapsOperator;

import java.util.List;

public class EmployerMapViewHolder extends EmployerViewHolder
		implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapLoadedCallback, OnMapReadyCallback
{
	protected GoogleMap mGoogleMap;
	
	@Bind(R.id.employer_map)
	protected MapView mMapView;
	
	public EmployerMapViewHolder(Context inContext, Bus inEventBus)
	{
		super(inContext, inEventBus);
	}
	
	
	@Override
	public void setWorkLocations(@NonNull List<Overview.WorkLocations> inWorkLocations)
	{
		super.setWorkLocations(inWorkLocations);
		
		// An empty list never requests the map, so onMapReady and onMapLoaded do not run for it.
		if (!inWorkLocations.isEmpty())
		{
			mHasMap = true;
			mMapView.getMapAsync(this);
		}
	}
	
	
	@Override
	public void onCreate(Bundle inSavedInstanceState)
	{
		super.onCreate(inSavedInstanceState);
		// The MapView receives the same saved-state bundle as the base class, so that it can
		// restore its own state.
		mMapView.onCreate(inSavedInstanceState);
	}

	@Override
	public void onResume()
	{
		if(mMapView != null)
			mMapView.onResume();
	}

	@Override
	public void onPause()
	{
		mMapView.onPause();
	}

	@Override
	public void onDestroy()
	{
		// The load callback is cleared and the map reference is dropped here, so mGoogleMap is
		// null after destroy and a late load event cannot reach this holder.
		mMapView.onDestroy();
		
		if (mGoogleMap != null)
			mGoogleMap.setOnMapLoadedCallback(null);
		
		mGoogleMap = null;
	}

	@Override
	public void onLowMemory()
	{
		mMapView.onLowMemory();
	}

	@Override
	public void onSaveInstanceState(Bundle inOutState)
	{
		if(mMapView != null)
			mMapView.onSaveInstanceState(inOutState) ;
	}

	@Override
	public void onMapReady(GoogleMap inGoogleMap)
	{
		// Turning off zoom, scrolling and the location button leaves a fixed map, while the map
		// toolbar stays available.
		inGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
		inGoogleMap.getUiSettings().setZoomControlsEnabled(false);
		inGoogleMap.getUiSettings().setZoomGesturesEnabled(false);
		inGoogleMap.getUiSettings().setScrollGesturesEnabled(false);
		inGoogleMap.getUiSettings().setMapToolbarEnabled(true);
		// Info-window clicks come back to this holder through onInfoWindowClick.
		inGoogleMap.setOnInfoWindowClickListener(this);
		
		// disable clicks on the map view itself
		mMapView.setClickable(false);

		// The map is stored only once it is configured, and onMapLoaded reads it from this field.
		mGoogleMap = inGoogleMap;
		mGoogleMap.setOnMapLoadedCallback(this);
	}

	@Override
	public void onMapLoaded()
	{
		// The task gets the context, the map view, the progress container from the base class and
		// the locations; the loaded map is passed in as its execute argument.
		if (mWorkLocations.size() > 0)
		{
			GoogleMapsOperator lLoader = new GoogleMapsOperator(mContext, mMapView, mProgressContainer, mWorkLocations);

			// THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks, instead
			// of waiting behind them on the default serial executor.
			lLoader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mGoogleMap);
		}
	}
	
	/**
	 * Info window click, opens the Google Maps app at the marker's location
	 */
	@Override
	public void onInfoWindowClick(Marker inMarker)
	{
		// For a marker at 52.5, 13.4 this builds geo:52.5,13.4?q=52.5,13.4, so the same
		// coordinates serve as both the centre and the query.
		Uri gmmIntentUri = Uri.parse("geo:" + inMarker.getPosition().latitude + "," + inMarker.getPosition().longitude
		                             + "?q="  + inMarker.getPosition().latitude + "," + inMarker.getPosition().longitude);

		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
		// Tying the intent to one package makes resolveActivity return null when that app is
		// missing, which leads to the toast rather than to another app.
		mapIntent.setPackage("com.google.android.apps.maps");

		if (mapIntent.resolveActivity(mMapView.getContext().getPackageManager()) != null)
		{
			mMapView.getContext().startActivity(mapIntent);
		}
		else
		{
			Toast.makeText(mMapView.getContext(), R.string.no_google_maps_message, Toast.LENGTH_SHORT).show();
		}
	}
}
