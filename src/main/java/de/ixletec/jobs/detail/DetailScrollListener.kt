/*
 * Builds a RecyclerView scroll listener for the job detail list that sums vertical scroll deltas
 * to allow pull-to-refresh only at the top. It shows or hides the bookmark button by the view type
 * of the last visible item. The first time the company item is the last visible one, it moves the
 * shared map view into that item's map stub and sets its markers.
 */
package de.ixletec.jobs.detail

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.WorkLocation
import de.ixletec.jobs.ui.views.TouchableGoogleMapView
import de.ixletec.jobs.utils.setMapMarkers
import timber.log.Timber

object DetailScrollListener {

    fun createScrollListener(
            bookmarkButton: FloatingActionButton,
            swipeRefreshLayout: SwipeRefreshLayout,
            mapView: TouchableGoogleMapView
    ): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Sum of all dy values this listener has seen; it starts at 0, so it equals the list
             * offset only if the listener is added while the list is at the top.
             */
            private var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                // Refresh is enabled only when the summed offset is exactly 0, for example after
                // scrolling down 120 and back up 120.
                swipeRefreshLayout.isEnabled = scrollY == 0

                // This cast throws ClassCastException if the list uses a layout manager that is
                // not a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val view: View? = layoutManager.findViewByPosition(lastVisibleItem)
                if (view != null) {
                    // View types are compared with layout resource IDs, so the adapter must use
                    // each item's layout ID as its view type.
                    val viewType = layoutManager.getItemViewType(view)
                    // JobRelated Item ignores bookmarking
                    if (viewType == R.layout.list_item_detail_job_related) {
                        bookmarkButton.hide()
                    } else {
                        bookmarkButton.show()
                    }

                    if (viewType == R.layout.list_item_detail_job_company) {
                        val stubView = view.findViewById<LinearLayout>(R.id.map_stub)
                        // A stub with no children has not received the map yet, so the add and the
                        // marker setup run once per stub.
                        if (stubView.childCount == 0) {
                            Timber.d("Inflate Google Map")
                            @Suppress("UNCHECKED_CAST")
                            val locations =
                                    stubView.tag as List<WorkLocation>

                            // mapView must not have a parent at this point, because addView
                            // rejects a view that is already attached elsewhere.
                            stubView.addView(mapView)
                            mapView.visibility = View.VISIBLE
                            mapView.setMapMarkers(locations)
                        }
                    }
                }
            }
        }
    }
}
