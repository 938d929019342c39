/*
 * Binds the tab strip and view pager of StartScreenFragment by id, and nulls both on unbind.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class StartScreenFragment$$ViewBinder<T extends StartScreenFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the inflated layout with the right widget type, or binding fails with
    // an error naming the field; onViewCreated uses both fields right after binding.
    view = (View) finder.findRequiredView(source, R.id.start_screen_tabs, "field 'mStartScreenTabs'");
    target.mStartScreenTabs = (TabLayout) finder.castView(view, R.id.start_screen_tabs, "field 'mStartScreenTabs'");
    view = (View) finder.findRequiredView(source, R.id.start_screen_view_pager, "field 'mStartScreenViewPager'");
    target.mStartScreenViewPager = (ViewPager) finder.castView(view, R.id.start_screen_view_pager, "field 'mStartScreenViewPager'");
  }

  @Override public void unbind(final T target) {
    target.mStartScreenTabs = null;
    target.mStartScreenViewPager = null;
  }
}
