/*
 * DiffUtil callback for lists of RecyclerItem, where areItemsTheSame decides whether two entries
 * are the same item and areContentsTheSame whether a matched item needs rebinding; both methods
 * use the same type check on the data objects.
 */
package de.ixletec.jobs.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares RecyclerItems by their data: through RecyclerItemComparator when both data objects
 * implement it, else by equals.
 */
class DiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {

    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        val oldData = oldItem.data
        val newData = newItem.data
        // The comparator is used only when both data objects implement it; if just one does, plain
        // equals decides.
        return if (oldData is RecyclerItemComparator && newData is RecyclerItemComparator) {
            oldData.isSameItem(newData)
        } else {
            oldData == newData
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        val oldData = oldItem.data
        val newData = newItem.data
        return if (oldData is RecyclerItemComparator && newData is RecyclerItemComparator) {
            oldData.isSameContent(newData)
        } else {
            oldData == newData
        }
    }
}
