/*
 * Connects SettingsFragment.mEntriesContainer to the view with id fragment_settings_entries, and
 * clears it again on unbind.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing and castView fails if the view is not a
    // ViewGroup; the quoted field name goes into the error.
    view = (View) finder.findRequiredView(source, R.id.fragment_settings_entries, "field 'mEntriesContainer'");
    target.mEntriesContainer = (ViewGroup) finder.castView(view, R.id.fragment_settings_entries, "field 'mEntriesContainer'");
  }

  @Override public void unbind(final T target) {
    target.mEntriesContainer = null;
  }
}
