/*
 * Frame layout wrapped around a map that splits touch gestures between the map and an enclosing
 * CustomNestedScrollView. Before each event reaches the children, dispatchTouchEvent checks the
 * pointer action. With one finger, the map's scroll and zoom gestures stay off and the page
 * scrolls. A second finger locks the page and lets the map pan and zoom. Nothing is switched until
 * setGoogleMapAndScroll supplies a map; the scroll view may stay null.
 */
package de.ixletec.jobs.ui.views.utils

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import de.ixletec.jobs.ui.views.CustomNestedScrollView
import com.google.android.gms.maps.GoogleMap

class TouchableWrapper(context: Context) : FrameLayout(context) {

    private var googleMap: GoogleMap? = null
    private var lockableScroll: CustomNestedScrollView? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        googleMap?.let {
            // ACTION_MASK strips the pointer index bits, so POINTER_DOWN and POINTER_UP match for
            // any finger.
            when (event.action and MotionEvent.ACTION_MASK) {

                MotionEvent.ACTION_DOWN ->

                    // Disable map gestures for a single finger touch
                    if (googleMap != null) {
                        googleMap?.uiSettings?.isScrollGesturesEnabled = false
                        googleMap?.uiSettings?.isZoomGesturesEnabled = false
                        // Enable scrolling page
                        lockableScroll?.isScrollable = true
                    }

                // Lifting any finger, even one of three, returns to single-finger mode.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP ->

                    // A finger was lifted: disable map gestures again
                    if (googleMap != null) {
                        googleMap?.uiSettings?.isZoomGesturesEnabled = false
                        googleMap?.uiSettings?.isScrollGesturesEnabled = false
                        // Enable scrolling page
                        lockableScroll?.isScrollable = true
                    }

                MotionEvent.ACTION_POINTER_DOWN ->

                    // A second finger allows panning and zooming the map
                    // while the page scrolling is locked
                    if (googleMap != null) {
                        lockableScroll?.isScrollable = false
                        googleMap?.uiSettings?.isScrollGesturesEnabled = true
                        googleMap?.uiSettings?.isZoomGesturesEnabled = true
                    }
            }
        }
        // Every event still reaches the children, so the map gets it with its gesture settings
        // already updated.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Passing a null map turns the gesture switching off.
     */
    fun setGoogleMapAndScroll(
        googleMap: GoogleMap?,
        lockableScroll: CustomNestedScrollView?
    ) {
        this.googleMap = googleMap
        this.lockableScroll = lockableScroll
    }
}
