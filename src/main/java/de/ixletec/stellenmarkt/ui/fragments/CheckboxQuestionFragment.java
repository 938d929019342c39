/*
 * Shows one checkbox question with one box per option, pre-ticked from an earlier answer if one is
 * given. On each ForwardClickedEvent it posts the ticked option ids as a CheckboxAnswer. The
 * question and answer travel in the fragment arguments and are read in onCreateView, which also
 * fills mCheckBoxes in option order. onForwardClicked then pairs box i with option i, so
 * onCreateView must have run first.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxAnswer;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormAnswerFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveAnswerEvent;
import de.ixletec.stellenmarkt.ui.events.ForwardClickedEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One multiple-choice question: a check box per option. Forward saves the ids of the ticked
 * options and moves the form on.
 */
public class CheckboxQuestionFragment extends StellenmarktFragment {

    private static final String BUNDLE_QUESTION = "CheckboxQuestionFragment#BUNDLE_QUESTION";
    private static final String BUNDLE_ANSWER = "CheckboxQuestionFragment#BUNDLE_ANSWER";

    public static CheckboxQuestionFragment getInstance(CheckboxQuestion inQuestion) {
        return getInstance(inQuestion, null);
    }

    /**
     * A null answer is stored as is, and onCreateView then reads it back as null and leaves every
     * box unticked.
     */
    public static CheckboxQuestionFragment getInstance(CheckboxQuestion inQuestion, CheckboxAnswer inAnswer) {
        Bundle args = new Bundle(2);
        args.putParcelable(BUNDLE_QUESTION, inQuestion);
        args.putParcelable(BUNDLE_ANSWER, inAnswer);
        CheckboxQuestionFragment fragment = new CheckboxQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CheckboxQuestion mQuestion;
    /**
     * Kept in the same order as the question's options. The index is the only link between a box
     * and its option id.
     */
    private final List<CheckBox> mCheckBoxes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        mQuestion = getArgsOrEmptyBundle().getParcelable(BUNDLE_QUESTION);
        CheckboxAnswer answer = getArgsOrEmptyBundle().getParcelable(BUNDLE_ANSWER);

        View questionLayout = inInflater.inflate(R.layout.view_question_general, inContainer, false);
        ((TextView) questionLayout.findViewById(R.id.question_description)).setText(mQuestion.getDescription());
        ViewGroup questionContainer = (ViewGroup) questionLayout.findViewById(R.id.question_container);
        LinearLayout checkBoxList = new LinearLayout(getActivity());
        checkBoxList.setOrientation(LinearLayout.VERTICAL);
        // If onCreateView runs again on this instance, the old boxes would otherwise stay at the
        // front of the list and the indices would no longer match the options.
        mCheckBoxes.clear();
        for (Option option : mQuestion.getOptions()) {
            CheckBox checkBox = new CheckBox(getActivity());
            checkBox.setText(option.getLabel());
            // A box is ticked when the saved answer lists the option's id. For example, saved ids
            // ["b"] with options a, b and c tick only the second box.
            checkBox.setChecked(answer != null && answer.getValues().contains(option.getId()));
            checkBoxList.addView(checkBox);
            mCheckBoxes.add(checkBox);
        }
        questionContainer.addView(checkBoxList);
        return questionLayout;
    }

    @Subscribe
    public void onForwardClicked(ForwardClickedEvent inEvent) {
        List<String> values = new ArrayList<>();
        // Example: with boxes 0 and 2 ticked over options a, b and c, the values are ["a", "c"].
        // With none ticked the list is empty, and it is still saved.
        for (int i = 0; i < mCheckBoxes.size(); i++) {
            if (mCheckBoxes.get(i).isChecked()) {
                values.add(mQuestion.getOptions().get(i).getId());
            }
        }
        CheckboxAnswer answer = new CheckboxAnswer.Builder().id(mQuestion.getId()).values(values).build();
        // The save event goes out before the filled event, so subscribers receive them in that
        // order.
        mEventBus.post(new ApplicationFormSaveAnswerEvent(answer));
        mEventBus.post(new ApplicationFormAnswerFilledEvent(answer));
    }

    @Override
    public String getName() {
        return "Checkbox Question";
    }
}
