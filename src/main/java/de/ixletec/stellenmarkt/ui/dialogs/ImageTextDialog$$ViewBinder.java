/*
 * Connects ImageTextDialog to its layout. bind looks up the icon, the text and both buttons by id
 * and stores them in the dialog's fields. It also makes the buttons call onPositiveButtonClicked
 * and onNegativeButtonClicked through debouncing click listeners. unbind clears all four fields
 * but leaves the listeners on the views.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class ImageTextDialog$$ViewBinder<T extends ImageTextDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_image_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.dialog_image_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.dialog_image_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.dialog_image_text, "field 'mText'");
    // The same view serves as both a field and a click target, so the listener goes onto the
    // button that was just stored.
    view = finder.findRequiredView(source, R.id.dialog_image_ok, "field 'mPositive' and method 'onPositiveButtonClicked'");
    target.mPositive = finder.castView(view, R.id.dialog_image_ok, "field 'mPositive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPositiveButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_image_cancel, "field 'mNegative' and method 'onNegativeButtonClicked'");
    target.mNegative = finder.castView(view, R.id.dialog_image_cancel, "field 'mNegative'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNegativeButtonClicked();
        }
      });
  }

  /**
   * After this the four fields are null, so the dialog must not touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mText = null;
    target.mPositive = null;
    target.mNegative = null;
  }
}
