/*
 * FastAdapter list item that holds a single title resource id, shown through the
 * list_item_password_lost data-binding layout. The password_lost_item type id separates these rows
 * from other item kinds. Each time a row is bound, its view holder gets a binding for the row and
 * sets the item as its viewModel.
 */
package de.ixletec.jobs.ui.base.adapters

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemPasswordLostBinding

open class PasswordLostListItem(
    val titleRes: Int
) : AbstractItem<PasswordLostListItem.ViewHolder>() {

    override val type: Int
        get() = R.id.password_lost_item

    override val layoutRes: Int
        get() = R.layout.list_item_password_lost

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : FastAdapter.ViewHolder<PasswordLostListItem>(view) {

        private var binding: ListItemPasswordLostBinding? = null

        override fun bindView(item: PasswordLostListItem, payloads: List<Any>) {
            // Fetched again on every bind; a null result, when itemView is not a data-binding
            // layout, leaves the row unfilled.
            binding = DataBindingUtil.bind(itemView)
            if (binding != null) {
                binding!!.viewModel = item
            }
        }

        override fun unbindView(item: PasswordLostListItem) {
            // Only clears the reference; the bound views are not reset.
            binding = null
        }
    }
}
