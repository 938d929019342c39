/*
 * Butter Knife binder for ApplicationSummaryFragment. It looks up the five summary views by id and
 * assigns them to the target's fields. Four of them are cast to their field types, while the
 * divider is assigned as a plain View. It adds no listeners, and unbind sets all five fields back
 * to null.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.SummaryContactView;

/**
 * Binds the views of ApplicationSummaryFragment.
 */
public class ApplicationSummaryFragment$$ViewBinder<T extends ApplicationSummaryFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder inFinder, final T inTarget, Object inSource) {
        View view;
        // findRequiredView fails with the quoted field description when the layout has no view
        // with this id, so a missing view is reported when binding.
        view = inFinder.findRequiredView(inSource, R.id.summary_contact_view, "field 'mContactView'");
        // castView fails if the layout's view does not match the field type, here
        // SummaryContactView.
        inTarget.mContactView = inFinder.castView(view, R.id.summary_contact_view, "field 'mContactView'");
        view = inFinder.findRequiredView(inSource, R.id.summary_question_content, "field 'mQuestionContent'");
        inTarget.mQuestionContent = inFinder.castView(view, R.id.summary_question_content, "field 'mQuestionContent'");
        view = inFinder.findRequiredView(inSource, R.id.summary_title, "field 'mSummaryTitle'");
        inTarget.mSummaryTitle = inFinder.castView(view, R.id.summary_title, "field 'mSummaryTitle'");
        view = inFinder.findRequiredView(inSource, R.id.summary_sub_title, "field 'mSummarySubTitle'");
        inTarget.mSummarySubTitle = inFinder.castView(view, R.id.summary_sub_title, "field 'mSummarySubTitle'");
        view = inFinder.findRequiredView(inSource, R.id.summary_divider, "field 'mSummaryDivider'");
        // The divider field is a plain View, so no cast is needed.
        inTarget.mSummaryDivider = view;
    }


    @Override
    public void unbind(T inTarget) {
        // Clearing the fields releases the view hierarchy once the fragment's view is destroyed.
        inTarget.mContactView = null;
        inTarget.mQuestionContent = null;
        inTarget.mSummaryTitle = null;
        inTarget.mSummarySubTitle = null;
        inTarget.mSummaryDivider = null;
    }
}
