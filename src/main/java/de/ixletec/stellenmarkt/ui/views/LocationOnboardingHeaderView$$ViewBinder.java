/*
 * Binds the header's title and subtitle fields and clears both again in unbind.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class LocationOnboardingHeaderView$$ViewBinder<T extends LocationOnboardingHeaderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.header_title, "field 'mTitle'");
    // The subtitle lookup is optional: when the layout lacks header_subtitle, mSubtitle stays
    // null, and collapse() then does nothing.
    view = finder.findOptionalView(source, R.id.header_subtitle, null);
    target.mSubtitle = finder.castView(view, R.id.header_subtitle, "field 'mSubtitle'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mSubtitle = null;
  }
}
