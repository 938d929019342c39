/*
 * Binds the views and one click handler of OverviewFragment or a subclass, and clears them again.
 * bind looks up each view by id in the source through the Finder. It casts the view to the field's
 * type and assigns it to the matching field on the target. unbind sets the same nine view fields
 * back to null.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.RatingCardView;

/**
 * Binds the views and the click listener of {@link de.ixletec.stellenmarkt.ui.fragments.OverviewFragment}
 * and any subtype of it, and clears the bound views again on unbind.
 */
public class OverviewFragment$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.fragments.OverviewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field or method description when the id is
   * absent from the source, so every view listed here must exist in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_overview_broken, "field 'mBrokenView'");
    target.mBrokenView = finder.castView(view, R.id.fragment_overview_broken, "field 'mBrokenView'");
    view = finder.findRequiredView(source, R.id.fragment_overview_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.fragment_overview_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.fragment_overview_employer_grid, "field 'mEmployerGrid'");
    target.mEmployerGrid = finder.castView(view, R.id.fragment_overview_employer_grid, "field 'mEmployerGrid'");
    view = finder.findRequiredView(source, R.id.fragment_overview_category_grid, "field 'mCategoryGrid'");
    target.mCategoryGrid = finder.castView(view, R.id.fragment_overview_category_grid, "field 'mCategoryGrid'");
    view = finder.findRequiredView(source, R.id.fragment_overview_category_gridview, "field 'mCategoryGridView'");
    target.mCategoryGridView = finder.castView(view, R.id.fragment_overview_category_gridview, "field 'mCategoryGridView'");
    view = finder.findRequiredView(source, R.id.fragment_overview_scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.fragment_overview_scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.fragment_overview_view_pager, "field 'mHeaderViewPager'");
    target.mHeaderViewPager = finder.castView(view, R.id.fragment_overview_view_pager, "field 'mHeaderViewPager'");
    view = finder.findRequiredView(source, R.id.fragment_overview_rating_card, "field 'mRatingCardView'");
    target.mRatingCardView = finder.castView(view, R.id.fragment_overview_rating_card, "field 'mRatingCardView'");
    view = finder.findRequiredView(source, R.id.fragment_overview_employers, "field 'mEmployers'");
    // mEmployers is declared as a plain View, so no cast is needed and the found view is stored as
    // is.
    target.mEmployers = view;
    // No field is filled for this id; the view only gets a click listener.
    view = finder.findRequiredView(source, R.id.fragment_overview_all_employers, "method 'openEmployersFragment'");
    // The debouncing listener drops clicks that arrive too close together, so one tap posts at
    // most one call to openEmployersFragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.openEmployersFragment();
      }
    });
  }
  
  /**
   * Only the nine view fields are cleared; the click listener set in bind stays on its view. Code
   * that runs after onDestroyView can therefore find these fields null.
   */
  @Override public void unbind(T target) {
    target.mBrokenView = null;
    target.mProgressBar = null;
    target.mEmployerGrid = null;
    target.mCategoryGrid = null;
    target.mCategoryGridView = null;
    target.mScrollView = null;
    target.mHeaderViewPager = null;
    target.mRatingCardView = null;
    target.mEmployers = null;
  }
}
