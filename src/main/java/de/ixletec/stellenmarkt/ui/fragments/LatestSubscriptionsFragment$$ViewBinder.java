/*
 * Butter Knife view binder for LatestSubscriptionsFragment. It finds the subscription RecyclerView
 * and its container in the layout, assigns them to mListView and mContainer, and nulls both on
 * unbind.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class LatestSubscriptionsFragment$$ViewBinder<T extends LatestSubscriptionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.latest_subscription_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.latest_subscription_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.latest_subscription_container, "field 'mContainer'");
    // The container field is a plain View, so no cast is needed.
    target.mContainer = view;
  }

  /**
   * Clears only the fields.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mContainer = null;
  }
}
