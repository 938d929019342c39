/*
 * Turns confirmed single taps on a RecyclerView into onClick calls that carry the tapped child
 * view and its adapter position. Every intercepted touch event goes to a gesture detector. The
 * detector finds the child under the tap coordinates, and taps on empty space are dropped.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewTouchListener(
    context: Context?, recyclerView: RecyclerView,
    private val mOnTouchActionListener: OnTouchActionListener
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

        // Fires only after the double-tap timeout passes with no second tap. The position may be
        // RecyclerView.NO_POSITION (-1) while the adapter is changing.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y)
            if (child != null) {
                val position = recyclerView.getChildAdapterPosition(child)
                mOnTouchActionListener.onClick(child, position)
            }
            return false
        }

    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returns false so that the RecyclerView and its children still get every touch.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface OnTouchActionListener {
        fun onClick(view: View?, position: Int)
    }

}
