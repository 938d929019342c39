/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: a RecyclerView view holder
 * that remembers what it was last bound to (item, section, the item's metadata and the adapter),
 * so a binder can read and toggle the item's selection and ask whether action mode is on.
 */
package mva3.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.internal.ItemMetaData;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {
    M item;
    ListSection<M> section;
    ItemMetaData metaData;
    MultiViewAdapter adapter;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public M getItem() {
        return item;
    }

    public boolean isItemSelected() {
        return metaData != null && metaData.isSelected();
    }

    /** Selects or deselects the bound item, as far as the selection mode allows. */
    public void toggleItemSelection() {
        if (section != null && metaData != null) section.toggleItemSelection(metaData);
    }

    public boolean isInActionMode() {
        return adapter != null && adapter.isInActionMode();
    }
}
