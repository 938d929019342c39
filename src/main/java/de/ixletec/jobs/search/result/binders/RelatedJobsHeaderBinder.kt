/*
 * Binds the header above related jobs. Its message and visible views switch on whether the search
 * had any results.
 */
package de.ixletec.jobs.search.result.binders

import android.view.View

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemSearchResultRelatedJobsHeaderBinding
import de.ixletec.jobs.search.result.models.RelatedJobsListHeader
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

/**
 * Format to display on the main fragment as the header
 */
class RelatedJobsHeaderBinder : DataBindingItemBinder<RelatedJobsListHeader, ListItemSearchResultRelatedJobsHeaderBinding>(
    layoutRes = R.layout.list_item_search_result_related_jobs_header
) {
    override fun canBindData(item: Any?) = item is RelatedJobsListHeader

    override fun bindModel(
        item: RelatedJobsListHeader,
        holder: ViewHolder<RelatedJobsListHeader, ListItemSearchResultRelatedJobsHeaderBinding>
    ) {
        val binding = holder.binding

        // Both branches set all three views, because a recycled holder keeps the visibility from
        // its last bind. With results, the few-results message shows the placeholders and hides
        // the related jobs title.
        if (item.hasResults) {
            binding.infoLayout.setMessage(
                binding.root.context.getString(R.string.fragment_search_results_info_few_results)
            )
            binding.relatedJobsHeader.visibility = View.GONE
            binding.placeholderTop.visibility = View.VISIBLE
            binding.placeholderBottom.visibility = View.VISIBLE
        } else {
            // With no results, the no-results message shows the related jobs title and hides the
            // placeholders.
            binding.infoLayout.setMessage(
                binding.root.context.getString(R.string.fragment_search_results_info_no_results)
            )
            binding.relatedJobsHeader.visibility = View.VISIBLE
            binding.placeholderTop.visibility = View.GONE
            binding.placeholderBottom.visibility = View.GONE
        }
    }
}
