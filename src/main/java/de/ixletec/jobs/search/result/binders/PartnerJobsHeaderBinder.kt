/*
 * Binds the partner jobs header row: it inflates its layout for PartnerJobsListHeader items and
 * takes no data from the item.
 */
package de.ixletec.jobs.search.result.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemSearchResultPartnerHeaderBinding
import de.ixletec.jobs.search.result.models.PartnerJobsListHeader
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class PartnerJobsHeaderBinder : DataBindingItemBinder<PartnerJobsListHeader, ListItemSearchResultPartnerHeaderBinding>(
    layoutRes = R.layout.list_item_search_result_partner_header
) {

    override fun canBindData(item: Any?) = item is PartnerJobsListHeader

    /**
     * The layout is shown as inflated, so there is nothing to bind.
     */
    override fun bindModel(
        item: PartnerJobsListHeader,
        holder: ViewHolder<PartnerJobsListHeader, ListItemSearchResultPartnerHeaderBinding>
    ) {
    }
}
