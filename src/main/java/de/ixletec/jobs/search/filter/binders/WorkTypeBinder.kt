/*
 * Shows a WorkType as a toggleable filter chip: bindModel fills the shared filter layout, hides
 * the leading placeholder at position 0 and borders the chip by selection state, and a click
 * reports either the item or null to the optional callback before flipping selection.
 */
package de.ixletec.jobs.search.filter.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.searchquery.WorkType
import de.ixletec.jobs.databinding.ListItemSearchFilterBinding
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class WorkTypeBinder(
        private val onWorkTypeClick: ((WorkType?) -> Unit)? = null
) : DataBindingItemBinder<WorkType, ListItemSearchFilterBinding>(R.layout.list_item_search_filter) {

    override fun canBindData(item: Any?): Boolean {
        return item is WorkType
    }

    override fun bindModel(
            item: WorkType,
            holder: ViewHolder<WorkType, ListItemSearchFilterBinding>
    ) {
        val binder = holder.binding

        binder.filterText.text = item.title
        // The first item has no leading placeholder
        binder.placeholder.setVisibilityByBoolean(
                holder.adapterPosition != 0
        )

        if (holder.isItemSelected) {
            binder.filterBorder.setBackgroundResource(R.drawable.border_thick_yellow)
        } else {
            binder.filterBorder.setBackgroundResource(R.drawable.border_grey)
        }

        binder.root.setOnClickListener {
            // Clicking the selected work type clears the selection
            if (holder.isItemSelected) {
                onWorkTypeClick?.invoke(null)
            } else {
                onWorkTypeClick?.invoke(item)
            }
            holder.toggleItemSelection()
        }
    }

}
