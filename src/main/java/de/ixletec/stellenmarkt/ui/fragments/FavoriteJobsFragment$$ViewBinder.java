/*
 * Connects the fragment's view fields to the inflated layout by resource id and clears them again
 * on unbind. Three views are required, so findRequiredView fails when one is missing from the
 * layout. The nested detail container and its background are looked up optionally and stay null in
 * layouts without them, which is why the fragment checks them for null before use.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class FavoriteJobsFragment$$ViewBinder<T extends FavoriteJobsFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder inFinder, final T inTarget, final Object inSource) {
        View view;
        view = inFinder.findRequiredView(inSource, R.id.fragment_remember_list_list, "field 'mFavoritesList'");
        // castView converts the found view to the field's declared type; the id and description
        // appear in the error if the type does not match.
        inTarget.mFavoritesList = inFinder.castView(view, R.id.fragment_remember_list_list, "field 'mFavoritesList'");
        view = inFinder.findRequiredView(inSource, R.id.fragment_remember_list_progressbar, "field 'mProgressBar'");
        inTarget.mProgressBar = inFinder.castView(view, R.id.fragment_remember_list_progressbar, "field 'mProgressBar'");
        view = inFinder.findRequiredView(inSource, R.id.fragment_remember_list_no_content_container, "field 'mNoContentView'");
        // Declared as plain View, so no cast is needed.
        inTarget.mNoContentView = view;
        view = inFinder.findOptionalView(inSource, R.id.fragment_jobs_nested_fragment, null);
        inTarget.mFragmentContainer = view;
        view = inFinder.findOptionalView(inSource, R.id.fragment_jobs_nested_fragment_background, null);
        inTarget.mFragmentContainerBG = view;
    }

    @Override
    public void unbind(final T inTarget) {
        // Dropping the references lets the destroyed view hierarchy be released while the fragment
        // object lives on.
        inTarget.mFavoritesList = null;
        inTarget.mProgressBar = null;
        inTarget.mNoContentView = null;
        inTarget.mFragmentContainer = null;
        inTarget.mFragmentContainerBG = null;
    }
}
