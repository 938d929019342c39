/*
 * Binds MainActivity's view fields to the views in its layout. bind looks up six views by resource
 * id, casts each one to its field's type and assigns it. unbind sets the same six fields back to
 * null.
 */
package de.ixletec.stellenmarkt.ui.activities;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class MainActivity$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.activities.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source. The quoted field name is used
    // only in that failure message.
    view = finder.findRequiredView(source, R.id.navigation_drawer_list_view, "field 'mNavigationDrawerListView'");
    // castView converts the found view to the field's declared type, for example ListView for the
    // drawer list.
    target.mNavigationDrawerListView = finder.castView(view, R.id.navigation_drawer_list_view, "field 'mNavigationDrawerListView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.main_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.main_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.main_sub_toolbar, "field 'mSubToolbar'");
    target.mSubToolbar = finder.castView(view, R.id.main_sub_toolbar, "field 'mSubToolbar'");
    view = finder.findRequiredView(source, R.id.main_fab_container, "field 'mFABContainer'");
    target.mFABContainer = finder.castView(view, R.id.main_fab_container, "field 'mFABContainer'");
    view = finder.findRequiredView(source, R.id.main_toolbar_container, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.main_toolbar_container, "field 'mAppBar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views, so the activity keeps no references to them after
    // unbinding.
    target.mNavigationDrawerListView = null;
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mSubToolbar = null;
    target.mFABContainer = null;
    target.mAppBar = null;
  }
}
