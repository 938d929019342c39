/*
 * Scroll listener that calls pagingListener when a forward scroll brings the list within
 * PAGE_LOAD_THRESHOLD items of its end, on the axis chosen by isHorizontal.
 */
package de.ixletec.jobs.ui.views.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(
  val layoutManager: RecyclerView.LayoutManager,
  private val isHorizontal: Boolean = false,
  private val pagingListener: () -> Unit
) : RecyclerView.OnScrollListener() {

    companion object {
        private const val PAGE_LOAD_THRESHOLD = 8
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val distance = if (!isHorizontal) dy else dx
        // Scrolling backwards or a zero delta never asks for another page.
        if (distance > 0) {

            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            // Layout managers other than LinearLayoutManager count as starting at position 0.
            val pastVisibleItems = if (layoutManager is LinearLayoutManager)
                layoutManager.findFirstVisibleItemPosition()
            else
                0

            // Example: 5 children from position 20 in 32 items gives 25 >= 24, so it fires, and
            // fires again on each forward scroll until itemCount grows.
            if (visibleItemCount + pastVisibleItems >= totalItemCount - PAGE_LOAD_THRESHOLD) {
                pagingListener()
            }
        }
    }
}
