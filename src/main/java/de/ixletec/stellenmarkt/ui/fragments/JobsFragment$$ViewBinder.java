/*
 * Binds JobsFragment's view fields to views found by id in the source that Butter Knife's finder
 * searches, and clears them again in unbind. The broken view, list, no-content container and text,
 * and app bar layout are looked up as required views, so a layout missing any of those ids fails
 * the bind. The FAB container, nested fragment container, collapsing toolbar, toolbar image and
 * toolbar are optional lookups that may leave their fields null, so the fragment must null-check
 * them. unbind nulls all ten fields that bind assigns.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.CustomAppBarLayout;
import de.ixletec.stellenmarkt.ui.views.CustomCollapsingToolbar;

/**
 * This class is automatically generated.
 * Please do not change the code. Otherwise it could be overwritten by further builds.
 */
public class JobsFragment$$ViewBinder<T extends JobsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One variable is reused for every lookup, and each step finds a view and then casts it to
        // the field's declared type.
        View view;
        // The description string names the field in the error raised when the id is absent or the
        // cast fails.
        view = (View) finder.findRequiredView(source, R.id.fragment_jobs_nested_broken, "field 'mBrokenView'");
        target.mBrokenView = (ViewGroup) finder.castView(view, R.id.fragment_jobs_nested_broken,
                "field 'mBrokenView'");

        view = (View) finder.findRequiredView(source, R.id.fragment_jobs_nested_list, "field 'mListView'");
        target.mListView = (RecyclerView) finder.castView(view,
                R.id.fragment_jobs_nested_list, "field 'mListView'");

        view = (View) finder.findRequiredView(
                source, R.id.fragment_jobs_nested_no_content_container,
                "field 'mNoContentContainer'");
        target.mNoContentContainer = (ViewGroup) finder.castView(view, R.id.fragment_jobs_nested_no_content_container,
                "field 'mNoContentContainer'");

        view = (View) finder.findRequiredView(
                source, R.id.fragment_jobs_nested_no_content_text,
                "field 'mNoContentText'");
        target.mNoContentText = (TextView) finder.castView(view, R.id.fragment_jobs_nested_no_content_text,
                "field 'mNoContentText'");

        // An optional lookup with a null description, so a layout without this id leaves the field
        // null instead of failing.
        view = (View) finder.findOptionalView(source, R.id.jobs_fab_container, null);
        target.mFabContainer = (ViewGroup) finder.castView(view, R.id.jobs_fab_container,
                "field 'mFabContainer'");

        view = (View) finder.findOptionalView(source, R.id.fragment_jobs_nested_fragment, null);
        // Assigned without castView because the field is declared as a plain View.
        target.mFragmentContainer = view;

        view = (View) finder.findOptionalView(source, R.id.collapsing_toolbar, null);
        target.mCollapsingToolbarLayout = (CustomCollapsingToolbar) finder.castView(view, R.id.collapsing_toolbar,
                "field 'mCollapsingToolbarLayout'");

        view = (View) finder.findOptionalView(source, R.id.fragment_jobs_image, null);
        target.mToolbarImage = (ImageView) finder.castView(view, R.id.fragment_jobs_image,
                "field 'mToolbarImage'");

        view = (View) finder.findOptionalView(source, R.id.toolbar, null);
        target.mToolbar = (Toolbar) finder.castView(view,
                R.id.toolbar, "field 'mToolbar'");

        // Required, unlike the toolbar lookups before it, so a layout without this id makes
        // binding fail.
        view = (View) finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
        target.mAppBarLayout = (CustomAppBarLayout) finder.castView(view,
                R.id.app_bar_layout, "field 'mAppBarLayout'");
    }

    /**
     * Drops every view reference bind created, so bind must run again before any of these fields
     * is used.
     */
    @Override public void unbind(T target) {

        target.mBrokenView = null;
        target.mListView = null;
        target.mNoContentContainer = null;
        target.mNoContentText = null;
        target.mFabContainer = null;
        target.mFragmentContainer = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbarImage = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
    }
}
