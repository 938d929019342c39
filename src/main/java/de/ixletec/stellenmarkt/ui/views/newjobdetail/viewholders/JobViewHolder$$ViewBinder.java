/*
 * Connects a JobViewHolder to its inflated layout. bind looks up six views by id in source, casts
 * most of them to the field types and stores them on the target, then wires the description's
 * read-more view to the holder's click method. unbind clears the same six fields, so the holder
 * must be bound again before its setters touch any view.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class JobViewHolder$$ViewBinder<T extends JobViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // layout must contain every one of these views.
        view = finder.findRequiredView(source, R.id.job_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.job_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.job_employer, "field 'mEmployer'");
        target.mEmployer = finder.castView(view, R.id.job_employer, "field 'mEmployer'");
        view = finder.findRequiredView(source, R.id.job_overview_divider, "field 'mOverviewDivider'");
        // The divider is kept as a plain View, so no cast is needed.
        target.mOverviewDivider = view;
        view = finder.findRequiredView(source, R.id.job_detail_container, "field 'mDetailContainer'");
        target.mDetailContainer = finder.castView(view, R.id.job_detail_container, "field 'mDetailContainer'");
        view = finder.findRequiredView(source, R.id.job_description, "field 'mDescription'");
        target.mDescription = finder.castView(view, R.id.job_description, "field 'mDescription'");
        view = finder.findRequiredView(source, R.id.job_description_read_more, "field 'mDescriptionReadMore' and method 'descriptionReadMoreClicked'");
        target.mDescriptionReadMore = finder.castView(view, R.id.job_description_read_more, "field 'mDescriptionReadMore'");
        // The listener goes on the view just stored as mDescriptionReadMore; the debouncing base
        // class filters rapid repeated taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.descriptionReadMoreClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mEmployer = null;
        target.mOverviewDivider = null;
        target.mDetailContainer = null;
        target.mDescription = null;
        target.mDescriptionReadMore = null;
    }
}
