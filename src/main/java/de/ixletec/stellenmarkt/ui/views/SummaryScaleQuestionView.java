/*
 * Shows a scale question in the summary: after the question text, one row per rated option, each
 * reading the rating, two tabs and the option label, with the rating's first character in bold.
 * getAnswers pairs each rating with its label, ordered as the question lists its options.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.types.applicationform.ScaleAnswer;
import de.ixletec.stellenmarkt.types.applicationform.ScaleQuestion;

import java.util.ArrayList;
import java.util.List;

public class SummaryScaleQuestionView extends SummaryQuestionView<ScaleQuestion, ScaleAnswer> {

    public SummaryScaleQuestionView(Context inContext) {
        super(inContext);
    }

    @Override public void fillView(@NonNull ScaleQuestion inQuestion, @NonNull ScaleAnswer inAnswer) {
        super.fillView(inQuestion, inAnswer);

        List<Pair<Integer, String>> answers = getAnswers(inQuestion, inAnswer);
        for (Pair<Integer, String> answerPair : answers) {
            TextView answer = (TextView) View.inflate(getContext(), R.layout.view_summary_answer, null);

            SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(String.valueOf(answerPair.first) + "\t\t" + answerPair.second);
            // Only index 0 to 1 is bold, which covers the whole rating only when it is a single
            // digit; for a rating of 10 just the 1 is bold.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            answer.setText(spannableStringBuilder);
            addView(answer);
        }
    }

    private List<Pair<Integer, String>> getAnswers(ScaleQuestion inScaleQuestion, ScaleAnswer inAnswer) {
        List<Pair<Integer, String>> answers = new ArrayList<>();
        for (Option option : inScaleQuestion.getOptions()) {
            // Each map key is unique, so each option yields at most one pair even without a break,
            // and ids with no matching option are skipped. With options A, B and answers {B=3},
            // the result is [(3, label B)].
            for (String answerId : inAnswer.getAnswers().keySet()) {
                if (option.getId().equals(answerId)) {
                    answers.add(new Pair<>(inAnswer.getAnswers().get(answerId), option.getLabel()));
                }
            }
        }
        return answers;
    }
}
