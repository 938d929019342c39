/*
 * Tracks whether the app bar is fully expanded, fully collapsed or in between, by listening to its
 * own offset changes, which each constructor registers.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class CustomAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    private State state = State.EXPANDED;

    private enum State { EXPANDED, COLLAPSED, IDLE }


    public CustomAppBarLayout(Context context) {
        super(context);
        addOnOffsetChangedListener(this);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
    }
}
