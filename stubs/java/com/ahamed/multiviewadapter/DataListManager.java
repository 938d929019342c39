/*
 * Stand-in for MultiViewAdapter 1.x (com.ahamed.multiviewadapter), written for this project: one
 * list of items shown by a RecyclerAdapter, after the lists of the managers added before it;
 * every change is reported to the adapter.
 */
package com.ahamed.multiviewadapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataListManager<M> {
    private final RecyclerAdapter adapter;
    private final List<M> items = new ArrayList<>();

    public DataListManager(RecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void addAll(Collection<? extends M> newItems) {
        int start = items.size();
        items.addAll(newItems);
        if (!newItems.isEmpty()) adapter.notifyItemRangeInserted(adapter.offsetOf(this) + start, newItems.size());
    }

    public void clear() {
        int count = items.size();
        items.clear();
        if (count > 0) adapter.notifyItemRangeRemoved(adapter.offsetOf(this), count);
    }

    int size() {
        return items.size();
    }

    M get(int index) {
        return items.get(index);
    }
}
