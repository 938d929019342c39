/*
 * Connects a LocationOnboardingAdapter.ViewHolder to its row through ButterKnife. bind fills the
 * radio button and item text fields by id and routes clicks on the location_onboarding_item view
 * to the holder's onItemClicked. unbind clears the two fields only and leaves the click listener
 * on the view.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class LocationOnboardingAdapter$ViewHolder$$ViewBinder<T extends LocationOnboardingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.location_onboarding_radio_button, "field 'mRadioButton'");
        target.mRadioButton = finder.castView(view, R.id.location_onboarding_radio_button, "field 'mRadioButton'");
        view = finder.findRequiredView(source, R.id.location_onboarding_item_text, "field 'mItemText'");
        target.mItemText = finder.castView(view, R.id.location_onboarding_item_text, "field 'mItemText'");
        view = finder.findRequiredView(source, R.id.location_onboarding_item, "method 'onItemClicked'");
        // The debouncing listener drops clicks that follow one another in quick succession before
        // it calls onItemClicked.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onItemClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.mRadioButton = null;
        target.mItemText = null;
    }
}
