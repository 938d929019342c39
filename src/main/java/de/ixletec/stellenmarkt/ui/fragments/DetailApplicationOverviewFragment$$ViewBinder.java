/*
 * Connects a DetailApplicationOverviewFragment to its inflated layout. bind looks up each view by
 * resource id, casts it to the type of the matching target field and assigns it, then attaches
 * click listeners that call the fragment's handler methods. unbind clears the twelve view fields,
 * so the fragment no longer holds the views; the click listeners stay on the views. bind must run
 * before the fragment reads any of these fields.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

/**
 * T is the fragment type whose protected view fields are written directly, so this binder must
 * share the fragment's package.
 */
public class DetailApplicationOverviewFragment$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.fragments.DetailApplicationOverviewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws an exception naming the quoted field or method
   * when source has no view with that id. A layout missing one of these ids therefore stops
   * binding at that point, and the fields after it stay unset.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_my_detail_applications_broken, "field 'mBrokenView'");
    target.mBrokenView = finder.castView(view, R.id.fragment_my_detail_applications_broken, "field 'mBrokenView'");
    view = finder.findRequiredView(source, R.id.fragment_my_detail_applications_container, "field 'mMyDetailApplicationsContainer'");
    target.mMyDetailApplicationsContainer = finder.castView(view, R.id.fragment_my_detail_applications_container, "field 'mMyDetailApplicationsContainer'");
    view = finder.findRequiredView(source, R.id.fragment_detail_application_overview_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.fragment_detail_application_overview_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.img_of_job, "field 'mImgOfJob'");
    target.mImgOfJob = finder.castView(view, R.id.img_of_job, "field 'mImgOfJob'");
    view = finder.findRequiredView(source, R.id.txt_position_of_job, "field 'mTxtPositionOfJob'");
    target.mTxtPositionOfJob = finder.castView(view, R.id.txt_position_of_job, "field 'mTxtPositionOfJob'");
    view = finder.findRequiredView(source, R.id.txt_name_of_company, "field 'mTxtNameOfCompany'");
    target.mTxtNameOfCompany = finder.castView(view, R.id.txt_name_of_company, "field 'mTxtNameOfCompany'");
    view = finder.findRequiredView(source, R.id.txt_job_information, "field 'mJobInformation'");
    target.mJobInformation = finder.castView(view, R.id.txt_job_information, "field 'mJobInformation'");
    view = finder.findRequiredView(source, R.id.sub_header_job_information, "field 'mSubHeaderJobInformation'");
    target.mSubHeaderJobInformation = finder.castView(view, R.id.sub_header_job_information, "field 'mSubHeaderJobInformation'");
    // The trigger-push button is both stored in a field and given a click handler, so one lookup
    // serves both. The description names both, for the error message.
    view = finder.findRequiredView(source, R.id.btn_trigger_push, "field 'mBtnTriggerPush' and method 'onTriggerPushClick'");
    target.mBtnTriggerPush = finder.castView(view, R.id.btn_trigger_push, "field 'mBtnTriggerPush'");
    // DebouncingOnClickListener drops clicks that come before the previous click has been handled,
    // so rapid repeat taps are not each passed on to onTriggerPushClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTriggerPushClick();
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_status, "field 'mSpinnerStatus'");
    target.mSpinnerStatus = finder.castView(view, R.id.spinner_status, "field 'mSpinnerStatus'");
    // This row and the back-to-offer button are looked up only to attach click handlers. They have
    // no fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_clear_my_application, "method 'clearMyApplication'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clearMyApplication();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_back_to_offer, "method 'backToOffer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backToOffer();
        }
      });
  }

  /**
   * Only the fields are reset; listeners already attached remain on the views. A later bind call
   * assigns every field again.
   */
  @Override public void unbind(T target) {
    target.mBrokenView = null;
    target.mMyDetailApplicationsContainer = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.mCollapsingToolbar = null;
    target.mImgOfJob = null;
    target.mTxtPositionOfJob = null;
    target.mTxtNameOfCompany = null;
    target.mJobInformation = null;
    target.mSubHeaderJobInformation = null;
    target.mBtnTriggerPush = null;
    target.mSpinnerStatus = null;
  }
}
