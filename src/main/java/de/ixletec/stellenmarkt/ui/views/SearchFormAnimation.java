package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import de.ixletec.stellenmarkt.R;

/**
 * Animates the search form expansion or collapse.
 */
public class SearchFormAnimation extends Animation {
    /** The view whose height is animated. */
    private final View mView;
    /** To switch between expand and collapse. */
    private final boolean mToggleSearchForm;
    /** The height of the search form. */
    private final int mSearchFormHeight;

    private int mInitialHeight;

    public SearchFormAnimation(final View inView, final boolean inToggleSearchForm,
            final int inSearchFormHeight) {
        this.mView = inView;
        this.mToggleSearchForm = inToggleSearchForm;
        this.mSearchFormHeight = inSearchFormHeight;
        this.mInitialHeight = inView.getContext().getResources().getDimensionPixelSize(R.dimen.space_56);
    }

    @Override
    protected void applyTransformation( final float inInterpolatedTime, final Transformation inTransformation ) {
        // expand the search form
        if ( mToggleSearchForm ) {
            // The height goes linearly from mInitialHeight to mSearchFormHeight. Example: 100 px
            // and 400 px at time 0.25 give 175 px.
            mView.getLayoutParams().height = mInitialHeight + (int)((mSearchFormHeight - mInitialHeight) * inInterpolatedTime);
        }
        // collapse the search form
        else {
            // Collapsing runs the same line backwards: with the values above, time 0.25 gives 325
            // px, and time 1 ends at mInitialHeight.
            mView.getLayoutParams().height = mInitialHeight + (int)((mSearchFormHeight - mInitialHeight) * ( 1 - inInterpolatedTime ));
        }
        // set the layout change
        mView.requestLayout();
    }

    /**
     * Returning true tells the framework the view's size changes during the animation.
     */
    @Override
    public boolean willChangeBounds() {
        // animation can change the bounds
        return true;
    }
}
