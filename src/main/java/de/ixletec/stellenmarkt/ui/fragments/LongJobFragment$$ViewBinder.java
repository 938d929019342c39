/*
 * Wires the views of an inflated detail layout into LongJobFragment's fields and click handlers
 * through ButterKnife, and clears those fields again. bind looks up each id in source. Ids fetched
 * with findOptionalView may be missing and then leave a null field, while findRequiredView fails
 * on a missing id, and its description string names the field in the error. castView converts the
 * found View to the field's declared type. The four buttons also get debounced listeners that call
 * the fragment's bookmark or apply method, and unbind sets every bound field back to null.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

/**
 * T may be LongJobFragment or a subclass, so the same binder serves both.
 */
public class LongJobFragment$$ViewBinder<T extends LongJobFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The overlay toolbar, structured container, collapsing toolbar, overdrop, app bar and job
        // image may be missing from the inflated layout; the fragment null-checks them or uses
        // them only in the matching pane mode.
        view = finder.findOptionalView(source, R.id.overdrop_toolbar, null);
        target.mToolBar = finder.castView(view, R.id.overdrop_toolbar, "field 'mToolBar'");
        // Plain View fields need no cast, so the looked-up view is assigned directly.
        view = finder.findRequiredView(source, R.id.detail_job_divider, "field 'mJobDivider'");
        target.mJobDivider = view;
        view = finder.findRequiredView(source, R.id.detail_requirements_section, "field 'mRequirementsSection'");
        target.mRequirementsSection = view;
        view = finder.findRequiredView(source, R.id.detail_requirements_divider, "field 'mRequirementsDivider'");
        target.mRequirementsDivider = view;
        view = finder.findRequiredView(source, R.id.detail_employer_section, "field 'mEmployerSection'");
        target.mEmployerSection = view;
        view = finder.findRequiredView(source, R.id.detail_employer_divider, "field 'mEmployerDivider'");
        target.mEmployerDivider = view;
        view = finder.findRequiredView(source, R.id.detail_contact_section, "field 'mContactSection'");
        target.mContactSection = view;
        view = finder.findRequiredView(source, R.id.detail_footer_divider, "field 'mFooterDivider'");
        target.mFooterDivider = view;
        view = finder.findRequiredView(source, R.id.detail_footer_section, "field 'mFooterSection'");
        target.mFooterSection = view;
        view = finder.findOptionalView(source, R.id.detail_unstructured, null);
        target.mDetailUnstructured = view;
        // The progress bar is bound as a plain View; the fragment casts it to ProgressBar only
        // when it hands it to the unstructured view holder.
        view = finder.findRequiredView(source, R.id.fragment_detail_page_progressbar, "field 'mProgressBar'");
        target.mProgressBar = view;
        view = finder.findOptionalView(source, R.id.fragment_detail_page_structured_content_container, null);
        target.mStructuredContent = finder.castView(view, R.id.fragment_detail_page_structured_content_container, "field 'mStructuredContent'");
        view = finder.findRequiredView(source, R.id.fragment_detail_page_content_container, "field 'mMainContent'");
        target.mMainContent = finder.castView(view, R.id.fragment_detail_page_content_container, "field 'mMainContent'");
        view = finder.findRequiredView(source, R.id.fragment_detail_page_broken, "field 'mBrokenView'");
        target.mBrokenView = finder.castView(view, R.id.fragment_detail_page_broken, "field 'mBrokenView'");
        view = finder.findOptionalView(source, R.id.collapsing_toolbar, null);
        target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'");
        // The description names both the field and the click method, so an error for a missing id
        // reports both bindings.
        view = finder.findRequiredView(source, R.id.job_bookmark_btn, "field 'mJobBookmarkButton' and method 'onBookmarkClicked'");
        target.mJobBookmarkButton = finder.castView(view, R.id.job_bookmark_btn, "field 'mJobBookmarkButton'");
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not toggle
        // the bookmark twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBookmarkClicked();
            }
        });
        // The contact section's bookmark button calls the same method as the job section's, so the
        // two buttons behave the same.
        view = finder.findRequiredView(source, R.id.contact_bookmark_btn, "field 'mContactBookmarkButton' and method 'onBookmarkClicked'");
        target.mContactBookmarkButton = finder.castView(view, R.id.contact_bookmark_btn, "field 'mContactBookmarkButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBookmarkClicked();
            }
        });
        // Both apply buttons likewise share one handler, applyButtonClicked.
        view = finder.findRequiredView(source, R.id.job_apply_btn, "field 'mJobApplyButton' and method 'applyButtonClicked'");
        target.mJobApplyButton = finder.castView(view, R.id.job_apply_btn, "field 'mJobApplyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.applyButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.contact_apply_btn, "field 'mContactApplyButton' and method 'applyButtonClicked'");
        target.mContactApplyButton = finder.castView(view, R.id.contact_apply_btn, "field 'mContactApplyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.applyButtonClicked();
            }
        });
        view = finder.findOptionalView(source, R.id.overdrop, null);
        target.mOverdrop = finder.castView(view, R.id.overdrop, "field 'mOverdrop'");
        // The teaser is required because handleApplyButtons always changes its text or hides it.
        view = finder.findRequiredView(source, R.id.job_bewerben_teaser, "field 'mBewerbenTeaser'");
        target.mBewerbenTeaser = finder.castView(view, R.id.job_bewerben_teaser, "field 'mBewerbenTeaser'");
        view = finder.findRequiredView(source, R.id.fragment_detail_page_scroll, "field 'mScroll'");
        target.mScroll = finder.castView(view, R.id.fragment_detail_page_scroll, "field 'mScroll'");
        view = finder.findOptionalView(source, R.id.appbar, null);
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = finder.findOptionalView(source, R.id.image_of_job, null);
        target.mImageOfJob = finder.castView(view, R.id.image_of_job, "field 'mImageOfJob'");
    }

    /**
     * Clears every field that bind set, so the fragment keeps no view reference; LongJobFragment
     * triggers this through ButterKnife.unbind in onDestroyView.
     */
    @Override public void unbind(T target) {
        target.mToolBar = null;
        target.mJobDivider = null;
        target.mRequirementsSection = null;
        target.mRequirementsDivider = null;
        target.mEmployerSection = null;
        target.mEmployerDivider = null;
        target.mContactSection = null;
        target.mFooterDivider = null;
        target.mFooterSection = null;
        target.mDetailUnstructured = null;
        target.mProgressBar = null;
        target.mStructuredContent = null;
        target.mMainContent = null;
        target.mBrokenView = null;
        target.mCollapsingToolbarLayout = null;
        target.mJobBookmarkButton = null;
        target.mContactBookmarkButton = null;
        target.mJobApplyButton = null;
        target.mContactApplyButton = null;
        target.mOverdrop = null;
        target.mBewerbenTeaser = null;
        target.mScroll = null;
        target.mAppBarLayout = null;
        target.mImageOfJob = null;
    }
}
