/*
 * Holds the grid item view of one applications row. The constructor has ButterKnife fill the
 * annotated field from the given row view, and the getter returns it.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.ApplicationsItemGridView;

public class ApplicationsItemViewHolder {
    /**
     * Protected, not private, because the binder assigns it directly.
     */
    @Bind(R.id.applications_item)
    protected ApplicationsItemGridView mApplicationItem;

    public ApplicationsItemViewHolder(View inView) {
        ButterKnife.bind(this, inView);
    }

    public ApplicationsItemGridView getApplicationItem() {
        return mApplicationItem;
    }
}
