/*
 * GridView that measures its full content height, so it can sit inside a ScrollView and leave the
 * scrolling to it.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Custom GridView for fixing scroll behavior in usage inside of a ScrollView.
 */
public class MGridView extends GridView {

    public MGridView(Context inContext) {
        super(inContext);
    }

    public MGridView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
    }

    public MGridView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
        super(inContext, inAttrs, inDefStyleAttr);
    }

    @Override
    protected void onMeasure(int inWidthMeasureSpec, int inHeightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold (its top two bits store the mode)
        // lets the grid report the height of all its rows.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(inWidthMeasureSpec, heightSpec);
    }

}
