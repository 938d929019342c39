/*
 * Fills and clears the holder's list-view field: bind looks up the required view by id, casts it
 * to the field's type and assigns it, and unbind sets the field back to null.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class EmployersItemViewHolder$$ViewBinder<T extends EmployersItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.employers_item, "field 'employersItem'");
    target.employersItem = finder.castView(view, R.id.employers_item, "field 'employersItem'");
  }

  @Override public void unbind(T target) {
    target.employersItem = null;
  }
}
