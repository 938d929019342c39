/*
 * Shows a Category as a selectable filter chip: bindModel fills the shared filter layout, borders
 * it by the holder's selection state and, on click, toggles selection and passes the category with
 * its new state to the optional callback.
 */
package de.ixletec.jobs.search.filter.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Category
import de.ixletec.jobs.databinding.ListItemSearchFilterBinding
import de.ixletec.jobs.ui.views.extensions.setVisibilityByBoolean
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class CategoryBinder(
        private val onCategoryClick: ((Category, Boolean) -> Unit)? = null
) : DataBindingItemBinder<Category, ListItemSearchFilterBinding>(R.layout.list_item_search_filter) {

    override fun canBindData(item: Any?): Boolean {
        return item is Category
    }

    override fun bindModel(
            item: Category,
            holder: ViewHolder<Category, ListItemSearchFilterBinding>
    ) {
        val binder = holder.binding

        binder.filterText.text = item.name
        // The first item has no leading placeholder
        binder.placeholder.setVisibilityByBoolean(
                holder.adapterPosition != 0
        )

        // Both branches set a background because a recycled holder may still show another item's
        // border.
        if (holder.isItemSelected) {
            binder.filterBorder.setBackgroundResource(R.drawable.border_thick_yellow)
        } else {
            binder.filterBorder.setBackgroundResource(R.drawable.border_grey)
        }

        binder.root.setOnClickListener {
            holder.toggleItemSelection()
            // Read after toggling, so the first click on an unselected chip reports true.
            onCategoryClick?.invoke(item, holder.isItemSelected)
        }
    }

}
