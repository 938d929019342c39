/*
 * Shows one scale question as one ScaleQuestionView per option, each limited to the question's
 * range. On each ForwardClickedEvent it posts a ScaleAnswer holding one value per option id. A
 * slider starts from the earlier answer where that answer has a value for the option, and from the
 * range minimum otherwise. onCreateView fills mScaleViews in option order, and onForwardClicked
 * pairs view i with option i, so the view must exist before a forward click is handled.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.types.applicationform.ScaleAnswer;
import de.ixletec.stellenmarkt.types.applicationform.ScaleQuestion;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormAnswerFilledEvent;
import de.ixletec.stellenmarkt.ui.events.ApplicationFormSaveAnswerEvent;
import de.ixletec.stellenmarkt.ui.events.ForwardClickedEvent;
import de.ixletec.stellenmarkt.ui.views.ScaleQuestionView;

import java.util.ArrayList;
import java.util.List;

/**
 * One scale question: a slider within the question's range for each option. Forward saves one
 * value per option and moves the form on.
 */
public class ScaleQuestionFragment extends StellenmarktFragment {

    private static final String BUNDLE_QUESTION = "ScaleQuestionFragment#BUNDLE_QUESTION";
    private static final String BUNDLE_ANSWER = "ScaleQuestionFragment#BUNDLE_ANSWER";

    public static ScaleQuestionFragment getInstance(ScaleQuestion inQuestion) {
        return getInstance(inQuestion, null);
    }

    public static ScaleQuestionFragment getInstance(ScaleQuestion inQuestion, ScaleAnswer inAnswer) {
        Bundle args = new Bundle(2);
        args.putParcelable(BUNDLE_QUESTION, inQuestion);
        args.putParcelable(BUNDLE_ANSWER, inAnswer);
        ScaleQuestionFragment fragment = new ScaleQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ScaleQuestion mQuestion;
    /**
     * Runs parallel to the question's options: entry i is the slider for option i.
     */
    private final List<ScaleQuestionView> mScaleViews = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        mQuestion = getArgsOrEmptyBundle().getParcelable(BUNDLE_QUESTION);
        ScaleAnswer answer = getArgsOrEmptyBundle().getParcelable(BUNDLE_ANSWER);

        View questionLayout = inInflater.inflate(R.layout.view_question_general, inContainer, false);
        ((TextView) questionLayout.findViewById(R.id.question_description)).setText(mQuestion.getDescription());
        ViewGroup questionContainer = (ViewGroup) questionLayout.findViewById(R.id.question_container);
        LinearLayout scaleList = new LinearLayout(getActivity());
        scaleList.setOrientation(LinearLayout.VERTICAL);
        // If onCreateView runs again on this instance, the old views would otherwise stay ahead of
        // the new ones and break the index pairing.
        mScaleViews.clear();
        for (Option option : mQuestion.getOptions()) {
            ScaleQuestionView scaleView = new ScaleQuestionView(getActivity());
            scaleView.setRange(mQuestion.getRange());
            scaleView.setDescription(option.getLabel());
            // This is null when there is no saved answer or when the answer holds no value for
            // this option id.
            Integer value = answer != null ? answer.getAnswers().get(option.getId()) : null;
            // Example: with range minimum 1 and a saved answer giving only option x the value 3,
            // over options x and y, the slider for x shows 3 and the one for y shows 1.
            scaleView.setProgress(value != null ? value : mQuestion.getRange().getMin());
            scaleList.addView(scaleView);
            mScaleViews.add(scaleView);
        }
        questionContainer.addView(scaleList);
        return questionLayout;
    }

    @Subscribe
    public void onForwardClicked(ForwardClickedEvent inEvent) {
        ScaleAnswer.Builder builder = new ScaleAnswer.Builder().questionId(mQuestion.getId());
        for (int i = 0; i < mScaleViews.size(); i++) {
            // Every option gets a value even if its slider was never moved, so in the example
            // above forward saves x at 3 and y at 1.
            builder.addAnswer(mQuestion.getOptions().get(i).getId(), mScaleViews.get(i).getProgress());
        }
        ScaleAnswer answer = builder.build();
        mEventBus.post(new ApplicationFormSaveAnswerEvent(answer));
        // The save event is posted before the filled event, so subscribers receive them in that
        // order.
        mEventBus.post(new ApplicationFormAnswerFilledEvent(answer));
    }

    @Override
    public String getName() {
        return "Scale Question";
    }
}
