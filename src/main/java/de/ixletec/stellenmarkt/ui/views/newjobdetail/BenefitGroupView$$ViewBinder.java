/*
 * Binds the title TextView of a BenefitGroupView for ButterKnife: bind finds the required view by
 * id in source and casts it into the target's mTitle field, and unbind sets that field back to
 * null.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class BenefitGroupView$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.views.newjobdetail.BenefitGroupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the field description is used in its error
    // message.
    view = finder.findRequiredView(source, R.id.benefit_group_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.benefit_group_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
  }
}
