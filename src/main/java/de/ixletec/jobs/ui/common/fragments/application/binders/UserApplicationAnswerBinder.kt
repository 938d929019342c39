/*
 * Renders one answered question as a row: the question text as a header and a container with one
 * sub-row per answer. bindModel clears the container, resets the placeholder and then routes by
 * question type. Text answers become a single label with the value column hidden. Radio and
 * checkbox answers go through populateOptionAnswers with the stored selection. Scale answers go
 * through it with no selection, so only each option's own currentValue decides what is shown.
 */
package de.ixletec.jobs.ui.common.fragments.application.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import de.ixletec.jobs.api.models.AnsweredQuestion
import de.ixletec.jobs.api.models.Option
import de.ixletec.jobs.api.models.Question
import de.ixletec.jobs.api.models.QuestionType
import de.ixletec.jobs.databinding.ListItemApplicationAnswerBinding
import de.ixletec.jobs.databinding.ListItemConfirmationAnswerBinding
import mva3.extension.DBItemBinder
import timber.log.Timber

class UserApplicationAnswerBinder : DBItemBinder<AnsweredQuestion, ListItemConfirmationAnswerBinding>() {

    /**
     * Takes the element's JSON text and strips the surrounding double quotes, so a primitive
     * printed as "r1" becomes r1; a null receiver gives the text null.
     */
    private fun JsonElement?.asString() = this.toString().trim('\"')

    private fun populateOptionAnswers(linearLayout: LinearLayout, optionList: List<Option> = emptyList(), selected: JsonElement? = null) {
        val selections = mutableListOf<String>()

        Timber.d("answers: %s", optionList)
        try {
            // Only array selections are collected here; a single primitive selection is matched
            // later through asString() instead.
            selected?.also { if (it.isJsonArray) it.asJsonArray.forEach { element -> selections.add(element.asString) } }
        } catch (e: JsonSyntaxException) {
            selections.add(
                selected.toString()
            )
        }

        Timber.d("selected is %s %s", selected, selections)

        val inflater = LayoutInflater.from(linearLayout.context)

        if (optionList.isEmpty()) {
            return
        }
        Timber.d("option list size(): %s", optionList.size)
        for (option in optionList) {
            Timber.d("selectedId == id => %s == %s", selected.asString(), option.id)

            // An option is shown if its id is in the array selection, if it equals the single
            // selection, or if its currentValue is zero or more, which is how scale options appear
            // without any selection.
            if ((selected != null && selected.isJsonArray && selections.contains(option.id)) || selected.asString() == option.id || option.currentValue > -1) {
                Timber.d("option list item %s", option)
                val binding = ListItemApplicationAnswerBinding.inflate(inflater, linearLayout, false)
                binding.itemText.text = option.label
                // A currentValue of 0 or below prints a check mark instead of the number, e.g. 3
                // shows 3 but 0 shows ✓.
                binding.itemValue.text = if (option.currentValue > 0) option.currentValue.toString() else "✓"
                linearLayout.addView(binding.root)
            }
        }
    }

    private fun populateTextAnswer(linearLayout: LinearLayout, text: String?) {
        val binding = ListItemApplicationAnswerBinding.inflate(LayoutInflater.from(linearLayout.context), linearLayout, false)
        binding.itemText.text = text
        binding.itemValue.visibility = View.GONE
        linearLayout.addView(binding.root)
    }

    override fun canBindData(item: Any) = item is Question

    override fun bindModel(item: AnsweredQuestion, binding: ListItemConfirmationAnswerBinding) {
        binding.itemHeader.text = item.description
        // Rows are reused, so the old answer views must be cleared before new ones are added, or
        // they would pile up.
        binding.answerContainer.removeAllViews()

        Timber.d("answers: %s", item)

        binding.placeholder.visibility = View.VISIBLE
        when (item.type) {
            QuestionType.TEXT -> {
                // The placeholder is hidden only for text answers. Option answers show it.
                binding.placeholder.visibility = View.GONE
                populateTextAnswer(binding.answerContainer, item.value)
            }
            QuestionType.RADIO, QuestionType.CHECKBOX -> {
                populateOptionAnswers(
                    binding.answerContainer,
                    item.options,
                    item.selected
                )
            }
            QuestionType.SCALE ->
                populateOptionAnswers(binding.answerContainer, item.options)
        }
    }

    override fun createBinding(parent: ViewGroup): ListItemConfirmationAnswerBinding {
        return ListItemConfirmationAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
