/*
 * Base holder that keeps the data binding and gives its root view to ItemViewHolder.
 */
package de.ixletec.jobs.utils.mva3

import androidx.databinding.ViewDataBinding
import mva3.adapter.ItemViewHolder

abstract class BindingViewHolder<M, VDB : ViewDataBinding>(val binding: VDB) : ItemViewHolder<M>(binding.root)
