/*
 * Stand-in for MultiViewAdapter 1.x (com.ahamed.multiviewadapter), written for this project: a
 * RecyclerView view holder that knows its bound item and can report clicks on its row together
 * with that item.
 */
package com.ahamed.multiviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {

    public interface OnItemClickListener<M> {
        void onItemClick(View view, M item);
    }

    M item;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public M getItem() {
        return item;
    }

    /** Clicks on the row go to listener with the item bound at click time; null removes it. */
    public void setItemClickListener(OnItemClickListener<M> listener) {
        if (listener == null) {
            itemView.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(view -> listener.onItemClick(view, item));
        }
    }
}
