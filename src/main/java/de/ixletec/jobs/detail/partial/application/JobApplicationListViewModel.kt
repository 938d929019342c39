package de.ixletec.jobs.detail.partial.application

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Branding
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty

/**
 * @property branding Branding of the job
 * @property description Contact information text
 * @property isPremium Whether the job is a premium ad
 * @property applicationItems list of view items
 */
class JobApplicationListViewModel(
    val branding: Branding,
    val description: String?,
    val isPremium: Boolean,
    val applicationItems: List<RecyclerItem>,
    val formOfAddress: FormOfAddress,
    val copyrightContent: String?,
    val copyrightLayout: String?
) : IsRecyclerItem {

    fun hasCopyrightText(): Boolean {
        return !isPremium && copyrightContent.isNotNullOrEmpty() && copyrightLayout.isNotNullOrEmpty()
    }

    /**
     * An empty string counts as no description, the same as null.
     */
    fun hasDescription(): Boolean {
        return description.isNotNullOrEmpty()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this,
            R.layout.list_item_detail_job_application,
            22
        )
    }
}
