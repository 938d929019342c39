package de.ixletec.jobs.ui.common.fragments.application.binders

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Option
import de.ixletec.jobs.api.models.Range
import de.ixletec.jobs.databinding.ListItemApplicationQuestionRangeBinding
import de.ixletec.jobs.ui.views.extensions.onSeek
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

class OptionRangeItemBinder(private val range: Range)
    : DataBindingItemBinder<Option, ListItemApplicationQuestionRangeBinding>(R.layout.list_item_application_question_range) {

    /**
     * Builds one label per integer step: min, then "|" until the list has max - min entries, then
     * max. For min 1, max 5 this gives [1, |, |, |, 5]. When max - min is 1 or less, only min and
     * max appear.
     */
    private fun generateTickTexts(): Array<String> {
        val tickTextList = ArrayList<String>()
        tickTextList.add(range.min.toString())

        while (tickTextList.size < range.max - range.min) {
            tickTextList.add("|")
        }

        tickTextList.add(range.max.toString())

        return tickTextList.toTypedArray()
    }

    override fun canBindData(item: Any) = item is Option

    override fun bindModel(item: Option, holder: ViewHolder<Option, ListItemApplicationQuestionRangeBinding>) {
        val binding = holder.binding
        binding.label.text = item.label

        // An option without a value in the range starts at min, so an untouched seek bar answers
        // with min. A value the user chose stays when the row is bound again.
        if (item.currentValue !in range.min..range.max) item.currentValue = range.min

        val seekBar = binding.seekBar
        seekBar.min = range.min.toFloat()
        seekBar.max = range.max.toFloat()
        seekBar.customTickTexts(generateTickTexts())

        // The progress is written straight into the option, and ApplicationAnswerBinder later
        // shows it as a number.
        seekBar.onSeek {
            item.currentValue = it.progress
        }
        // Set after the listener, so a reused row's listener cannot write this value into the
        // option it showed before.
        seekBar.setProgress(item.currentValue.toFloat())
    }
}
