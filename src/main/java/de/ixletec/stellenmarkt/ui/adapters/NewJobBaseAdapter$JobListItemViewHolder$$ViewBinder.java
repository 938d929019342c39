/*
 * Looks up seven views in a job list row and assigns each to its matching field on the target
 * holder, casting each to that field's type. bind must run before the holder's getters are used,
 * and unbind sets every one of those fields back to null.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.CustomFontTextView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewJobBaseAdapter$JobListItemViewHolder$$ViewBinder<T extends NewJobBaseAdapter.JobListItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a required id is missing, the lookup raises an error that names the field in the quoted
    // description. castView likewise checks the found view against the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_image, "field 'mCompanyLogo'");
    target.mCompanyLogo = (ImageView) finder.castView(view, R.id.fragment_search_result_list_item_image, "field 'mCompanyLogo'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_company, "field 'mCompanyName'");
    target.mCompanyName = (CustomFontTextView) finder.castView(view, R.id.fragment_search_result_list_item_company, "field 'mCompanyName'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_job_title, "field 'mJobName'");
    target.mJobName = (CustomFontTextView) finder.castView(view, R.id.fragment_search_result_list_item_job_title, "field 'mJobName'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_info, "field 'mInfoText'");
    target.mInfoText = (CustomFontTextView) finder.castView(view, R.id.fragment_search_result_list_item_info, "field 'mInfoText'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_highlight_label, "field 'mHighlightLabel'");
    target.mHighlightLabel = (CustomFontTextView) finder.castView(view, R.id.fragment_search_result_list_item_highlight_label, "field 'mHighlightLabel'");
    view = finder.findRequiredView(source, R.id.view_list_item_result_action_button, "field 'mActionButton'");
    target.mActionButton = (ImageButton) finder.castView(view, R.id.view_list_item_result_action_button, "field 'mActionButton'");
    // mMainView is the row's click target: the adapter tags it with the holder and registers
    // itself as its click listener.
    view = finder.findRequiredView(source, R.id.fragment_search_result_main_view, "field 'mMainView'");
    target.mMainView = (ViewGroup) finder.castView(view, R.id.fragment_search_result_main_view, "field 'mMainView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the references to the row's views, so the holder's getters return
    // null until bind runs again.
    target.mCompanyLogo = null;
    target.mCompanyName = null;
    target.mJobName = null;
    target.mInfoText = null;
    target.mHighlightLabel = null;
    target.mActionButton = null;
    target.mMainView = null;
  }
}
