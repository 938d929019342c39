package de.ixletec.jobs.detail.partial.description

import android.text.Spanned
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.utils.extensions.fromHtml

/**
 * A job's description and general data
 * @param branding - Company name and logo url
 * @param description - Job description text
 * @param isPremium - true if this job is premium
 * @param topItems - first visible list items. This shows region, work type, etc...
 * @param bottomItems - second visible list items. This shows requirements and job start
 */
class JobDescriptionListViewModel(
    val branding: Branding,
    val description: String? = null,
    val isPremium: Boolean, val topItems: List<RecyclerItem>, val bottomItems: List<RecyclerItem>
) : IsRecyclerItem {

    /**
     * Transform job text into Spanned type for formatting in text view
     */
    fun htmlDescription(): Spanned? {
        // Returns null when there is no description. The HTML is parsed again on every call.
        return description?.fromHtml()
    }

    /**
     * This uses the same variable id as JobDescriptionListItem, so both layouts must declare their
     * variable under id 22.
     */
    override fun toRecyclerItem(): RecyclerItem {
        // 22 is the data binding variable id
        return RecyclerItem(this, R.layout.list_item_detail_job_description, 22)
    }

}
