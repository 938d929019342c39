/*
 * Fills and clears the holder's grid-view field: bind looks up the required view by id in the
 * source, casts it to the field's type and assigns it, and unbind sets the field back to null.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ApplicationsItemViewHolder$$ViewBinder<T extends ApplicationsItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used in the error raised when no view with this id exists.
    view = finder.findRequiredView(source, R.id.applications_item, "field 'mApplicationItem'");
    target.mApplicationItem = finder.castView(view, R.id.applications_item, "field 'mApplicationItem'");
  }

  @Override public void unbind(T target) {
    target.mApplicationItem = null;
  }
}
