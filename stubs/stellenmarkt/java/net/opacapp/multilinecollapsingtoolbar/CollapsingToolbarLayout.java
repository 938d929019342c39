// Stand-in for net.opacapp:multiline-collapsingtoolbar (not served by Maven Central): the design
// library's CollapsingToolbarLayout with the title line count kept; the title itself is drawn on one
// line as the design library does.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {

    private int mMaxLines = 1;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxLines(int inMaxLines) {
        mMaxLines = inMaxLines;
    }

    public int getMaxLines() {
        return mMaxLines;
    }
}
