/*
 * Shows a radio question in the summary as the question text followed by one row with the label of
 * the selected option.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.types.applicationform.RadioAnswer;
import de.ixletec.stellenmarkt.types.applicationform.RadioQuestion;

public class SummaryRadioQuestionView extends SummaryQuestionView<RadioQuestion, RadioAnswer> {

    public SummaryRadioQuestionView(Context inContext) {
        super(inContext);
    }

    @Override public void fillView(@NonNull RadioQuestion inQuestion, @NonNull RadioAnswer inAnswer) {
        super.fillView(inQuestion, inAnswer);

        TextView answer = (TextView) View.inflate(getContext(), R.layout.view_summary_answer, null);
        answer.setText(findAnswer(inQuestion, inAnswer));
        addView(answer);
    }

    /**
     * Returns the label of the first option whose id equals the answer id, or an empty string if
     * none matches, in which case the row is still added but blank. With options A and B and
     * answer id B, it returns B's label.
     */
    private String findAnswer(RadioQuestion inQuestion, RadioAnswer inAnswer) {
        String answer = "";
        for (Option option : inQuestion.getOptions()) {
            if (option.getId().equals(inAnswer.getAnswerId())) {
                answer = option.getLabel();
                break;
            }
        }
        return answer;
    }
}
