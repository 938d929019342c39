/*
 * Shows one choice question from the arguments as a selectable option list and turns the selection
 * into an answer. onCreateView binds the question, attaches optionAdapter to the RecyclerView and
 * calls prepareAdapter, which picks the item binder and selection mode from the question type and
 * fills optionList with the options. serializeUserInput later reads optionList's selection, while
 * showError and hideError toggle the error flag in the binding.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.OptionApplicationAnswer
import de.ixletec.jobs.api.models.Question
import de.ixletec.jobs.api.models.QuestionType
import de.ixletec.jobs.api.models.Option
import de.ixletec.jobs.databinding.FragmentApplicationItemQuestionBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.ui.common.fragments.application.binders.OptionItemBinder
import de.ixletec.jobs.ui.common.fragments.application.binders.OptionRangeItemBinder
import de.ixletec.jobs.utils.extensions.setSelectedItems
import de.ixletec.jobs.utils.extensions.withArgs
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.util.Mode
import timber.log.Timber

class ItemQuestionFragment : BaseJobApplicationFragment() {

    private lateinit var binding: FragmentApplicationItemQuestionBinding

    private val optionAdapter: MultiViewAdapter = MultiViewAdapter()
    private val optionList: ListSection<Option> = ListSection()

    /**
     * Read from the arguments on every access; a fragment built without newInstance throws
     * IllegalArgumentException here.
     */
    private val question: Question
        get() = arguments?.getParcelable(BUNDLE_EXTRA_QUESTION)
            ?: throw IllegalArgumentException("Question must not be null")

    private fun prepareAdapter() = with(optionAdapter) {
        // Clears sections first because the adapter lives as long as the fragment and this runs on
        // each onCreateView; without it optionList would be added again.
        removeAllSections()

        // Build list section
        addSection(optionList)

        // Register item binders
        when (question.type) {
            // CHECKBOX and RADIO share OptionItemBinder, SCALE uses OptionRangeItemBinder with
            // question.range, and any other type gets no binder; below, RADIO allows one selection
            // and every other type several.
            QuestionType.CHECKBOX, QuestionType.RADIO -> registerItemBinders(
                OptionItemBinder(question.type)
            )

            QuestionType.SCALE -> registerItemBinders(
                OptionRangeItemBinder(
                    question.range
                )
            )

            else -> {}
        }

        // Set selection mode
        selectionMode = if (question.type == QuestionType.RADIO) Mode.SINGLE else Mode.MULTIPLE

        optionList.set(question.options)
        // Selecting at least one option clears a shown error; deselecting everything does not show
        // it again.
        optionList.setOnSelectionChangedListener { _, _, list ->
            if (list.size > 0) hideError()
        }

        // A scale question starts with every option selected, so serializing it untouched yields
        // all options.
        if(question.type == QuestionType.SCALE) optionList.setSelectedItems(optionList.data)
    }

    override fun hideError() = binding.setShowError(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicationItemQuestionBinding.inflate(inflater, container, false)

        binding.question = question
        binding.itemsRecyclerView.apply {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(context)
        }

        prepareAdapter()
        return binding.root
    }

    override fun serializeUserInput(): ApplicationAnswer? {
        val applicationAnswer = OptionApplicationAnswer()
        applicationAnswer.question = question
        optionList.selectedItems.forEach { applicationAnswer.addOption(it) }

        // CHECKBOX and RADIO need at least one selection, otherwise the result is null; any other
        // type returns the answer even with no options, such as a scale with all options
        // deselected.
        return if (question.type == QuestionType.CHECKBOX || question.type == QuestionType.RADIO) {
            if (optionList.selectedItems.size < 1) null else applicationAnswer
        } else {
            applicationAnswer
        }
    }

    override fun showError() = binding.setShowError(true)

    companion object {

        private const val BUNDLE_EXTRA_QUESTION = "BUNDLE_EXTRA_QUESTION"

        fun newInstance(question: Question): ItemQuestionFragment {
            Timber.d("withArgs: %s", question)

            return ItemQuestionFragment().withArgs(
                BUNDLE_EXTRA_QUESTION to question
            )
        }
    }
}
