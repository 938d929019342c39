/*
 * Connects a LatestSubscriptionsAdapter.SubscriptionViewHolder to its row through ButterKnife.
 * bind looks up the subscription title and city TextViews by id in the given source and stores
 * them in the holder's fields, and unbind sets both fields back to null.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class LatestSubscriptionsAdapter$SubscriptionViewHolder$$ViewBinder<T extends LatestSubscriptionsAdapter.SubscriptionViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the field in its message, when the layout lacks this id;
        // castView then casts the found view to the field's type.
        view = finder.findRequiredView(source, R.id.latest_subscription_text, "field 'mLatestSubscriptionText'");
        target.mLatestSubscriptionText = finder.castView(view, R.id.latest_subscription_text, "field 'mLatestSubscriptionText'");
        view = finder.findRequiredView(source, R.id.latest_subscription_city_text, "field 'mLatestSubscriptionCityText'");
        target.mLatestSubscriptionCityText = finder.castView(view, R.id.latest_subscription_city_text, "field 'mLatestSubscriptionCityText'");
    }

    @Override public void unbind(T target) {
        target.mLatestSubscriptionText = null;
        target.mLatestSubscriptionCityText = null;
    }
}
