/*
 * Looks up the four child views of a SpinnerWithIconView by id and stores them in its protected
 * fields, then sets those fields back to null in unbind. bind must run before the view touches
 * mIcon, mErrorText, mSpinner or mBar, and SpinnerWithIconView calls it through
 * ButterKnife.bind(this) in its shared constructor.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SpinnerWithIconView$$ViewBinder<T extends SpinnerWithIconView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner_with_icon_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.spinner_with_icon_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.spinner_with_icon_error_text, "field 'mErrorText'");
    target.mErrorText = finder.castView(view, R.id.spinner_with_icon_error_text, "field 'mErrorText'");
    view = finder.findRequiredView(source, R.id.spinner_with_icon_spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.spinner_with_icon_spinner, "field 'mSpinner'");
    // mBar is kept as a plain View, so unlike the other three fields it needs no cast.
    view = finder.findRequiredView(source, R.id.spinner_with_icon_bar, "field 'mBar'");
    target.mBar = view;
  }

  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mErrorText = null;
    target.mSpinner = null;
    target.mBar = null;
  }
}
