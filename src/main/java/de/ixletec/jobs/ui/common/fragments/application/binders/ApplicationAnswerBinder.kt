/*
 * Renders one submitted application answer as a confirmation row: a header with the question
 * description, and a container that holds one child row per part of the answer. bindModel chooses
 * by the question type. An option answer adds a row per Option with its label and value, and a
 * text answer adds a single row with the text and no value column. The runtime class of the answer
 * has to match its question type, because each branch casts to the class it expects.
 */
package de.ixletec.jobs.ui.common.fragments.application.binders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.Option
import de.ixletec.jobs.api.models.OptionApplicationAnswer
import de.ixletec.jobs.api.models.QuestionType
import de.ixletec.jobs.api.models.TextApplicationAnswer
import de.ixletec.jobs.databinding.ListItemApplicationAnswerBinding
import de.ixletec.jobs.databinding.ListItemConfirmationAnswerBinding
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

import timber.log.Timber

class ApplicationAnswerBinder
    : DataBindingItemBinder<ApplicationAnswer, ListItemConfirmationAnswerBinding>(R.layout.list_item_confirmation_answer) {

    private fun populateOptionAnswers(linearLayout: LinearLayout, optionList: List<Option>) {
        Timber.d("option list size(): %s", optionList.size)
        for (option in optionList) {
            Timber.d("option list item %s", option)
            val inflater = LayoutInflater.from(linearLayout.context)
            val binding: ListItemApplicationAnswerBinding = ListItemApplicationAnswerBinding.inflate(inflater, linearLayout, false)

            binding.itemText.text = option.label
            // The value column shows currentValue when it is above zero and a check mark
            // otherwise, so a value of 3 shows "3" and a value of 0 shows "✓".
            binding.itemValue.text = if (option.currentValue > 0) option.currentValue.toString() else CHECK_STRING
            linearLayout.addView(binding.root)
        }
    }

    private fun populateTextAnswer(linearLayout: LinearLayout, text: String?) {
        val inflater = LayoutInflater.from(linearLayout.context)
        val binding = ListItemApplicationAnswerBinding.inflate(inflater, linearLayout, false)

        binding.itemText.text = text
        binding.itemValue.visibility = View.GONE
        linearLayout.addView(binding.root)
    }

    override fun canBindData(item: Any) = item is ApplicationAnswer

    override fun bindModel(item: ApplicationAnswer, holder: ViewHolder<ApplicationAnswer, ListItemConfirmationAnswerBinding>) {
        val binding = holder.binding
        // Rows are reused, so the child rows of the previously bound answer are removed first;
        // without this they would pile up in the container.
        binding.answerContainer.removeAllViews()

        if (item.question != null) {
            val type = item.question?.type

            // A question with default text, such as the fallback message question built by
            // TextQuestionFragment, shows no header or placeholder, while any other question shows
            // its description as the header.
            if (item.question?.defaultText.isNotNullOrEmpty()) {
                binding.itemHeader.visibility = View.GONE
                binding.placeholder.visibility = View.GONE
            } else {
                binding.itemHeader.visibility = View.VISIBLE
                binding.placeholder.visibility = View.VISIBLE
                binding.itemHeader.text = item.question?.description
            }

            // Every type other than TEXT is treated as an option answer, and the cast throws if
            // the item is not an OptionApplicationAnswer.
            if (type != QuestionType.TEXT) {
                val answerContainer = binding.answerContainer
                populateOptionAnswers(
                        answerContainer,
                        (item as OptionApplicationAnswer).optionList
                )
            } else {
                val answerContainer = binding.answerContainer
                populateTextAnswer(
                        answerContainer,
                        (item as TextApplicationAnswer).text
                )
            }
        } else {
            // An answer with no question is treated as a text answer.
            val answerContainer = binding.answerContainer
            populateTextAnswer(
                    answerContainer,
                    (item as TextApplicationAnswer).text
            )
        }
    }

    companion object {
        private const val CHECK_STRING = "✓"
    }
}
