/*
 * Models one labelled text row of a job detail screen, with an optional URL and click callback,
 * that turns itself into a recycler item with a fixed row layout; addItem appends such rows to a
 * list.
 */
package de.ixletec.jobs.detail.partial.common

import androidx.annotation.StringRes
import de.ixletec.jobs.R
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

data class JobDetailListItem(
    @StringRes val header: Int,
    val text: String,
    val urlToOpen: String? = null,
    val withArrow: Boolean = true,
    val onItemClick: ((String?) -> Unit)? = null
) : IsRecyclerItem {
    fun isLink() = urlToOpen.isNotNullOrEmpty()

    fun onClick() {
        // The URL, which may be null, goes to the callback; with no callback the click does
        // nothing.
        onItemClick?.invoke(urlToOpen)
    }

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            data = this,
            layoutId = R.layout.list_item_detail_job_profile_item,
            variableId = 22
        )
}

// Adds an item only when the text is not blank.
fun MutableList<JobDetailListItem>.addItem(
    @StringRes headerRes: Int,
    text: String? = null,
    urlToOpen: String? = null,
    withArrow: Boolean = false,
    onItemClick: ((String?) -> Unit)? = null
) {
    // Trimming first makes whitespace-only text count as empty and ensures text is non-null for
    // text!! below; a kept text keeps its spaces, and withArrow defaults to false here, unlike in
    // the constructor.
    if (!text?.trim().isNullOrEmpty()) {
        add(
            JobDetailListItem(
                headerRes, text!!, urlToOpen, withArrow, onItemClick
            )
        )
    }
}
