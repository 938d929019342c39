/*
 * Fills the icon, headline, description and switch fields of one settings row holder from that
 * row's view, and clears all four on unbind so the holder drops its references to the row.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SettingsFragment$EntryViewHolder$$ViewBinder<T extends SettingsFragment.EntryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    //noinspection ResourceType
    view = (View) finder.findRequiredView(source, R.id.view_icon, "field 'mImageView'");
    // findRequiredView and castView fail, with the quoted field name in the message, when the row
    // layout lacks the id or holds another widget type; SettingsFragment.addSettingsEntry uses all
    // four fields right after binding.
    target.mImageView = (ImageView) finder.castView(view, R.id.view_icon, "field 'mImageView'");
    //noinspection ResourceType
    view = (View) finder.findRequiredView(source, R.id.view_headline_text, "field 'mTextViewHeadline'");
    target.mTextViewHeadline = (TextView) finder.castView(view, R.id.view_headline_text, "field 'mTextViewHeadline'");
    //noinspection ResourceType
    view = (View) finder.findRequiredView(source, R.id.view_description_text, "field 'mTextViewDescription'");
    target.mTextViewDescription = (TextView) finder.castView(view, R.id.view_description_text, "field 'mTextViewDescription'");
    //noinspection ResourceType
    view = (View) finder.findRequiredView(source, R.id.view_switch, "field 'mSwitch'");
    target.mSwitch = (SwitchCompat) finder.castView(view, R.id.view_switch, "field 'mSwitch'");
  }

  /**
   * Every field is reset, so a stale holder cannot reach views of a discarded row.
   */
  @Override public void unbind(final T target) {
    target.mImageView = null;
    target.mTextViewHeadline = null;
    target.mTextViewDescription = null;
    target.mSwitch = null;
  }
}
