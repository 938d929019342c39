/*
 * Binds the title and notification-number text views of a TabWithNotificationNumber to its fields
 * by id and clears both in unbind; the tab's shared constructor calls bind right after inflating
 * its layout, before setTitle or setNotificationNumber can use them.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class TabWithNotificationNumber$$ViewBinder<T extends TabWithNotificationNumber>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tab_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tab_notification_number, "field 'mNotificationNumber'");
    target.mNotificationNumber = finder.castView(view, R.id.tab_notification_number, "field 'mNotificationNumber'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mNotificationNumber = null;
  }
}
