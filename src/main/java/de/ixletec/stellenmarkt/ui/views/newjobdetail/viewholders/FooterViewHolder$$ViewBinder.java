/*
 * Connects a FooterViewHolder to its layout. bind fetches each required view by id, casts it to
 * the field's type and assigns it, and unbind nulls all six fields again. No click bindings are
 * made here; the full ad button gets its listener from FooterViewHolder.setUrl.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes bind fail with the quoted field text in its message, so the layout must
    // contain all six views.
    view = finder.findRequiredView(source, R.id.footer_chiffre_id, "field 'mChiffreId'");
    target.mChiffreId = finder.castView(view, R.id.footer_chiffre_id, "field 'mChiffreId'");
    view = finder.findRequiredView(source, R.id.footer_updated_at, "field 'mUpdatedAt'");
    target.mUpdatedAt = finder.castView(view, R.id.footer_updated_at, "field 'mUpdatedAt'");
    view = finder.findRequiredView(source, R.id.footer_copyright_content, "field 'mCopyrightContent'");
    target.mCopyrightContent = finder.castView(view, R.id.footer_copyright_content, "field 'mCopyrightContent'");
    view = finder.findRequiredView(source, R.id.footer_copyright_layout, "field 'mCopyrightLayout'");
    target.mCopyrightLayout = finder.castView(view, R.id.footer_copyright_layout, "field 'mCopyrightLayout'");
    view = finder.findRequiredView(source, R.id.footer_ad_id, "field 'mAdId'");
    target.mAdId = finder.castView(view, R.id.footer_ad_id, "field 'mAdId'");
    view = finder.findRequiredView(source, R.id.footer_full_ad_btn, "field 'mFullAdButton'");
    target.mFullAdButton = finder.castView(view, R.id.footer_full_ad_btn, "field 'mFullAdButton'");
  }

  @Override public void unbind(T target) {
    target.mChiffreId = null;
    target.mUpdatedAt = null;
    target.mCopyrightContent = null;
    target.mCopyrightLayout = null;
    target.mAdId = null;
    target.mFullAdButton = null;
  }
}
