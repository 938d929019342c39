/*
 * Binds the three views of the broken-state layout into a SomethingIsBrokenViewHelper. bind finds
 * each required view by id under the given source and casts it into its field, and unbind nulls
 * them. The helper triggers this through ButterKnife.bind with the broken view group as source,
 * and uses mBrokenButton right afterwards. So bind must finish before the helper touches any of
 * these fields.
 */
package de.ixletec.stellenmarkt.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class LocationOnboardingActivity$SomethingIsBrokenViewHelper$$ViewBinder<T extends LocationOnboardingActivity.SomethingIsBrokenViewHelper> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_broken_label, "field 'mBrokenText'");
    target.mBrokenText = finder.castView(view, R.id.view_broken_label, "field 'mBrokenText'");
    view = finder.findRequiredView(source, R.id.view_broken_button, "field 'mBrokenButton'");
    target.mBrokenButton = finder.castView(view, R.id.view_broken_button, "field 'mBrokenButton'");
    view = finder.findRequiredView(source, R.id.view_broken_image, "field 'mBrokenImage'");
    target.mBrokenImage = finder.castView(view, R.id.view_broken_image, "field 'mBrokenImage'");
  }

  @Override public void unbind(T target) {
    target.mBrokenText = null;
    target.mBrokenButton = null;
    target.mBrokenImage = null;
  }
}
