/*
 * Connects ShareDialog's list field to its layout: bind looks up the required list view by id and
 * casts it into mListView, and unbind sets that field back to null.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ShareDialog$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.dialogs.ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_share_list, "field 'mListView'");
    target.mListView = finder.<ListView>castView(view, R.id.dialog_share_list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
