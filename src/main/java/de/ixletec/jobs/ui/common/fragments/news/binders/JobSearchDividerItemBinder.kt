/*
 * Binds a JobSearchListDivider model to the job search divider layout, accepting only that type.
 * The hasSubscriptions flag decides both the divider container's visibility and which of two
 * string resources the info layout shows. Both are reset on every bind.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders

import android.view.View
import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemJobsearchesDividerBinding
import de.ixletec.jobs.ui.common.fragments.news.models.JobSearchListDivider
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class JobSearchDividerItemBinder :
    DataBindingItemBinder<JobSearchListDivider, ListItemJobsearchesDividerBinding>(R.layout.list_item_jobsearches_divider) {

    override fun canBindData(item: Any?): Boolean = item is JobSearchListDivider

    override fun bindModel(
        item: JobSearchListDivider,
        holder: ViewHolder<JobSearchListDivider, ListItemJobsearchesDividerBinding>
    ) {
        holder.binding.run {
            if (item.hasSubscriptions) {
                dividerContainer.visibility = View.VISIBLE
                infoLayout.setMessage(root.context.getString(R.string.fragment_search_subscriptions_subscribe_to_get_notified))
            } else {
                // GONE removes the container from layout so it takes no space, while the info
                // message is still set in this branch.
                dividerContainer.visibility = View.GONE
                infoLayout.setMessage(root.context.getString(R.string.fragment_search_subscriptions_no_subscriptions_subscribe_to_get_notified))
            }
        }
    }
}
