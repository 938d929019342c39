/*
 * FastAdapter list item that holds an id and icon, title and description resource ids, shown
 * through the list_item_general data-binding layout. The type id separates these rows from other
 * item kinds in the adapter. The view holder attaches a binding to each row when it is bound and
 * passes the item to it as its viewModel.
 */
package de.ixletec.jobs.ui.base.adapters

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.ListItemGeneralBinding

open class GeneralListItem(
    val id: String,
    val iconRes: Int,
    val titleRes: Int,
    val descRes: Int
) : AbstractItem<GeneralListItem.ViewHolder>() {

    override val type: Int
        get() = R.id.general_item_layout

    override val layoutRes: Int
        get() = R.layout.list_item_general

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : FastAdapter.ViewHolder<GeneralListItem>(view) {

        private var mBinding: ListItemGeneralBinding? = null

        override fun bindView(item: GeneralListItem, payloads: List<Any>) {
            // The binding is fetched again on every bind; if itemView is not a data-binding layout
            // this is null and the row is left unfilled.
            mBinding = DataBindingUtil.bind(itemView)
            if (mBinding != null) {
                mBinding!!.viewModel = item
            }
        }

        override fun unbindView(item: GeneralListItem) {
            // Only drops the reference; the row's views keep their last values.
            mBinding = null
        }
    }
}
