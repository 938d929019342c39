/*
 * Holds the values the company section layout binds to, and derives from them the HTML-rendered
 * description and whether the map is shown.
 */
package de.ixletec.jobs.detail.partial.company

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.WorkLocation
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.utils.extensions.fromHtml

class JobCompanyListViewModel(
    val branding: Branding,
    val companyName: String? = null,
    val description: String? = null,
    val isPremium: Boolean,
    val companyItems: List<RecyclerItem>,
    val workLocations: List<WorkLocation>?,
    val mediaItems: List<RecyclerItem>,
    val onMapTouch: (Boolean) -> Unit
) : IsRecyclerItem{

    /**
     * Null when there is no description, because the safe call skips fromHtml.
     */
    fun htmlDescription() = description?.fromHtml()

    fun isMapVisible(): Boolean {
        // A null list and an empty list both hide the map.
        return workLocations?.isNotEmpty() ?: false
    }

    override fun toRecyclerItem() = RecyclerItem(
        data = this,
        layoutId = R.layout.list_item_detail_job_company,
        variableId = 22
    )
}
