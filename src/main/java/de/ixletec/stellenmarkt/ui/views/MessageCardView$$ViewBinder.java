/*
 * Binds the five child views of a message card to MessageCardView's fields. It routes clicks on
 * the positive and negative buttons to their handler methods, casting the clicked view to Button.
 * unbind nulls the fields but leaves the click listeners on the views.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class MessageCardView$$ViewBinder<T extends MessageCardView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the card layout must contain all five ids or binding fails with
    // the quoted description.
    view = finder.findRequiredView(source, R.id.message_ic, "field 'mMessageIcon'");
    target.mMessageIcon = finder.castView(view, R.id.message_ic, "field 'mMessageIcon'");
    view = finder.findRequiredView(source, R.id.message_text, "field 'mMessageText'");
    target.mMessageText = finder.castView(view, R.id.message_text, "field 'mMessageText'");
    view = finder.findRequiredView(source, R.id.message_container, "field 'mMessageContainer'");
    target.mMessageContainer = finder.castView(view, R.id.message_container, "field 'mMessageContainer'");
    view = finder.findRequiredView(source, R.id.message_positive_btn, "field 'mPositiveButton' and method 'onPositiveButtonClicked'");
    target.mPositiveButton = finder.castView(view, R.id.message_positive_btn, "field 'mPositiveButton'");
    // A click is ignored until the main thread has handled the re-enable posted by the previous
    // one. The handler is a virtual call on target, so a subclass override such as
    // FrequencyCardView's runs instead of the base method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPositiveButtonClicked(
            finder.<Button>castParam(p0, "doClick", 0, "onPositiveButtonClicked", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.message_negative_btn, "field 'mNegativeButton' and method 'onNegativeButtonClicked'");
    target.mNegativeButton = finder.castView(view, R.id.message_negative_btn, "field 'mNegativeButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNegativeButtonClicked(
            finder.<Button>castParam(p0, "doClick", 0, "onNegativeButtonClicked", 0)
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.mMessageIcon = null;
    target.mMessageText = null;
    target.mMessageContainer = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
  }
}
