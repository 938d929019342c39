/*
 * Shows one radio question with one button per option, pre-selected from an earlier answer if one
 * is given. On each ForwardClickedEvent it posts the chosen option as a RadioAnswer. Each button's
 * view id is its option position, so the group's checked id is directly the index into the
 * question's options. onCreateView must have run before a forward click, because it sets mQuestion
 * and mRadioGroup.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.types.applicationform.RadioAnswer;
import de.ixletec.stellenmarkt.types.applicationform.RadioQuestion;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormAnswerFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveAnswerEvent;
import de.ixletec.stellenmarkt.ui.events.ForwardClickedEvent;

/**
 * One single-choice question: a radio button per option. Forward saves the chosen option and
 * moves the form on; with nothing chosen it stays on the question.
 */
public class RadioQuestionFragment extends StellenmarktFragment {

    private static final String BUNDLE_QUESTION = "RadioQuestionFragment#BUNDLE_QUESTION";
    private static final String BUNDLE_ANSWER = "RadioQuestionFragment#BUNDLE_ANSWER";

    public static RadioQuestionFragment getInstance(RadioQuestion inQuestion) {
        return getInstance(inQuestion, null);
    }

    /**
     * A null answer leaves every button unselected.
     */
    public static RadioQuestionFragment getInstance(RadioQuestion inQuestion, RadioAnswer inAnswer) {
        Bundle args = new Bundle(2);
        args.putParcelable(BUNDLE_QUESTION, inQuestion);
        args.putParcelable(BUNDLE_ANSWER, inAnswer);
        RadioQuestionFragment fragment = new RadioQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RadioQuestion mQuestion;
    private RadioGroup mRadioGroup;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        mQuestion = getArgsOrEmptyBundle().getParcelable(BUNDLE_QUESTION);
        RadioAnswer answer = getArgsOrEmptyBundle().getParcelable(BUNDLE_ANSWER);

        View questionLayout = inInflater.inflate(R.layout.view_question_general, inContainer, false);
        ((TextView) questionLayout.findViewById(R.id.question_description)).setText(mQuestion.getDescription());
        ViewGroup questionContainer = (ViewGroup) questionLayout.findViewById(R.id.question_container);
        mRadioGroup = new RadioGroup(getActivity());
        // Button ids are the option positions.
        for (int i = 0; i < mQuestion.getOptions().size(); i++) {
            Option option = mQuestion.getOptions().get(i);
            RadioButton radioButton = new RadioButton(getActivity());
            // For example, the third option gets id 2, which onForwardClicked later uses as the
            // list index.
            radioButton.setId(i);
            radioButton.setText(option.getLabel());
            mRadioGroup.addView(radioButton);
            // Matches by option id. For example, a saved answer "b" with options a, b and c
            // selects id 1.
            if (answer != null && option.getId().equals(answer.getAnswerId())) {
                // Called after addView, so the group can find the button with this id.
                mRadioGroup.check(i);
            }
        }
        questionContainer.addView(mRadioGroup);
        return questionLayout;
    }

    @Subscribe
    public void onForwardClicked(ForwardClickedEvent inEvent) {
        int checked = mRadioGroup.getCheckedRadioButtonId();
        // RadioGroup reports -1 when no button is checked. Returning here posts nothing, so the
        // form does not move on.
        if (checked == -1) {
            return;
        }
        RadioAnswer answer = new RadioAnswer.Builder().questionId(mQuestion.getId())
                .answerId(mQuestion.getOptions().get(checked).getId()).build();
        mEventBus.post(new ApplicationFormSaveAnswerEvent(answer));
        // The save event is posted before the filled event, keeping that order for subscribers.
        mEventBus.post(new ApplicationFormAnswerFilledEvent(answer));
    }

    @Override
    public String getName() {
        return "Radio Question";
    }
}
