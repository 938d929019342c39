/*
 * One icon row on the job description page. It holds the display text, a drawable id and an SVG
 * asset name, and is wrapped with its row layout for the recycler.
 */
package de.ixletec.jobs.detail.partial.description

import de.ixletec.jobs.R
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem

data class JobDescriptionListItem(
    val text: String, val resource: Int, val asset: String
) : IsRecyclerItem {
    override fun toRecyclerItem(): RecyclerItem {
        // 22 is the data binding variable id
        return RecyclerItem(this, R.layout.list_item_detail_job_description_item, 22)
    }
}
