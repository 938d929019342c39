/*
 * Shows one free-text question as an edit field, with the question's placeholder as hint and any
 * earlier answer as text. On each ForwardClickedEvent it posts the current text as a TextAnswer.
 * onCreateView reads the question from the arguments and also creates mInput, so both fields stay
 * null until the view exists.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.TextAnswer;
import de.ixletec.stellenmarkt.types.applicationform.TextQuestion;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormAnswerFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveAnswerEvent;
import de.ixletec.stellenmarkt.ui.events.ForwardClickedEvent;

/**
 * One free-text question of the application form. Forward saves the typed text as the answer
 * and moves the form on.
 */
public class TextQuestionFragment extends StellenmarktFragment {

    private static final String BUNDLE_QUESTION = "TextQuestionFragment#BUNDLE_QUESTION";
    private static final String BUNDLE_ANSWER = "TextQuestionFragment#BUNDLE_ANSWER";

    public static TextQuestionFragment getInstance(TextQuestion inQuestion) {
        return getInstance(inQuestion, null);
    }

    public static TextQuestionFragment getInstance(TextQuestion inQuestion, TextAnswer inAnswer) {
        Bundle args = new Bundle(2);
        args.putParcelable(BUNDLE_QUESTION, inQuestion);
        args.putParcelable(BUNDLE_ANSWER, inAnswer);
        TextQuestionFragment fragment = new TextQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextQuestion mQuestion;
    private EditText mInput;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        mQuestion = getArgsOrEmptyBundle().getParcelable(BUNDLE_QUESTION);
        TextAnswer answer = getArgsOrEmptyBundle().getParcelable(BUNDLE_ANSWER);

        View questionLayout = inInflater.inflate(R.layout.view_question_general, inContainer, false);
        ((TextView) questionLayout.findViewById(R.id.question_description)).setText(mQuestion.getDescription());
        ViewGroup questionContainer = (ViewGroup) questionLayout.findViewById(R.id.question_container);
        mInput = new EditText(getActivity());
        // The hint only shows while the field is empty, so a restored answer hides it.
        mInput.setHint(mQuestion.getPlaceholder());
        // Without an earlier answer the field stays empty and only the hint shows.
        if (answer != null) {
            mInput.setText(answer.getAnswer());
        }
        questionContainer.addView(mInput);
        return questionLayout;
    }

    @Subscribe
    public void onForwardClicked(ForwardClickedEvent inEvent) {
        // The text is taken as typed, with no check here. An untouched field gives "", which is
        // saved like any other answer.
        TextAnswer answer = new TextAnswer.Builder().id(mQuestion.getId()).answer(mInput.getText().toString()).build();
        mEventBus.post(new ApplicationFormSaveAnswerEvent(answer));
        // The save event is posted before the filled event, so subscribers receive them in that
        // order.
        mEventBus.post(new ApplicationFormAnswerFilledEvent(answer));
    }

    @Override
    public String getName() {
        return "Text Question";
    }
}
