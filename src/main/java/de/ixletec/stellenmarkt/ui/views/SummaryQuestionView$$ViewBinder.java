/*
 * Looks up the question text view by id and assigns it to mQuestionText of any SummaryQuestionView
 * subclass, and clears that field in unbind; SummaryQuestionView's constructor calls bind after
 * inflating the general layout.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SummaryQuestionView$$ViewBinder<T extends SummaryQuestionView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.summary_question_text, "field 'mQuestionText'");
    target.mQuestionText = finder.castView(view, R.id.summary_question_text, "field 'mQuestionText'");
  }

  @Override public void unbind(T target) {
    target.mQuestionText = null;
  }
}
