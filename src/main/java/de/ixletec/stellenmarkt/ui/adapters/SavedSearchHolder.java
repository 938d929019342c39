/*
 * Holds the five views of one saved-search list item; each @Bind names the view id that
 * SavedSearchHolder$$ViewBinder assigns to its field.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import de.ixletec.stellenmarkt.R;

/**
 * Holder common to every info item view in a savedSearch list.
 */
public class SavedSearchHolder {
    /**
     * The fields are protected so the binder in this package can write to them directly.
     */
    @Bind(R.id.view_saved_search_item_saved_search_icon)
    protected ImageView mSavedSearchIcon;
    @Bind(R.id.view_saved_search_item_query)
    protected TextView mQuery;
    @Bind(R.id.view_saved_search_item_categories)
    protected TextView mCategories;
    @Bind(R.id.view_saved_search_item_additional_information)
    protected TextView mAdditionalInformation;
    @Bind(R.id.view_saved_search_item_image_button)
    protected ImageButton mImageButton;
}
