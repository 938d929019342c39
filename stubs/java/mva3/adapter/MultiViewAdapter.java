/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: a RecyclerView adapter that
 * shows its ListSections one after another, creates and binds each row with the first registered
 * ItemBinder that accepts the item, keeps the selection mode and action mode for its binders, and
 * shows the footer of an InfiniteLoadingHelper while more pages can be loaded.
 */
package mva3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mva3.adapter.util.InfiniteLoadingHelper;
import mva3.adapter.util.Mode;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final Object SELECTION_PAYLOAD = new Object();
    private static final int FOOTER_VIEW_TYPE = -1;

    private final List<ListSection<?>> sections = new ArrayList<>();
    private final List<ItemBinder<?, ?>> binders = new ArrayList<>();
    private Mode selectionMode;
    private boolean inActionMode;
    private InfiniteLoadingHelper loadingHelper;
    private boolean footerShown;

    public void addSection(ListSection<?> section) {
        section.adapter = this;
        sections.add(section);
        notifyDataSetChanged();
        updateFooter();
    }

    public void removeAllSections() {
        for (ListSection<?> section : sections) section.adapter = null;
        sections.clear();
        notifyDataSetChanged();
        updateFooter();
    }

    public void registerItemBinders(ItemBinder<?, ?>... itemBinders) {
        Collections.addAll(binders, itemBinders);
        notifyDataSetChanged();
    }

    public void unRegisterAllItemBinders() {
        binders.clear();
        notifyDataSetChanged();
    }

    public Mode getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(Mode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void startActionMode() {
        inActionMode = true;
    }

    public void stopActionMode() {
        inActionMode = false;
    }

    public boolean isInActionMode() {
        return inActionMode;
    }

    public void setInfiniteLoadingHelper(InfiniteLoadingHelper helper) {
        if (loadingHelper != null && loadingHelper != helper) loadingHelper.attach(null);
        loadingHelper = helper;
        if (helper != null) helper.attach(this);
        updateFooter();
    }

    /** The loading helper follows the list that shows this adapter. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (loadingHelper != null) loadingHelper.watch(recyclerView);
    }

    /** Adds or removes the loading footer after the sections when the helper's state changed. */
    public void updateFooter() {
        boolean show = loadingHelper != null && loadingHelper.hasMorePages() && contentCount() > 0;
        if (show == footerShown) return;
        footerShown = show;
        if (show) notifyItemInserted(contentCount());
        else notifyItemRemoved(contentCount());
    }

    /** Whether holder is the loading footer row. */
    public boolean isFooter(RecyclerView.ViewHolder holder) {
        return holder.getItemViewType() == FOOTER_VIEW_TYPE;
    }

    private int contentCount() {
        int count = 0;
        for (ListSection<?> section : sections) count += section.size();
        return count;
    }

    private int offsetOf(ListSection<?> section) {
        int offset = 0;
        for (ListSection<?> s : sections) {
            if (s == section) return offset;
            offset += s.size();
        }
        return -1;
    }

    void onSectionInserted(ListSection<?> section, int start, int count) {
        int offset = offsetOf(section);
        if (offset >= 0 && count > 0) notifyItemRangeInserted(offset + start, count);
        updateFooter();
    }

    void onSectionRemoved(ListSection<?> section, int start, int count) {
        int offset = offsetOf(section);
        if (offset >= 0 && count > 0) notifyItemRangeRemoved(offset + start, count);
        updateFooter();
    }

    void onSectionChanged(ListSection<?> section, int start, int count, Object payload) {
        int offset = offsetOf(section);
        if (offset >= 0 && count > 0) notifyItemRangeChanged(offset + start, count, payload);
    }

    /** For Mode.SINGLE set on the adapter: clears the selection of every other section. */
    void clearSelectionsExcept(ListSection<?> keep) {
        for (ListSection<?> section : sections) {
            if (section != keep && section.getSelectionMode() == null) section.clearSelections();
        }
    }

    @Override
    public int getItemCount() {
        return contentCount() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (footerShown && position == contentCount()) return FOOTER_VIEW_TYPE;
        Object item = itemAt(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) return i;
        }
        throw new IllegalStateException("No ItemBinder registered for " + item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            View footer = LayoutInflater.from(parent.getContext())
                    .inflate(loadingHelper.getLoadingLayoutId(), parent, false);
            return new RecyclerView.ViewHolder(footer) { };
        }
        return binders.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (getItemViewType(position) == FOOTER_VIEW_TYPE) {
            // The footer came into view: ask for the next page once layout is done.
            if (loadingHelper != null) loadingHelper.onFooterShown();
            return;
        }
        int index = position;
        for (ListSection section : sections) {
            if (index < section.size()) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.item = section.get(index);
                itemHolder.section = section;
                itemHolder.metaData = section.metaDataAt(index);
                itemHolder.adapter = this;
                ItemBinder binder = binders.get(holder.getItemViewType());
                if (payloads.isEmpty()) binder.bindViewHolder(itemHolder, itemHolder.item);
                else binder.bindViewHolder(itemHolder, itemHolder.item, payloads);
                return;
            }
            index -= section.size();
        }
    }

    private Object itemAt(int position) {
        int index = position;
        for (ListSection<?> section : sections) {
            if (index < section.size()) return section.get(index);
            index -= section.size();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
