/*
 * Wraps a Google MapView so that panning works only with two fingers. Each touch event turns
 * scroll gestures on when exactly two pointers are down and off otherwise, and reports that state
 * to an optional listener. The view registers itself as the map-ready callback to capture
 * UiSettings, then forwards the map to the caller's callback. The lifecycle wrappers call
 * MapView's lifecycle methods and discard any exception.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings

import timber.log.Timber

@Suppress("unused")
class TouchableGoogleMapView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr), OnMapReadyCallback {

    private var isScrollable = false
    private var uiSettings: UiSettings? = null
    private var onMapReadyCallback: OnMapReadyCallback? = null
    private var onMapTouch: ((Boolean) -> Unit)? = null

    /**
     * Any exception from the map is swallowed without logging.
     */
    fun destroy() = try {
        onDestroy()
    } catch (e: Exception) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // One pointer gives false and scrolling off; two gives true; three also gives false.
        // Events before onMapReady only reach the listener, because uiSettings is still null.
        if (ev.pointerCount == 2) {
            isScrollable = true
            onMapTouch?.invoke(isScrollable)
            uiSettings?.isScrollGesturesEnabled = isScrollable
        } else {
            isScrollable = false
            onMapTouch?.invoke(false)
            uiSettings?.isScrollGesturesEnabled = isScrollable
        }
        Timber.d("fingers down: %s", ev.pointerCount)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the latest caller callback is kept. This view is passed to the map instead, so
     * UiSettings is captured before the caller sees the map.
     */
    override fun getMapAsync(onMapReadyCallback: OnMapReadyCallback) {
        this.onMapReadyCallback = onMapReadyCallback
        super.getMapAsync(this)
    }

    fun lowMemory() = try {
        onLowMemory()
    } catch (e: Exception) {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returns false when scrolling is enabled or uiSettings is still null; otherwise super
        // decides.
        return if (uiSettings?.isScrollGesturesEnabled != false) false else super.onInterceptTouchEvent(ev)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        uiSettings = googleMap.uiSettings
        // The map starts with scrolling off until a two-finger touch enables it.
        isScrollable = false
        uiSettings?.isScrollGesturesEnabled = isScrollable
        onMapReadyCallback?.onMapReady(googleMap)
    }

    fun pause() = try {
        onPause()
    } catch (e: Exception) {
    }

    fun resume() = try {
        onResume()
    } catch (e: Exception) {
    }

    fun setMapTouchEvent(onMapTouch: (isScrollable: Boolean) -> Unit) {
        this.onMapTouch = onMapTouch
    }

    fun start() = try {
        onStart()
    } catch (e: Exception) {
    }

    fun stop() = try {
        onStop()
    } catch (e: Exception) {
    }

}
