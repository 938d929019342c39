/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: an ordered list of items
 * shown as one block of a MultiViewAdapter. It keeps one ItemMetaData (selection flag) per item,
 * tells its adapter about every change, and applies the selection mode (its own, or else the
 * adapter's) when an item's selection is toggled.
 */
package mva3.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import mva3.adapter.internal.ItemMetaData;
import mva3.adapter.util.Mode;

public class ListSection<M> {

    public interface OnSelectionChangedListener<M> {
        void onSelectionChanged(M item, boolean isSelected, List<M> selectedItems);
    }

    private final List<M> data = new ArrayList<>();
    // Read by name (reflection) in the app's ListSectionExtensions: one entry per item of data.
    private final List<ItemMetaData> metaDataList = new ArrayList<>();
    private Mode selectionMode;
    private OnSelectionChangedListener<M> selectionListener;
    MultiViewAdapter adapter;

    public List<M> getData() {
        return Collections.unmodifiableList(data);
    }

    public int size() {
        return data.size();
    }

    public M get(int index) {
        return data.get(index);
    }

    /** Replaces all items; the new items start unselected. */
    public void set(List<M> items) {
        List<M> copy = new ArrayList<>(items);
        int oldSize = data.size();
        data.clear();
        metaDataList.clear();
        for (M item : copy) {
            data.add(item);
            metaDataList.add(new ItemMetaData());
        }
        int newSize = data.size();
        if (adapter == null) return;
        adapter.onSectionChanged(this, 0, Math.min(oldSize, newSize), null);
        if (newSize > oldSize) adapter.onSectionInserted(this, oldSize, newSize - oldSize);
        else if (oldSize > newSize) adapter.onSectionRemoved(this, newSize, oldSize - newSize);
    }

    public void add(M item) {
        data.add(item);
        metaDataList.add(new ItemMetaData());
        if (adapter != null) adapter.onSectionInserted(this, data.size() - 1, 1);
    }

    public void add(int index, M item) {
        data.add(index, item);
        metaDataList.add(index, new ItemMetaData());
        if (adapter != null) adapter.onSectionInserted(this, index, 1);
    }

    /** Replaces the item at index, keeping its selection. */
    public void set(int index, M item) {
        data.set(index, item);
        if (adapter != null) adapter.onSectionChanged(this, index, 1, null);
    }

    public void addAll(Collection<? extends M> items) {
        int start = data.size();
        for (M item : items) {
            data.add(item);
            metaDataList.add(new ItemMetaData());
        }
        if (adapter != null && !items.isEmpty()) adapter.onSectionInserted(this, start, items.size());
    }

    public void remove(int index) {
        data.remove(index);
        metaDataList.remove(index);
        if (adapter != null) adapter.onSectionRemoved(this, index, 1);
    }

    public void clear() {
        int oldSize = data.size();
        data.clear();
        metaDataList.clear();
        if (adapter != null && oldSize > 0) adapter.onSectionRemoved(this, 0, oldSize);
    }

    /** Rebinds count items from position, handing payload to the binders. */
    public void onChanged(int position, int count, Object payload) {
        if (adapter != null) adapter.onSectionChanged(this, position, count, payload);
    }

    public Mode getSelectionMode() {
        return selectionMode;
    }

    /** A section without a mode of its own follows its adapter's mode. */
    public void setSelectionMode(Mode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener<M> listener) {
        this.selectionListener = listener;
    }

    /** A new list of the selected items, in list order. */
    public List<M> getSelectedItems() {
        List<M> selected = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (metaDataList.get(i).isSelected()) selected.add(data.get(i));
        }
        return selected;
    }

    public void clearSelections() {
        for (int i = 0; i < metaDataList.size(); i++) {
            if (metaDataList.get(i).isSelected()) setSelected(i, false);
        }
    }

    Mode effectiveMode() {
        if (selectionMode != null) return selectionMode;
        return adapter != null ? adapter.getSelectionMode() : null;
    }

    void toggleItemSelection(ItemMetaData metaData) {
        int index = metaDataList.indexOf(metaData);
        Mode mode = effectiveMode();
        if (index < 0 || mode == null) return;
        boolean select = !metaData.isSelected();
        if (select && mode == Mode.SINGLE) {
            // Only one item may be selected: within this section, or across the whole adapter
            // when the mode comes from the adapter.
            if (selectionMode == null && adapter != null) adapter.clearSelectionsExcept(this);
            clearSelections();
        }
        setSelected(index, select);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(data.get(index), select, getSelectedItems());
        }
    }

    private void setSelected(int index, boolean selected) {
        metaDataList.get(index).setSelected(selected);
        if (adapter != null) adapter.onSectionChanged(this, index, 1, MultiViewAdapter.SELECTION_PAYLOAD);
    }

    ItemMetaData metaDataAt(int index) {
        return metaDataList.get(index);
    }
}
