/*
 * Shows a read-only summary of a filled-out application form as the last step of filling it out.
 * onCreate reads the form and the question list from the arguments. onViewCreated builds one
 * summary view per question, fills it with the answer at the same position, then fills the contact
 * view from the form. A boolean argument decides whether the title, subtitle and divider are
 * shown. onViewCreated relies on the fields that onCreate sets, so it must run after it.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Answer;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;
import de.ixletec.stellenmarkt.types.applicationform.ParcelableQuestionList;
import de.ixletec.stellenmarkt.types.applicationform.Question;
import de.ixletec.stellenmarkt.ui.views.SummaryCheckboxQuestionView;
import de.ixletec.stellenmarkt.ui.views.SummaryContactView;
import de.ixletec.stellenmarkt.ui.views.SummaryQuestionView;
import de.ixletec.stellenmarkt.ui.views.SummaryRadioQuestionView;
import de.ixletec.stellenmarkt.ui.views.SummaryScaleQuestionView;
import de.ixletec.stellenmarkt.ui.views.SummaryTextQuestionView;

import java.util.List;

/**
 * Fragment used when filling out an application form the last step.
 */
public class ApplicationSummaryFragment extends StellenmarktFragment {
    /**
     * Questions and the form's answers are paired by position, so answer i must belong to question
     * i.
     */
    private List<Question> mQuestions;

    @Bind(R.id.summary_question_content)
    protected ViewGroup mQuestionContent;

    @Bind(R.id.summary_contact_view)
    protected SummaryContactView mContactView;

    @Bind(R.id.summary_title)
    protected TextView mSummaryTitle;

    @Bind(R.id.summary_sub_title)
    protected TextView mSummarySubTitle;

    @Bind(R.id.summary_divider)
    protected View mSummaryDivider;

    private FilledOutApplicationForm mApplicationForm;

    /**
     * The question list is wrapped in a ParcelableQuestionList so it can go into the Bundle. The
     * three keys must match the ones read in onCreate and onViewCreated.
     */
    public static ApplicationSummaryFragment getInstance(FilledOutApplicationForm inFilledOutApplicationForm, List<Question> inQuestions,
                                                         boolean inShowSummaryText) {
        Bundle args = new Bundle(3);
        args.putParcelable("ApplicationSummaryFragment#BUNDLE_APPLICATION_FORM", inFilledOutApplicationForm);

        ParcelableQuestionList.Builder builder = new ParcelableQuestionList.Builder();
        builder.questions(inQuestions);
        args.putParcelable("ApplicationSummaryFragment#BUNDLE_QUESTIONS", builder.build());

        args.putBoolean("ApplicationSummaryFragment#BUNDLE_SHOW_SUMMARY_TEXT", inShowSummaryText);

        ApplicationSummaryFragment fragment = new ApplicationSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "Application Summary Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        return inInflater.inflate(R.layout.fragment_application_summary, inContainer, false);
    }

    @Override
    public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
        super.onViewCreated(inView, inSavedInstanceState);
        ButterKnife.bind(this, inView);

        // If the flag is missing, the default of true shows the summary text.
        showSummaryText(getArgsOrEmptyBundle().getBoolean("ApplicationSummaryFragment#BUNDLE_SHOW_SUMMARY_TEXT", true));

        // Each switch branch either assigns view or throws, so view is never null when fillView is
        // called.
        SummaryQuestionView view = null;
        List<Answer> answers = mApplicationForm.getAnswers();

        for (int i = 0; i < mQuestions.size(); i++) {
            switch (mQuestions.get(i).getType()) {
                case TYPE_RADIO:
                    view = new SummaryRadioQuestionView(getContext());
                    break;
                case TYPE_CHECKBOX:
                    view = new SummaryCheckboxQuestionView(getContext());
                    break;
                case TYPE_SCALE:
                    view = new SummaryScaleQuestionView(getContext());
                    break;
                case TYPE_TEXT:
                    view = new SummaryTextQuestionView(getContext());
                    break;
                default:
                    // A question type without a summary view stops building the screen with an
                    // exception instead of skipping the question.
                    throw new IllegalArgumentException("Unknown type: " + mQuestions.get(i).getType());
            }
            // answers.get(i) needs at least as many answers as there are questions; fewer answers
            // throw an IndexOutOfBoundsException.
            view.fillView(mQuestions.get(i), answers.get(i));
            mQuestionContent.addView(view);
        }

        // The contact block is filled after the questions.
        mContactView.fillView(mApplicationForm.getContact());
    }

    /**
     * The title, subtitle and divider are always shown or hidden together.
     */
    private void showSummaryText(boolean inShowSummaryText) {
        if (inShowSummaryText) {
            mSummaryTitle.setVisibility(View.VISIBLE);
            mSummarySubTitle.setVisibility(View.VISIBLE);
            mSummaryDivider.setVisibility(View.VISIBLE);
        } else {
            mSummaryTitle.setVisibility(View.GONE);
            mSummarySubTitle.setVisibility(View.GONE);
            mSummaryDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        // Both parcelables are required; getInstance always stores the form and the question list
        // under these keys.
        mApplicationForm = getArgsOrEmptyBundle().getParcelable("ApplicationSummaryFragment#BUNDLE_APPLICATION_FORM");

        ParcelableQuestionList questionList = getArgsOrEmptyBundle().getParcelable("ApplicationSummaryFragment#BUNDLE_QUESTIONS");
        mQuestions = questionList.getQuestions();
    }

}
