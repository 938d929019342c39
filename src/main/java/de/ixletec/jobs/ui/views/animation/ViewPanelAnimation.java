/*
 * Animates a panel view's height open or closed by the measured height of some of its last
 * children. The constructor measures those children once. Initialize then records the view's
 * starting height, and each animation frame adds or subtracts a share of the measured amount from
 * that start before requesting a new layout.
 */
package de.ixletec.jobs.ui.views.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewPanelAnimation extends Animation {
    private View mParentView;
    private int  mNumberShowView;
    private boolean mExpanded;
    private int mParentViewHeight;
    private int mParentViewTransformerHeight;

    public ViewPanelAnimation(final View inParentView, final boolean inExpanded, final int inNumberShowView) {
        super();
        mParentView = inParentView;
        mExpanded = inExpanded;
        mNumberShowView = inNumberShowView;
        // Measured once at construction, so children added or resized later are not reflected in
        // the animated distance.
        mParentViewTransformerHeight = getHeightOfShowView();
    }

    private int getHeightOfShowView() {
        // The panel must be a ViewGroup; otherwise this cast throws ClassCastException.
        ViewGroup view = (ViewGroup) mParentView;
        int height = 0;
        // The loop runs from the last child down to childCount minus mNumberShowView minus one
        // inclusive, which covers mNumberShowView plus one children: with 5 children and 2, it
        // visits indices 4, 3 and 2.
        for (int i = view.getChildCount() - 1; i >= view.getChildCount() - mNumberShowView - 1; i--) {
            View child = view.getChildAt(i);
            // UNSPECIFIED specs give each child its natural height, unconstrained by the current,
            // possibly collapsed, parent.
            child.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += child.getMeasuredHeight();

        }
        return height;
    }

    @Override
    public void applyTransformation(final float inInterpolatedTime, final Transformation inT) {
        if(!mExpanded) {
            // Collapsing example: start height 300, measured 150, time 0.5 gives 300 minus 75,
            // which is 225.
            mParentView.getLayoutParams().height = mParentViewHeight - (int) (mParentViewTransformerHeight * inInterpolatedTime);
        } else {
            mParentView.getLayoutParams().height = mParentViewHeight + (int) (mParentViewTransformerHeight * inInterpolatedTime);
        }
        mParentView.requestLayout();
    }

    @Override
    public void initialize(final int inWidth, final int inHeight, final int inParentWidth, final int inParentHeight ) {
        super.initialize(inWidth, inHeight, inParentWidth, inParentHeight);
        // The start height comes from the framework before the first frame, so it is the height
        // the view has when the animation begins.
        mParentViewHeight = inHeight;
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
