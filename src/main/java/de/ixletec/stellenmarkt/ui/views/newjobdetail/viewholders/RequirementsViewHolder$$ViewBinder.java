/*
 * Connects a RequirementsViewHolder to its layout. bind looks up the requirements container, the
 * list's read-more view, the description and the description's read-more label by id and stores
 * them on the target. It also gives each read-more view a debouncing click listener that calls the
 * matching holder method. unbind nulls the four fields, and the holder's posted description task
 * checks for that.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class RequirementsViewHolder$$ViewBinder<T extends RequirementsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.job_requirements_container, "field 'mRequirementsContainer'");
        target.mRequirementsContainer = finder.castView(view, R.id.job_requirements_container, "field 'mRequirementsContainer'");
        view = finder.findRequiredView(source, R.id.job_requirements_read_more, "field 'mReadMore' and method 'onRequirementsReadMoreClick'");
        // Stored as a plain View because the holder only toggles and hides it.
        target.mReadMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequirementsReadMoreClick();
            }
        });
        view = finder.findRequiredView(source, R.id.job_requirements_description, "field 'mDescription'");
        target.mDescription = finder.castView(view, R.id.job_requirements_description, "field 'mDescription'");
        view = finder.findRequiredView(source, R.id.job_requirements_description_read_more, "field 'mDescriptionReadMore' and method 'onRequirementsDescriptionReadMoreClick'");
        target.mDescriptionReadMore = finder.castView(view, R.id.job_requirements_description_read_more, "field 'mDescriptionReadMore'");
        // Attached to the view just stored as mDescriptionReadMore, so clicks reach
        // onRequirementsDescriptionReadMoreClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequirementsDescriptionReadMoreClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRequirementsContainer = null;
        target.mReadMore = null;
        target.mDescription = null;
        target.mDescriptionReadMore = null;
    }
}
