/*
 * Wires an EmployerViewHolder to its layout. bind looks up each required view by resource id in
 * the source, casts it to the field's type and stores it on the target, and gives the two
 * read-more views debounced click listeners. unbind nulls every bound field so the holder drops
 * its view references. bind has to run before any holder method touches a view field, because the
 * setters and hideUnusedViews write to these fields directly.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class EmployerViewHolder$$ViewBinder<T extends EmployerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every id listed here must exist in the
    // inflated layout. The quoted string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.employer_media_pager, "field 'mMediaPager'");
    target.mMediaPager = finder.castView(view, R.id.employer_media_pager, "field 'mMediaPager'");
    view = finder.findRequiredView(source, R.id.employer_logo, "field 'mLogo'");
    target.mLogo = finder.castView(view, R.id.employer_logo, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.employer_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.employer_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.employer_street, "field 'mStreet'");
    target.mStreet = finder.castView(view, R.id.employer_street, "field 'mStreet'");
    view = finder.findRequiredView(source, R.id.employer_zip_code_and_city, "field 'mZipCodeAndCity'");
    target.mZipCodeAndCity = finder.castView(view, R.id.employer_zip_code_and_city, "field 'mZipCodeAndCity'");
    view = finder.findRequiredView(source, R.id.employer_benefit_group_container, "field 'mBenefitGroupContainer'");
    target.mBenefitGroupContainer = finder.castView(view, R.id.employer_benefit_group_container, "field 'mBenefitGroupContainer'");
    // The divider, description title and map are declared as plain View fields, so these three are
    // assigned without a cast.
    view = finder.findRequiredView(source, R.id.employer_benefit_group_divider, "field 'mDescriptionDivider'");
    target.mDescriptionDivider = view;
    view = finder.findRequiredView(source, R.id.employer_description_title, "field 'mDescriptionTitle'");
    target.mDescriptionTitle = view;
    view = finder.findRequiredView(source, R.id.employer_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.employer_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.employer_map, "field 'mMap'");
    target.mMap = view;
    // This view is both stored in a field and bound to a click method, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.employer_benefit_group_read_more, "field 'mBenefitGroupReadMore' and method 'onBenefitGroupReadMore'");
    target.mBenefitGroupReadMore = finder.castView(view, R.id.employer_benefit_group_read_more, "field 'mBenefitGroupReadMore'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap toggles the benefit list once instead of opening and closing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBenefitGroupReadMore();
      }
    });
    view = finder.findRequiredView(source, R.id.employer_description_read_more, "field 'mDescriptionReadMore' and method 'onDescriptionReadMore'");
    target.mDescriptionReadMore = finder.castView(view, R.id.employer_description_read_more, "field 'mDescriptionReadMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDescriptionReadMore();
      }
    });
    view = finder.findRequiredView(source, R.id.employer_progress_container, "field 'mProgressContainer'");
    target.mProgressContainer = finder.castView(view, R.id.employer_progress_container, "field 'mProgressContainer'");
  }

  /**
   * Clears all thirteen fields set in bind. The click listeners remain on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mMediaPager = null;
    target.mLogo = null;
    target.mName = null;
    target.mStreet = null;
    target.mZipCodeAndCity = null;
    target.mBenefitGroupContainer = null;
    target.mDescriptionDivider = null;
    target.mDescriptionTitle = null;
    target.mDescription = null;
    target.mMap = null;
    target.mBenefitGroupReadMore = null;
    target.mDescriptionReadMore = null;
    target.mProgressContainer = null;
  }
}
