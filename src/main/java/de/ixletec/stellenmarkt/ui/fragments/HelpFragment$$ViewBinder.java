/*
 * ButterKnife binder for the help screen. In bind it looks up each view of the help layout by id,
 * casts it to the field's declared type and stores it on the target. It also attaches click
 * listeners to the six menu rows. unbind clears every field again and is reached through
 * ButterKnife.unbind in onDestroyView. The logo, app name and version views get no listener here,
 * because HelpFragment sets its own on them in initView.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, with the field and method
    // description in its message. A layout change that drops a row therefore makes bind fail at
    // once instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.fragment_help_ad, "field 'mAdButton' and method 'onClickButtons'");
    target.mAdButton = (ViewGroup) finder.castView(view, R.id.fragment_help_ad, "field 'mAdButton'");
    // Every row forwards to the shared onClickButtons, which tells the rows apart by comparing the
    // clicked view with the fields set here. The debouncing listener ignores a rapid repeat tap
    // while an earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtons(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fragment_help_support, "field 'mSupportButton' and method 'onClickButtons'");
    target.mSupportButton = (ViewGroup) finder.castView(view, R.id.fragment_help_support, "field 'mSupportButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtons(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fragment_help_evaluate, "field 'mEvaluateButton' and method 'onClickButtons'");
    target.mEvaluateButton = (ViewGroup) finder.castView(view, R.id.fragment_help_evaluate, "field 'mEvaluateButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtons(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fragment_help_terms_of_use, "field 'mTermsOfUseButton' and method 'onClickButtons'");
    target.mTermsOfUseButton = (ViewGroup) finder.castView(view, R.id.fragment_help_terms_of_use, "field 'mTermsOfUseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtons(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fragment_help_privacy, "field 'mPrivacyButton' and method 'onClickButtons'");
    target.mPrivacyButton = (ViewGroup) finder.castView(view, R.id.fragment_help_privacy, "field 'mPrivacyButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtons(p0);
      }
    });
    // The logo is bound without a listener, so its taps reach only the listener HelpFragment
    // attaches later, which counts toward the six-tap dialog.
    view = (View) finder.findRequiredView(source, R.id.fragment_help_logo, "field 'mView'");
    target.mView = (ImageView) finder.castView(view, R.id.fragment_help_logo, "field 'mView'");
    view = (View) finder.findRequiredView(source, R.id.fragment_help_libraries, "field 'mLibrariesButton' and method 'onClickButtons'");
    target.mLibrariesButton = (ViewGroup) finder.castView(view, R.id.fragment_help_libraries, "field 'mLibrariesButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtons(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fragment_help_version, "field 'mVersionTextView'");
    target.mVersionTextView = (TextView) finder.castView(view, R.id.fragment_help_version, "field 'mVersionTextView'");
    view = (View) finder.findRequiredView(source, R.id.fragment_help_app_name, "field 'mAppNameTextView'");
    target.mAppNameTextView = (TextView) finder.castView(view, R.id.fragment_help_app_name, "field 'mAppNameTextView'");
  }

  /**
   * Nulls every view field so the fragment does not hold views of a destroyed hierarchy. The
   * listeners set in bind stay on the discarded views.
   */
  @Override public void unbind(T target) {
    target.mAdButton = null;
    target.mSupportButton = null;
    target.mEvaluateButton = null;
    target.mTermsOfUseButton = null;
    target.mPrivacyButton = null;
    target.mView = null;
    target.mLibrariesButton = null;
    target.mVersionTextView = null;
    target.mAppNameTextView = null;
  }
}
