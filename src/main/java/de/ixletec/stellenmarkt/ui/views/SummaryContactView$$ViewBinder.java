/*
 * Finds the five contact text views of a SummaryContactView by id and assigns them to its fields,
 * and sets those fields back to null in unbind. SummaryContactView calls bind from its shared
 * constructor right after inflating its layout, so every field is filled before fillView runs.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SummaryContactView$$ViewBinder<T extends SummaryContactView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so each id here must exist in that layout.
    view = finder.findRequiredView(source, R.id.summary_contact_name_title_text, "field 'mNameTitleText'");
    target.mNameTitleText = finder.castView(view, R.id.summary_contact_name_title_text, "field 'mNameTitleText'");
    view = finder.findRequiredView(source, R.id.summary_contact_first_name_text, "field 'mFirstNameText'");
    target.mFirstNameText = finder.castView(view, R.id.summary_contact_first_name_text, "field 'mFirstNameText'");
    view = finder.findRequiredView(source, R.id.summary_contact_last_name_text, "field 'mLastName'");
    target.mLastName = finder.castView(view, R.id.summary_contact_last_name_text, "field 'mLastName'");
    view = finder.findRequiredView(source, R.id.summary_contact_phone_text, "field 'mPhoneText'");
    target.mPhoneText = finder.castView(view, R.id.summary_contact_phone_text, "field 'mPhoneText'");
    view = finder.findRequiredView(source, R.id.summary_contact_email_text, "field 'mEmailText'");
    target.mEmailText = finder.castView(view, R.id.summary_contact_email_text, "field 'mEmailText'");
  }

  @Override public void unbind(T target) {
    target.mNameTitleText = null;
    target.mFirstNameText = null;
    target.mLastName = null;
    target.mPhoneText = null;
    target.mEmailText = null;
  }
}
