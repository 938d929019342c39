/*
 * A vertical LinearLayout that shows one question's description as its first child; subclasses
 * call super.fillView and then append their own answer rows below it with addView.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Answer;
import de.ixletec.stellenmarkt.types.applicationform.Question;

/**
 * Base class for views that display summary of an question summary
 */
public class SummaryQuestionView<Q extends Question, A extends Answer> extends LinearLayout {

    @Bind(R.id.summary_question_text) protected TextView mQuestionText;

    public SummaryQuestionView(Context inContext) {
        super(inContext);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        // Inflating into this adds the question text as the first child, so rows added later by
        // subclasses appear beneath it.
        View.inflate(inContext, R.layout.view_summary_question_general, this);
        ButterKnife.bind(this);

        // The 16dp spacing is applied as bottom padding only, separating this question from the
        // next one.
        int p16dp = getResources().getDimensionPixelSize(R.dimen.space_16);
        setPadding(0, 0, 0, p16dp);
    }

    @CallSuper
    public void fillView(@NonNull Q inQuestion, @NonNull A inAnswer) {
        mQuestionText.setText(inQuestion.getDescription());
    }
}
