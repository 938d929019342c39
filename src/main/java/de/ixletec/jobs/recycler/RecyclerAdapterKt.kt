/*
 * Builds an error message naming a binding variable and the binding class that lacks it.
 */
@file:JvmName("RecyclerAdapterKt")

package de.ixletec.jobs.recycler

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

private fun buildErrorMessage(variableId: Int, binding: ViewDataBinding): String =

    "Failed to find variable='${DataBindingUtil.convertBrIdToString(variableId)}' in the following" +
        " databinding layout: ${binding::class.simpleName}"
