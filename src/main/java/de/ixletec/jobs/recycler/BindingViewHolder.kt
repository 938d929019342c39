/*
 * Keeps a row's data binding so the adapter can rebind it.
 */
package de.ixletec.jobs.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
