/*
 * Holds the list item view of one employers row. The constructor has ButterKnife fill the
 * annotated field from the row view, and the getter exposes it.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.views.EmployersItemListView;

public class EmployersItemViewHolder {
    /**
     * Protected, not private, because the binder writes it directly.
     */
    @Bind(R.id.employers_item)
    protected EmployersItemListView employersItem;

    public EmployersItemViewHolder(View inView) {
        ButterKnife.bind(this, inView);
    }

    public EmployersItemListView getEmployersItem() {
        return employersItem;
    }
}
