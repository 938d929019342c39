/*
 * Shows a text question in the summary as the question text followed by a single row holding the
 * free-text answer as given.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.TextAnswer;
import de.ixletec.stellenmarkt.types.applicationform.TextQuestion;

public class SummaryTextQuestionView extends SummaryQuestionView<TextQuestion, TextAnswer> {

    public SummaryTextQuestionView(Context inContext) {
        super(inContext);
    }

    @Override public void fillView(@NonNull TextQuestion inQuestion, @NonNull TextAnswer inAnswer) {
        super.fillView(inQuestion, inAnswer);

        TextView answer = (TextView) View.inflate(getContext(), R.layout.view_summary_answer, null);
        // The answer text is shown unchanged; an empty answer still adds an empty row.
        answer.setText(inAnswer.getAnswer());
        addView(answer);
    }
}
