/*
 * Connects CategoryDialog to its layout. bind looks up the headline and the checkbox container by
 * id and stores them in the dialog's fields. It also hooks the OK and Cancel buttons to onOkClick
 * and onCancelClick through debouncing click listeners. unbind clears only the two view fields;
 * the button listeners stay attached to their views.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class CategoryDialog$$ViewBinder<T extends CategoryDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the given field or method description if that view is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.dialog_checkbox_headline, "field 'mHeadline'");
    target.mHeadline = finder.castView(view, R.id.dialog_checkbox_headline, "field 'mHeadline'");
    view = finder.findRequiredView(source, R.id.dialog_checkbox_checkboxes, "field 'mCheckBoxLayout'");
    target.mCheckBoxLayout = finder.castView(view, R.id.dialog_checkbox_checkboxes, "field 'mCheckBoxLayout'");
    view = finder.findRequiredView(source, R.id.dialog_checkbox_ok, "method 'onOkClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onOkClick();
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_checkbox_cancel, "method 'onCancelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCancelClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mHeadline = null;
    target.mCheckBoxLayout = null;
  }
}
