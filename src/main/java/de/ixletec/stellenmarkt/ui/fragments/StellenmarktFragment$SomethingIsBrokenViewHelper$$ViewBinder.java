/*
 * Binds the error panel's label, retry button and image to the helper's fields by resource id,
 * using ButterKnife's required-view lookup, then clears all three fields on unbind so the helper
 * no longer points at views of a destroyed layout.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class StellenmarktFragment$SomethingIsBrokenViewHelper$$ViewBinder<T extends StellenmarktFragment.SomethingIsBrokenViewHelper> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_broken_label, "field 'mBrokenText'");
    target.mBrokenText = finder.castView(view, R.id.view_broken_label, "field 'mBrokenText'");
    view = finder.findRequiredView(source, R.id.view_broken_button, "field 'mBrokenButton'");
    target.mBrokenButton = finder.castView(view, R.id.view_broken_button, "field 'mBrokenButton'");
    view = finder.findRequiredView(source, R.id.view_broken_image, "field 'mBrokenImage'");
    target.mBrokenImage = finder.castView(view, R.id.view_broken_image, "field 'mBrokenImage'");
  }

  /**
   * Only clears the fields; the views and the click listener set on the button are left untouched.
   */
  @Override public void unbind(final T target) {
    target.mBrokenText = null;
    target.mBrokenButton = null;
    target.mBrokenImage = null;
  }
}
