/*
 * ButterKnife binder for one help entry row. bind looks up the required headline and text views
 * inside the given row and stores them on the holder, and unbind nulls both. It runs from the
 * EntryViewHolder constructor, so each inflated row gets its own holder fields.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class HelpTextFragment$EntryViewHolder$$ViewBinder<T extends HelpTextFragment.EntryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_help_entry_headline, "field 'mHeadline'");
    target.mHeadline = (TextView) finder.castView(view, R.id.fragment_help_entry_headline, "field 'mHeadline'");
    view = (View) finder.findRequiredView(source, R.id.fragment_help_entry_text, "field 'mContent'");
    target.mContent = (TextView) finder.castView(view, R.id.fragment_help_entry_text, "field 'mContent'");
  }

  @Override public void unbind(T target) {
    target.mHeadline = null;
    target.mContent = null;
  }
}
