/*
 * Carries the job-profile section data built by JobProfileListProcessor: branding, optional
 * description, premium flag, form of address and the already converted profile rows. It exposes
 * them to the job-profile layout as one recycler item.
 */
package de.ixletec.jobs.detail.partial.profile

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem

class JobProfileListViewModel(val branding: Branding,
                              val description: String? = null,
                              val isPremium: Boolean,
                              val formOfAddress: FormOfAddress,
                              val profileItems: List<RecyclerItem>
) : IsRecyclerItem {

    /**
     * Lets the layout tell a section with rows apart from one that has only a description.
     */
    fun hasProfileItems(): Boolean {
        return profileItems.isNotEmpty()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.list_item_detail_job_profile, 22)
    }

}
