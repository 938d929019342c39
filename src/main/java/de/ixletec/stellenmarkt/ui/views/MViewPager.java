package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class MViewPager extends ViewPager {

    public MViewPager(Context inContext) {
        super(inContext);
    }

    public MViewPager(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
    }

    /**
     * Lets a nested {@link android.support.v4.view.ViewPager} or a {@link android.webkit.WebView}
     * handle the scroll instead of this pager.
     */
    @Override
    protected boolean canScroll(View inV, boolean inCheckV, int inDx, int inX, int inY) {
        // Reporting true means a child can scroll, so this pager leaves the drag to a nested pager
        // or a WebView. The check against this keeps the pager itself out.
        return (inV != this && inV instanceof ViewPager) || inV instanceof WebView ? true : super.canScroll(inV, inCheckV, inDx, inX, inY);
    }
}
