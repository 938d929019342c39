package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Expands or shrinks the "show more" panel by the measured height of its last children.
 */
public class ViewPanelAnimation extends Animation {

    private int mParentViewHeight;
    private View mParentView;
    private boolean mExpanded;
    private int mNumberShowView;

    private int mParentViewTransformerHeight;

    /**
     * The height delta is measured here, so the children must already be added, and the parent
     * must be a ViewGroup.
     */
    public ViewPanelAnimation(View inParentView, boolean inExpanded, int inNumberShowView) {
        mParentView = inParentView;
        mExpanded = inExpanded;
        mNumberShowView = inNumberShowView;
        mParentViewTransformerHeight = getHeightOfShowView();
    }

    @Override protected void applyTransformation(float inInterpolatedTime, Transformation inTransformationT) {
        if (!mExpanded) {
            // With a start height of 300 and a delta of 120 at time 0.5, collapsing gives 240 and
            // expanding gives 360.
            mParentView.getLayoutParams().height =
                mParentViewHeight - (int) (mParentViewTransformerHeight * inInterpolatedTime);
        } else {
            mParentView.getLayoutParams().height =
                mParentViewHeight + (int) (mParentViewTransformerHeight * inInterpolatedTime);
        }
        mParentView.requestLayout();
    }

    @Override public void initialize(int inWidth, int inHeight, int inParentWidth, int inParentHeight) {
        super.initialize(inWidth, inHeight, inParentWidth, inParentHeight);
        // The start height is the view's height when the animation starts, not when it is built.
        mParentViewHeight = inHeight;
    }

    @Override public boolean willChangeBounds() {
        return true;
    }

    private int getHeightOfShowView() {
        int heightSum = 0;
        ViewGroup viewGroup = (ViewGroup) mParentView;
        // Walks from the last child down to index mNumberShowView, so it covers the children after
        // the first mNumberShowView, which stay shown. With 5 children and 2, that is indices 4, 3
        // and 2.
        for (int i = viewGroup.getChildCount() - 1; i >= mNumberShowView; i--) {
            View nextChild = viewGroup.getChildAt(i);
            // UNSPECIFIED specs let each child report its unconstrained height.
            nextChild.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            heightSum += nextChild.getMeasuredHeight();
        }
        return heightSum;
    }
}
