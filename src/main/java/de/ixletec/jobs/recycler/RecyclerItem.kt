/*
 * Pairs a row's data with its layout and the binding variable it fills.
 */
package de.ixletec.jobs.recycler

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

data class RecyclerItem(

    val data: Any,

    @LayoutRes
    val layoutId: Int,

    val variableId: Int

) {

    fun bind(binding: ViewDataBinding) =
        binding.setVariable(variableId, data)

}
