/*
 * Connects four legal-link views inside a SettingsFragment's layout to the fragment's click
 * handlers. The constructor looks up each view by id, keeps a reference to it and attaches a
 * listener that calls the matching handler on the fragment. unbind undoes this by removing every
 * listener and dropping all references. It may only run once per binding.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.ixletec.jobs.R;

public final class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and this field also serves as the marker that the binding has been
     * cleared.
     */
    private SettingsFragment target;

    private View view7f0a02b2;

    private View view7f0a02b1;

    private View view7f0a02af;

    private View view7f0a02b0;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the handler if the layout lacks this id,
        // so every one of the four links must exist in the fragment's view.
        view = Utils.findRequiredView(source, R.id.link_legal_tos, "method 'onLegalTOSClick'");
        view7f0a02b2 = view;
        // A debouncing listener drops a second click that arrives before the previous one has been
        // handled, so a quick double tap calls onLegalTOSClick once. The listener captures the
        // constructor's target parameter, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLegalTOSClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.link_legal_privacy, "method 'onLegalPrivacyClick'");
        view7f0a02b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLegalPrivacyClick();
            }
        });
        // The same lookup and listener pattern repeats for the imprint and licenses links. Each
        // view is kept in its own field so unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.link_legal_imprint, "method 'onLegalImprintClick'");
        view7f0a02af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLegalImprintClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.link_legal_licenses, "method 'onLegalLicensesClick'");
        view7f0a02b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLegalLicensesClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners hold the fragment through the captured parameter. Clearing the target
        // field alone would not release it, so each listener is detached before its view reference
        // is dropped.
        view7f0a02b2.setOnClickListener(null);
        view7f0a02b2 = null;
        view7f0a02b1.setOnClickListener(null);
        view7f0a02b1 = null;
        view7f0a02af.setOnClickListener(null);
        view7f0a02af = null;
        view7f0a02b0.setOnClickListener(null);
        view7f0a02b0 = null;
    }
}
