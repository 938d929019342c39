/*
 * Wires TextDialog to its layout. bind puts the required headline and text views into mHeadline
 * and mText, and attaches click listeners to the OK and cancel views that call onOkClick and
 * onCancelClick. unbind clears only the two text fields, so the listeners stay on their views.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class TextDialog$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.dialogs.TextDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_headline, "field 'mHeadline'");
    target.mHeadline = finder.<TextView>castView(view, R.id.dialog_headline, "field 'mHeadline'");
    view = finder.findRequiredView(source, R.id.dialog_text_text, "field 'mText'");
    target.mText = finder.<TextView>castView(view, R.id.dialog_text_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.dialog_ok, "method 'onOkClick'");
    // DebouncingOnClickListener ignores a further click until the reset it posts after a handled
    // click has run, which keeps a quick double tap from firing the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onOkClick();
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_cancel, "method 'onCancelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCancelClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mHeadline = null;
    target.mText = null;
  }
}
