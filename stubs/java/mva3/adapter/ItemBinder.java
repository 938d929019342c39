/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: creates and binds the view
 * holders of one kind of item. MultiViewAdapter picks the first registered binder whose
 * canBindData accepts an item.
 */
package mva3.adapter;

import android.view.ViewGroup;

import java.util.List;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(VH holder, M item);

    /** Called for partial updates (payloads from ListSection.onChanged); rebinds fully by default. */
    public void bindViewHolder(VH holder, M item, List<Object> payloads) {
        bindViewHolder(holder, item);
    }

    public abstract boolean canBindData(Object item);
}
