/*
 * Shows a WorkTime as a toggleable filter chip: bindModel fills the shared filter layout, hides
 * the leading placeholder at position 0 and borders the chip by selection state, and a click
 * toggles selection and fires the optional no-argument callback.
 */
package de.ixletec.jobs.search.filter.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.databinding.ListItemSearchFilterBinding
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class WorkTimeBinder(
        private val onWorkTimeClick: (() -> Unit)? = null
) : DataBindingItemBinder<WorkTime, ListItemSearchFilterBinding>(R.layout.list_item_search_filter) {

    override fun canBindData(item: Any?): Boolean {
        return item is WorkTime
    }

    override fun bindModel(
            item: WorkTime,
            holder: ViewHolder<WorkTime, ListItemSearchFilterBinding>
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
            holder.toggleItemSelection()
            // The callback receives neither the item nor its state, but it runs after the toggle,
            // so any selection read from then on includes this click.
            onWorkTimeClick?.invoke()
        }
    }

}
