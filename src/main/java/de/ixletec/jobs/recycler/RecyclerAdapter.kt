/*
 * Shows RecyclerItems through data binding, and DiffCallback diffs each submitted list. An item's
 * layout id serves as its view type, so onCreateViewHolder inflates that layout directly.
 */
package de.ixletec.jobs.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

class RecyclerAdapter : ListAdapter<RecyclerItem, BindingViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Sets the item's data on the binding variable it names.
        getItem(position).bind(holder.binding)

        // The row gets the hosting context as its lifecycle owner, so bound LiveData such as a
        // bookmark state can update it; other contexts leave it unset.
        if (holder.itemView.context is LifecycleOwner) {
            holder.binding.lifecycleOwner = holder.itemView.context as LifecycleOwner
        }

        // Runs the bindings now rather than on the next frame, so a recycled row never shows its
        // previous data.
        if (holder.binding.hasPendingBindings()) {
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

}
