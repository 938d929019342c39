/*
 * Wraps an already built list of related-job recycler items so the whole list renders as one row
 * of the related-jobs layout.
 */
package de.ixletec.jobs.detail.partial.related

import de.ixletec.jobs.R
import de.ixletec.jobs.recycler.IsRecyclerItem
import de.ixletec.jobs.recycler.RecyclerItem

class JobRelatedJobsViewModel(val relatedJobs: List<RecyclerItem>) : IsRecyclerItem {

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.list_item_detail_job_related, 22)
    }

}
