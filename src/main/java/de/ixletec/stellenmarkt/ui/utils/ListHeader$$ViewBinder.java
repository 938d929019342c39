/*
 * Binds and releases the three ListHeader fields. The headline and sub headline are looked up as
 * required views and cast to their field type, while the separator is assigned as a plain View.
 * unbind nulls all three.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ListHeader$$ViewBinder<T extends ListHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_headline, "field 'mHeadlineText'");
    target.mHeadlineText = finder.castView(view, R.id.header_headline, "field 'mHeadlineText'");
    view = finder.findRequiredView(source, R.id.header_sub_headline, "field 'mSubHeadlineText'");
    target.mSubHeadlineText = finder.castView(view, R.id.header_sub_headline, "field 'mSubHeadlineText'");
    // No cast is needed because the field is declared as View.
    view = finder.findRequiredView(source, R.id.header_line, "field 'mSeparatorLine'");
    target.mSeparatorLine = view;
  }

  @Override public void unbind(T target) {
    target.mHeadlineText = null;
    target.mSubHeadlineText = null;
    target.mSeparatorLine = null;
  }
}
