/*
 * Connects the fields of SavedSearchHolder to the views in a saved-search item layout. bind looks
 * up each of the five views by id in the source, casts it to the field's type and assigns it;
 * unbind sets the same fields back to null.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SavedSearchHolder$$ViewBinder<T extends SavedSearchHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and the quoted field name
        // goes into that error. castView uses the same description if the view has the wrong type.
        view = finder.findRequiredView(source, R.id.view_saved_search_item_saved_search_icon, "field 'mSavedSearchIcon'");
        target.mSavedSearchIcon = finder.castView(view, R.id.view_saved_search_item_saved_search_icon, "field 'mSavedSearchIcon'");
        view = finder.findRequiredView(source, R.id.view_saved_search_item_query, "field 'mQuery'");
        target.mQuery = finder.castView(view, R.id.view_saved_search_item_query, "field 'mQuery'");
        view = finder.findRequiredView(source, R.id.view_saved_search_item_categories, "field 'mCategories'");
        target.mCategories = finder.castView(view, R.id.view_saved_search_item_categories, "field 'mCategories'");
        view = finder.findRequiredView(source, R.id.view_saved_search_item_additional_information, "field 'mAdditionalInformation'");
        target.mAdditionalInformation = finder.castView(view, R.id.view_saved_search_item_additional_information, "field 'mAdditionalInformation'");
        view = finder.findRequiredView(source, R.id.view_saved_search_item_image_button, "field 'mImageButton'");
        target.mImageButton = finder.castView(view, R.id.view_saved_search_item_image_button, "field 'mImageButton'");
    }

    /**
     * Clearing the fields drops the holder's references to the item's views.
     */
    @Override public void unbind(T target) {
        target.mSavedSearchIcon = null;
        target.mQuery = null;
        target.mCategories = null;
        target.mAdditionalInformation = null;
        target.mImageButton = null;
    }
}
