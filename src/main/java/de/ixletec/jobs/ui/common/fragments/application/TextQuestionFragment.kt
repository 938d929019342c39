/*
 * Shows one free-text application question and turns what the user typed into an answer. The
 * question comes from the fragment arguments, and when none was given, onCreateView fills in a
 * default text question from string resources before binding it to the layout. The host calls
 * serializeUserInput to collect the answer, showError to flag the field and hideError to clear the
 * flag, and focusing the input also clears it. All three methods use the binding, so they need
 * onCreateView to have run first.
 */
package de.ixletec.jobs.ui.common.fragments.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.ApplicationAnswer
import de.ixletec.jobs.api.models.Question
import de.ixletec.jobs.api.models.QuestionType
import de.ixletec.jobs.api.models.TextApplicationAnswer
import de.ixletec.jobs.databinding.FragmentApplicationItemTextBinding
import de.ixletec.jobs.ui.base.BaseJobApplicationFragment
import de.ixletec.jobs.utils.extensions.withArgs

class TextQuestionFragment : BaseJobApplicationFragment() {
    private lateinit var binding: FragmentApplicationItemTextBinding

    private fun getQuestion() = arguments?.getParcelable<Question>(BUNDLE_EXTRA_QUESTION)

    override fun hideError() {
        binding.showError = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplicationItemTextBinding.inflate(inflater, container, false)

        // A null question, which newInstance(null) leaves behind, becomes a TEXT question with
        // defaultText set, and ApplicationAnswerBinder hides the header for a question with
        // defaultText.
        if (getQuestion() == null) {
            arguments?.putParcelable(BUNDLE_EXTRA_QUESTION, Question())
            getQuestion()?.type = QuestionType.TEXT
            getQuestion()?.description = getString(R.string.application_message_to_employer)
            getQuestion()?.defaultText = getString(R.string.job_application_text_default)
            getQuestion()?.placeholder = getString(R.string.application_enter_message_placeholder)
        }

        binding.question = getQuestion()
        binding.textInput.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding.showError = false
            }
        }
        return binding.root
    }

    override fun serializeUserInput(): ApplicationAnswer? {
        // Empty input yields null instead of an answer holding empty text.
        if (binding.textInput.text.isEmpty()) {
            return null
        }

        val textAnswer: ApplicationAnswer = TextApplicationAnswer(binding.textInput.text.toString())
        textAnswer.question = getQuestion()

        return textAnswer
    }

    override fun showError() {
        binding.showError = true
    }

    companion object {
        private const val BUNDLE_EXTRA_QUESTION = "BUNDLE_EXTRA_QUESTION"

        fun newInstance(question: Question?) =
                TextQuestionFragment().withArgs(
                        BUNDLE_EXTRA_QUESTION to question
                )
    }
}
