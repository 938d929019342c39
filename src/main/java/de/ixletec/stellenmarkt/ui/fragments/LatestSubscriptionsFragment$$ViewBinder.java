package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class LatestSubscriptionsFragment$$ViewBinder<T extends LatestSubscriptionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, so a missing id reports both users.
    view = finder.findRequiredView(source, R.id.latest_subscription_list, "field 'mListView' and method 'onSubscriptionClicked'");
    target.mListView = finder.castView(view, R.id.latest_subscription_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the parent and the position are forwarded. The row view and row id are dropped to
          // match onSubscriptionClicked.
          target.onSubscriptionClicked(p0, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.latest_subscription_container, "field 'mContainer'");
    // Stored as a plain View, so no cast is needed.
    target.mContainer = view;
  }

  /**
   * Clears only the fields. The item click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mContainer = null;
  }
}
