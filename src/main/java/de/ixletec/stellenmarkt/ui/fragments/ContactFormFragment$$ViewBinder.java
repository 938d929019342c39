/*
 * ButterKnife view binder for ContactFormFragment. bind looks up seven views by id in the given
 * source, casts each to the type of its fragment field, and attaches a checked-change listener to
 * the bookmark switch. unbind clears those seven fields so the fragment holds no view references
 * after its view is gone.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ContactFormFragment$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.fragments.ContactFormFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, with the quoted field text in its message, when the id is
   * missing from source, so a layout lacking any of these ids fails here rather than later with a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.question_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.contact_form_spinner_with_icon, "field 'mSpinnerWithIcon'");
    target.mSpinnerWithIcon = finder.castView(view, R.id.contact_form_spinner_with_icon, "field 'mSpinnerWithIcon'");
    view = finder.findRequiredView(source, R.id.contact_form_first_name_input, "field 'mFirstNameInput'");
    target.mFirstNameInput = finder.castView(view, R.id.contact_form_first_name_input, "field 'mFirstNameInput'");
    view = finder.findRequiredView(source, R.id.contact_form_last_name_input, "field 'mLastNameInput'");
    target.mLastNameInput = finder.castView(view, R.id.contact_form_last_name_input, "field 'mLastNameInput'");
    view = finder.findRequiredView(source, R.id.contact_form_telephone_input, "field 'mTelephoneInput'");
    target.mTelephoneInput = finder.castView(view, R.id.contact_form_telephone_input, "field 'mTelephoneInput'");
    view = finder.findRequiredView(source, R.id.contact_form_email_input, "field 'mEmailInput'");
    target.mEmailInput = finder.castView(view, R.id.contact_form_email_input, "field 'mEmailInput'");
    // The switch view is looked up once and used twice: once cast into mSwitch, and once to attach
    // the listener, which is why its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.contact_form_bookmark_switch, "field 'mSwitch' and method 'onBookmarkContactCheckedChanged'");
    target.mSwitch = finder.castView(view, R.id.contact_form_bookmark_switch, "field 'mSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the CompoundButton argument is dropped.
        target.onBookmarkContactCheckedChanged(p1);
      }
    });
  }

  /**
   * Only the fields are cleared; the listener set in bind stays on the switch view.
   */
  @Override public void unbind(T target) {
    target.mDescription = null;
    target.mSpinnerWithIcon = null;
    target.mFirstNameInput = null;
    target.mLastNameInput = null;
    target.mTelephoneInput = null;
    target.mEmailInput = null;
    target.mSwitch = null;
  }
}
