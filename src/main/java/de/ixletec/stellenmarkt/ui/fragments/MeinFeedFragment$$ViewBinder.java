/*
 * Assigns the fragment's view fields from an inflated view hierarchy by resource id and clears
 * them on unbind. Four views are required, and findRequiredView fails with the field description
 * in its message if a layout lacks one. The detail pane is looked up as optional, so on layouts
 * without that id mMultiPaneDetail ends up null. This is why the fragment only touches it when
 * isMultiPane() is true.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class MeinFeedFragment$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.fragments.MeinFeedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, de.ixletec.stellenmarkt.R.id.mein_feed_list_view, "field 'mListView'");
        target.mListView = finder.castView(view, de.ixletec.stellenmarkt.R.id.mein_feed_list_view, "field 'mListView'");
        view = finder.findRequiredView(source, de.ixletec.stellenmarkt.R.id.mein_feed_container, "field 'mContainer'");
        target.mContainer = finder.castView(view, de.ixletec.stellenmarkt.R.id.mein_feed_container, "field 'mContainer'");
        view = finder.findRequiredView(source, de.ixletec.stellenmarkt.R.id.fragment_mein_feed_broken, "field 'mBrokenView'");
        target.mBrokenView = finder.castView(view, de.ixletec.stellenmarkt.R.id.fragment_mein_feed_broken, "field 'mBrokenView'");
        view = finder.findRequiredView(source, de.ixletec.stellenmarkt.R.id.fragment_mein_feed_no_content_container, "field 'mNoContentContainer'");
        target.mNoContentContainer = finder.castView(view, de.ixletec.stellenmarkt.R.id.fragment_mein_feed_no_content_container, "field 'mNoContentContainer'");
        // A null description is passed because a missing optional view is not an error. castView
        // then leaves the field null.
        view = finder.findOptionalView(source, de.ixletec.stellenmarkt.R.id.fragment_mein_feed_detail, null);
        target.mMultiPaneDetail = finder.castView(view, de.ixletec.stellenmarkt.R.id.fragment_mein_feed_detail, "field 'mMultiPaneDetail'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field means the fragment keeps no references to views once its view
        // is destroyed. ButterKnife.unbind in onDestroyView leads here.
        target.mListView = null;
        target.mContainer = null;
        target.mBrokenView = null;
        target.mNoContentContainer = null;
        target.mMultiPaneDetail = null;
    }
}
