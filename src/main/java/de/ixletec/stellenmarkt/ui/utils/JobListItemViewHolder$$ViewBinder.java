/*
 * Fills and clears the seven view fields of a job list row holder. bind looks up each view by id
 * in the source, raising an error with the quoted field name if one is missing, casts it to the
 * field's declared type and assigns it. unbind sets all seven back to null so the holder no longer
 * refers to the row's views.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class JobListItemViewHolder$$ViewBinder<T extends JobListItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is independent of the others; the shared local view only carries one result to
    // the next line.
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_image, "field 'mCompanyLogo'");
    target.mCompanyLogo = finder.castView(view, R.id.fragment_search_result_list_item_image, "field 'mCompanyLogo'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_company, "field 'mCompanyName'");
    target.mCompanyName = finder.castView(view, R.id.fragment_search_result_list_item_company, "field 'mCompanyName'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_job_title, "field 'mJobName'");
    target.mJobName = finder.castView(view, R.id.fragment_search_result_list_item_job_title, "field 'mJobName'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_info, "field 'mInfoText'");
    target.mInfoText = finder.castView(view, R.id.fragment_search_result_list_item_info, "field 'mInfoText'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_list_item_highlight_label, "field 'mHighlightLabel'");
    target.mHighlightLabel = finder.castView(view, R.id.fragment_search_result_list_item_highlight_label, "field 'mHighlightLabel'");
    view = finder.findRequiredView(source, R.id.view_list_item_result_action_button, "field 'mActionButton'");
    target.mActionButton = finder.castView(view, R.id.view_list_item_result_action_button, "field 'mActionButton'");
    view = finder.findRequiredView(source, R.id.fragment_search_result_main_view, "field 'mMainView'");
    target.mMainView = finder.castView(view, R.id.fragment_search_result_main_view, "field 'mMainView'");
  }

  /**
   * Must clear every field that bind sets; a field set in bind but not cleared here would keep
   * pointing at the old row's view.
   */
  @Override public void unbind(T target) {
    target.mCompanyLogo = null;
    target.mCompanyName = null;
    target.mJobName = null;
    target.mInfoText = null;
    target.mHighlightLabel = null;
    target.mActionButton = null;
    target.mMainView = null;
  }
}
