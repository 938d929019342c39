/*
 * Drives a view's height from a ValueAnimator by writing each frame's animated value into the
 * layout params and setting them again, which triggers a relayout at the new height.
 */
package de.ixletec.stellenmarkt.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HeightChangeAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    private final View mView;

    public HeightChangeAnimationListener(final View inView) {
        this.mView = inView;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator inAnimator) {
        final ViewGroup.LayoutParams lParams = mView.getLayoutParams();
        // The animator must produce Integer values, as from ValueAnimator.ofInt; float values
        // would fail this cast.
        lParams.height = (Integer) inAnimator.getAnimatedValue();
        mView.setLayoutParams(lParams);
    }

}
