/*
 * Links three child views of a ViewPagerIndicator, found by resource id in the source, to its
 * fields, and sets those fields back to null on unbind. Each lookup is required, so bind fails,
 * naming the field, if the inflated layout lacks one of the ids or holds the wrong widget type
 * there.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ViewPagerIndicator$$ViewBinder<T extends ViewPagerIndicator> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager_tabs_container, "field 'mTabsContainer'");
    target.mTabsContainer = (LinearLayout) finder.castView(view, R.id.view_pager_tabs_container, "field 'mTabsContainer'");
    view = finder.findRequiredView(source, R.id.tab_indicator_view, "field 'mIndicatorView'");
    // The indicator field is a plain View, so it needs no cast.
    target.mIndicatorView = view;
    view = finder.findRequiredView(source, R.id.view_pager_tabs_background, "field 'mBackgroundLayout'");
    target.mBackgroundLayout = (RelativeLayout) finder.castView(view, R.id.view_pager_tabs_background, "field 'mBackgroundLayout'");
  }

  @Override public void unbind(T target) {
    target.mTabsContainer = null;
    target.mIndicatorView = null;
    target.mBackgroundLayout = null;
  }
}
