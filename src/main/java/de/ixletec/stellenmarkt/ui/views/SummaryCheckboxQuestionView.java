/*
 * Shows a checkbox question in the summary: the base class sets the question text, then one answer
 * row per chosen option is added, each with a check icon on its left. getAnswers maps the chosen
 * ids to option labels in the order the question lists its options, and getCheckDrawable provides
 * a freshly bounded drawable for each row.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxAnswer;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Option;

import java.util.ArrayList;
import java.util.List;

public class SummaryCheckboxQuestionView extends SummaryQuestionView<CheckboxQuestion, CheckboxAnswer> {

    private int mDrawableSize;

    public SummaryCheckboxQuestionView(Context inContext) {
        super(inContext);
        mDrawableSize = getResources().getDimensionPixelSize(R.dimen.space_20);
    }

    @Override public void fillView(@NonNull CheckboxQuestion inQuestion, @NonNull CheckboxAnswer inAnswer) {
        super.fillView(inQuestion, inAnswer);

        // An empty list adds no rows, leaving only the question text.
        List<String> answers = getAnswers(inQuestion, inAnswer);
        if (!answers.isEmpty()) {
            for (String stringAnswer : answers) {
                TextView answer = (TextView) View.inflate(getContext(), R.layout.view_summary_answer, null);
                // setCompoundDrawables sizes the drawable by its bounds, which is why
                // getCheckDrawable sets them before returning.
                answer.setCompoundDrawables(getCheckDrawable(), null, null, null);
                answer.setText(stringAnswer);
                addView(answer);
            }
        }
    }

    private List<String> getAnswers(CheckboxQuestion inQuestion, CheckboxAnswer inAnswer) {
        List<String> answers = new ArrayList<>();

        for (Option option : inQuestion.getOptions()) {
            // The break stops at the first matching id, so an id listed twice in the answer still
            // yields one label, and an id with no matching option is dropped. With options A, B, C
            // and values [C, A], the result is [label A, label C].
            for (String answerId : inAnswer.getValues()) {
                if (option.getId().equals(answerId)) {
                    answers.add(option.getLabel());
                    break;
                }
            }
        }

        return answers;
    }

    private Drawable getCheckDrawable() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_check);
        drawable.setBounds(0, 0, mDrawableSize, mDrawableSize);
        return drawable;
    }

}
