/*
 * Wires the activity's inflated layout to its fields and handlers. bind finds each required view
 * by id, casts it into the matching field, and attaches listeners that forward focus changes,
 * finished text edits and button clicks to the activity's methods. unbind nulls the view fields
 * again but leaves the listeners on the views. The activity calls ButterKnife.bind right after
 * setContentView, so every id looked up here must exist in that layout, or findRequiredView fails.
 */
package de.ixletec.stellenmarkt.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.LocationOnboardingHeaderView;

public class LocationOnboardingActivity$$ViewBinder<T extends LocationOnboardingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the binding in the error that is raised when the id is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.fragment_location_onboarding_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.fragment_location_onboarding_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.fragment_location_onboarding_broken, "field 'mBrokenView'");
    target.mBrokenView = finder.castView(view, R.id.fragment_location_onboarding_broken, "field 'mBrokenView'");
    view = finder.findRequiredView(source, R.id.location_onboarding_input_text, "field 'mInputText', method 'onFocusChanged', and method 'onInputTextChanged'");
    target.mInputText = finder.castView(view, R.id.location_onboarding_input_text, "field 'mInputText'");
    // Only the new focus flag is passed on; the activity collapses its header when the input gains
    // focus.
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override public void onFocusChange(View p0, boolean p1) {
          target.onFocusChanged(p1);
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only afterTextChanged forwards anything, so each edit calls onInputTextChanged once,
        // after the text has been updated; the other two callbacks are left empty.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
          target.onInputTextChanged();
        }
      });
    view = finder.findRequiredView(source, R.id.location_onboarding_header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.location_onboarding_header, "field 'mHeader'");
    view = finder.findRequiredView(source, R.id.location_onboarding_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.location_onboarding_list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.location_onboarding_error_text, "field 'mErrorText'");
    target.mErrorText = finder.castView(view, R.id.location_onboarding_error_text, "field 'mErrorText'");
    view = finder.findRequiredView(source, R.id.location_onboarding_get_started_button, "field 'mGetStartedButton' and method 'onGetStartedClicked'");
    target.mGetStartedButton = finder.castView(view, R.id.location_onboarding_get_started_button, "field 'mGetStartedButton'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled. A rapid double tap therefore posts the chosen city only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onGetStartedClicked();
        }
      });
    // The locate button is bound only to a click handler and has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.location_onboarding_locate_button, "method 'onLocateClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onLocateClicked();
        }
      });
  }

  /**
   * Only the view fields are released here; the focus, text and click listeners stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.mContent = null;
    target.mBrokenView = null;
    target.mInputText = null;
    target.mHeader = null;
    target.mList = null;
    target.mErrorText = null;
    target.mGetStartedButton = null;
  }
}
