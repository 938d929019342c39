/*
 * Holds the views of one job search result row: logo, company name, job title, info text,
 * highlight label, action button and main container. The constructor lets ButterKnife fill the
 * annotated fields from the row view, getters expose most of them, and an int id can be stored
 * with setId.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.CustomFontTextView;

public class JobListItemViewHolder {
    /**
     * The fields are protected, not private, because the binder assigns them directly.
     */
    @Bind(R.id.fragment_search_result_list_item_image)
    protected ImageView mCompanyLogo;
    @Bind(R.id.fragment_search_result_list_item_company)
    protected CustomFontTextView mCompanyName;
    @Bind(R.id.fragment_search_result_list_item_job_title)
    protected CustomFontTextView mJobName;
    @Bind(R.id.fragment_search_result_list_item_info)
    protected CustomFontTextView mInfoText;
    @Bind(R.id.fragment_search_result_list_item_highlight_label)
    protected CustomFontTextView mHighlightLabel;
    @Bind(R.id.view_list_item_result_action_button)
    protected ImageButton mActionButton;
    @Bind(R.id.fragment_search_result_main_view)
    protected ViewGroup mMainView;

    protected int mId;

    public JobListItemViewHolder(View inView) {
        ButterKnife.bind(this, inView);
    }

    public ImageView getListItemLogo() {
        return mCompanyLogo;
    }

    public CustomFontTextView getCompanyName() {
        return mCompanyName;
    }

    public CustomFontTextView getJobName() {
        return mJobName;
    }

    /**
     * Returned as TextView although the field is a CustomFontTextView, so callers see only the
     * TextView API.
     */
    public TextView getInfoText() {
        return mInfoText;
    }

    public ImageButton getActionButton() {
        return mActionButton;
    }

    public void setId(int inId) {
        mId = inId;
    }

    /**
     * Like getInfoText, this returns the custom view typed as a plain TextView.
     */
    public TextView getHighlightedLabel() {
        return mHighlightLabel;
    }
}
