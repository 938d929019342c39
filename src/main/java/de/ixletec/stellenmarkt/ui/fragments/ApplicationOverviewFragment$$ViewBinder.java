/*
 * Butter Knife binder for ApplicationOverviewFragment. It looks up five views in the inflated
 * layout by id and casts each to the type of its target field. It also connects the
 * clear-applications row to clearApplications through a debounced click listener. unbind sets the
 * five view fields back to null but does not remove the click listener, which stays on its view.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.MGridView;

/**
 * Binds the views and the click listener of ApplicationOverviewFragment.
 */
public class ApplicationOverviewFragment$$ViewBinder<T extends ApplicationOverviewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description appears only in the error raised when the id is missing from the
        // layout, so a layout without one of these views fails at bind time and not later with a
        // null field.
        view = finder.findRequiredView(source, R.id.fragment_my_applications_container, "field 'mMyApplicationsContainer'");
        // castView fails if the view found is not of the field's declared type, so the layout and
        // the field types must match.
        target.mMyApplicationsContainer = finder.castView(view, R.id.fragment_my_applications_container, "field 'mMyApplicationsContainer'");
        view = finder.findRequiredView(source, R.id.fragment_my_applications_broken, "field 'mBrokenView'");
        target.mBrokenView = finder.castView(view, R.id.fragment_my_applications_broken, "field 'mBrokenView'");
        view = finder.findRequiredView(source, R.id.fragment_application_overview_progress, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.fragment_application_overview_progress, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.my_applications_gridview, "field 'mMyApplicationsGridView'");
        target.mMyApplicationsGridView = finder.castView(view, R.id.my_applications_gridview, "field 'mMyApplicationsGridView'");
        view = finder.findRequiredView(source, R.id.my_applications_no_content_container, "field 'mNoContentContainer'");
        target.mNoContentContainer = finder.castView(view, R.id.my_applications_no_content_container, "field 'mNoContentContainer'");

        view = finder.findRequiredView(source, R.id.rl_clear_applications, "method 'clearApplications'");
        // The debouncing listener drops further taps until the main thread has handled the first
        // one, so a quick double tap opens only one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View inP0) {
                target.clearApplications();
            }
        });
    }


    @Override
    public void unbind(T target) {
        // Only the view fields are cleared here; target.clearApplications stays reachable through
        // the listener for as long as the view exists.
        target.mMyApplicationsContainer = null;
        target.mBrokenView = null;
        target.mProgressBar = null;
        target.mMyApplicationsGridView = null;
        target.mNoContentContainer = null;
    }

}
