/*
 * Lays items out in a vertical, non-reversed list. Its smoothScrollToPosition uses a scroller that
 * ends with the target item's top aligned to the list's top, not just scrolled into view.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * A vertical list whose smooth scrolls end with the target item snapped to the top.
 */
public class SnapLinearLayoutManager extends LinearLayoutManager {

    public SnapLinearLayoutManager(Context inContext) {
        super(inContext, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView inRecyclerView, RecyclerView.State inState, int inPosition) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(inRecyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the child's top edge with the parent's top edge when the
                // scroll ends.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(inPosition);
        startSmoothScroll(scroller);
    }
}
