/*
 * Stand-in for MultiViewAdapter 1.x (com.ahamed.multiviewadapter), written for this project: a
 * RecyclerView adapter that shows the items of its DataListManagers one list after another and
 * creates and binds each row with the first registered ItemBinder that accepts the item.
 */
package com.ahamed.multiviewadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final List<DataListManager<?>> managers = new ArrayList<>();
    private final List<ItemBinder<?, ?>> binders = new ArrayList<>();

    // `? extends Object` (not `?`) lets Kotlin callers pass `DataListManager(adapter)` untyped.
    public void addDataManager(DataListManager<? extends Object> manager) {
        managers.add(manager);
        notifyDataSetChanged();
    }

    public void registerBinder(ItemBinder<?, ?> binder) {
        binders.add(binder);
        notifyDataSetChanged();
    }

    int offsetOf(DataListManager<?> manager) {
        int offset = 0;
        for (DataListManager<?> m : managers) {
            if (m == manager) break;
            offset += m.size();
        }
        return offset;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (DataListManager<?> manager : managers) count += manager.size();
        return count;
    }

    /** Stable ids (when enabled) combine the list index and the item's hash code. */
    @Override
    public long getItemId(int position) {
        int index = position;
        for (int i = 0; i < managers.size(); i++) {
            DataListManager<?> manager = managers.get(i);
            if (index < manager.size()) return ((long) i << 32) | (manager.get(index).hashCode() & 0xffffffffL);
            index -= manager.size();
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemAt(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) return i;
        }
        throw new IllegalStateException("No ItemBinder registered for " + item);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.item = itemAt(position);
        ItemBinder binder = binders.get(holder.getItemViewType());
        binder.bind(holder, holder.item);
    }

    private Object itemAt(int position) {
        int index = position;
        for (DataListManager<?> manager : managers) {
            if (index < manager.size()) return manager.get(index);
            index -= manager.size();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
