/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: endless scrolling for a
 * MultiViewAdapter. While more pages may come, the adapter shows the caller's loading layout as a
 * footer row; when that row comes into view the helper calls onLoadNextPage once and waits until
 * the caller reports the page as loaded (or all pages as loaded). The caller loads page 0 itself;
 * the helper counts a page when it asks for it, so it asks for pages 1, 2, ... in turn, as the
 * library does. With a page count, no page after page pageCount is asked for. A page marked loaded
 * that the helper did not ask for is a first page the caller loaded again (a refresh): paging then
 * starts over, with page 1 next.
 */
package mva3.adapter.util;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mva3.adapter.MultiViewAdapter;

public abstract class InfiniteLoadingHelper {
    private RecyclerView recyclerView;
    private final int loadingLayoutId;
    private final int pageCount;
    private MultiViewAdapter adapter;
    private int currentPage;
    private boolean loading;
    private boolean allPagesLoaded;
    // RecyclerView reports a scroll from within its layout pass too, where a footer change's
    // layout request is lost: the footer is looked at once that pass is done.
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            view.post(InfiniteLoadingHelper.this::loadIfFooterVisible);
        }
    };

    public InfiniteLoadingHelper(RecyclerView recyclerView, @LayoutRes int loadingLayoutId) {
        this(recyclerView, loadingLayoutId, Integer.MAX_VALUE);
    }

    public InfiniteLoadingHelper(RecyclerView recyclerView, @LayoutRes int loadingLayoutId, int pageCount) {
        this.recyclerView = recyclerView;
        this.loadingLayoutId = loadingLayoutId;
        this.pageCount = pageCount;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public abstract void onLoadNextPage(int page);

    public void markCurrentPageLoaded() {
        if (!loading) {
            currentPage = 0;
            allPagesLoaded = false;
        }
        loading = false;
        if (adapter != null) adapter.updateFooter();
        // A short list may still show the footer: then the next page is asked for right away.
        recyclerView.post(this::loadIfFooterVisible);
    }

    public void markAllPagesLoaded() {
        loading = false;
        allPagesLoaded = true;
        if (adapter != null) adapter.updateFooter();
    }

    /** Called by MultiViewAdapter.setInfiniteLoadingHelper. */
    public void attach(MultiViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Called by the adapter when a list shows it: a new list (a screen's new view) is watched from
     * now on and paged from its first page again, which the caller marks loaded.
     */
    public void watch(RecyclerView view) {
        if (view == recyclerView) return;
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = view;
        view.addOnScrollListener(scrollListener);
        currentPage = 0;
        loading = true;
        allPagesLoaded = false;
        if (adapter != null) adapter.updateFooter();
    }

    public boolean hasMorePages() {
        return !allPagesLoaded && currentPage < pageCount;
    }

    @LayoutRes
    public int getLoadingLayoutId() {
        return loadingLayoutId;
    }

    /** Called by the adapter when it binds the footer row. */
    public void onFooterShown() {
        recyclerView.post(this::loadIfFooterVisible);
    }

    private void loadIfFooterVisible() {
        if (loading || adapter == null || !hasMorePages() || recyclerView.getAdapter() != adapter) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int last = adapter.getItemCount() - 1;
        if (layoutManager == null || last < 0) return;
        View lastView = layoutManager.findViewByPosition(last);
        RecyclerView.ViewHolder holder = lastView != null ? recyclerView.getChildViewHolder(lastView) : null;
        if (holder != null && adapter.isFooter(holder)) {
            loading = true;
            onLoadNextPage(++currentPage);
        }
    }
}
