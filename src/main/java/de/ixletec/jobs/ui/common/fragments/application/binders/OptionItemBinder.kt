/*
 * Binds one Option of a choice question as a selectable row, with a radio button for RADIO
 * questions and a checkbox for every other type.
 */
package de.ixletec.jobs.ui.common.fragments.application.binders

import android.view.View

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Option
import de.ixletec.jobs.api.models.QuestionType
import de.ixletec.jobs.databinding.ListItemApplicationQuestionBinding
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class OptionItemBinder(private val type: QuestionType)
    : DataBindingItemBinder<Option, ListItemApplicationQuestionBinding>(R.layout.list_item_application_question) {

    override fun canBindData(item: Any) = item is Option

    override fun bindModel(item: Option, holder: ViewHolder<Option, ListItemApplicationQuestionBinding>) {
        val binding = holder.binding
        binding.label.text = item.label

        if (type == QuestionType.RADIO) {
            // The checked state comes from the holder's selection, not from the Option, and a
            // debounced click anywhere on the row toggles that selection.
            binding.radioButton.isChecked = holder.isItemSelected
            binding.checkBox.visibility = View.GONE
        } else {
            binding.checkBox.isChecked = holder.isItemSelected
            binding.radioButton.visibility = View.GONE
        }

        binding.root.setOnClickListenerDebounced {
            holder.toggleItemSelection()
        }
    }
}
