/*
 * Shows a Radius as a single-choice filter chip with no placeholders: the ALL entry gets no end
 * margin, the selected chip gets a thick yellow border, and a click on an unselected chip toggles
 * its selection and hands the radius to the optional callback.
 */
package de.ixletec.jobs.search.filter.binders

import android.view.View
import android.view.ViewGroup
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.databinding.ListItemSearchFilterBinding
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class RadiusBinder(
        private val onRadiusClick: ((Radius) -> Unit)? = null
) : DataBindingItemBinder<Radius, ListItemSearchFilterBinding>(R.layout.list_item_search_filter) {

    override fun canBindData(item: Any?): Boolean {
        return item is Radius
    }

    override fun bindModel(
            item: Radius,
            holder: ViewHolder<Radius, ListItemSearchFilterBinding>
    ) {
        val binder = holder.binding
        // The cast throws ClassCastException unless the border's parent gives it margin layout
        // params, and the object is changed in place.
        val layoutParams = binder.filterBorder.layoutParams as ViewGroup.MarginLayoutParams

        // Set in both cases so a recycled view doesn't keep the previous item's margin.
        layoutParams.marginEnd = if (item == Radius.ALL) {
            0
        } else {
            Utils.pxToDp(8)
        }

        binder.filterText.text = item.title
        binder.placeholder.visibility = View.GONE
        binder.placeholderTop.visibility = View.GONE

        if (holder.isItemSelected) {
            binder.filterBorder.setBackgroundResource(R.drawable.border_thick_yellow)
        } else {
            binder.filterBorder.setBackgroundResource(R.drawable.border_transparent)
        }

        binder.root.setOnClickListener {
            // A selected radius cannot be deselected by clicking it again
            if (holder.isItemSelected) {
                return@setOnClickListener
            }
            holder.toggleItemSelection()
            onRadiusClick?.invoke(item)
        }
    }

}
