/*
 * Displays items of type M in rows inflated with data binding from a single layout resource.
 * createViewHolder inflates the binding and wraps it in ViewHolder. bindViewHolder calls the
 * subclass's bindModel and then executePendingBindings. Subclasses implement bindModel, and they
 * can override the payload variant, which by default ignores payloads.
 */
package de.ixletec.jobs.utils.mva3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import mva3.adapter.ItemBinder

abstract class DataBindingItemBinder<M, VDB : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : ItemBinder<M, DataBindingItemBinder.ViewHolder<M, VDB>>() {

    class ViewHolder<M, VDB : ViewDataBinding>(binding: VDB) : BindingViewHolder<M, VDB>(binding)

    private fun createBinding(parent: ViewGroup): VDB {
        /**
         * The inflated view is not attached to the parent here, because the list attaches row
         * views itself.
         */
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
    }

    abstract fun bindModel(item: M, holder: ViewHolder<M, VDB>)

    /**
     * The default ignores payloads and performs a full bind.
     */
    open fun bindModel(item: M, holder: ViewHolder<M, VDB>, payloads: List<Any>?) {
        bindModel(item, holder)
    }

    /**
     * Creates a [ViewHolder] for a binding inflated from [layoutRes].
     *
     * @param parent ViewGroup
     * @return DataBindingItemBinder.ViewHolder
     * @see [createViewHolder]
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder<M, VDB> {
        return createViewHolder(createBinding(parent))
    }

    /**
     * Create and return a new ViewHolder using the given pre-inflated ViewDataBinding.
     *
     * @param binding VDB
     * @return DataBindingItemBinder.ViewHolder<M, VDB>
     */
    private fun createViewHolder(binding: VDB): ViewHolder<M, VDB> {
        return ViewHolder(binding)
    }

    override fun bindViewHolder(holder: ViewHolder<M, VDB>, item: M) {
        bindModel(item, holder)
        // Executing pending bindings applies the new values now, before the row is measured,
        // instead of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun bindViewHolder(holder: ViewHolder<M, VDB>, item: M, payloads: List<Any>?) {
        bindModel(item, holder, payloads)
        holder.binding.executePendingBindings()
    }
}
