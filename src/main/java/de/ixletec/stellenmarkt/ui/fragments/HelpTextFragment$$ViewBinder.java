/*
 * ButterKnife binder that stores the required entries container of the help text layout on the
 * fragment in bind and clears it in unbind. A missing id makes bind throw.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class HelpTextFragment$$ViewBinder<T extends HelpTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_help_text_entries, "field 'mEntriesContainer'");
    target.mEntriesContainer = (ViewGroup) finder.castView(view, R.id.fragment_help_text_entries, "field 'mEntriesContainer'");
  }

  @Override public void unbind(T target) {
    target.mEntriesContainer = null;
  }
}
