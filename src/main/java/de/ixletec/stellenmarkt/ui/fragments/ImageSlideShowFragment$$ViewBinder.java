/*
 * Butter Knife view binder that finds the slideshow ViewPager in the inflated layout and assigns
 * it to the fragment's mViewPager field. It nulls that field again on unbind.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ImageSlideShowFragment$$ViewBinder<T extends ImageSlideShowFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain the pager.
    view = finder.findRequiredView(source, R.id.fragment_image_slide_show_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.fragment_image_slide_show_viewpager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
