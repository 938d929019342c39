/*
 * Cross-fades two views: one fades from transparent to opaque while the other fades from opaque to
 * transparent, both with the same duration and start delay, and the faded-out view is taken out of
 * the layout once its fade ends.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public abstract class AnimationHelper {

    public static void switchViews(final View inToShowView, final View inToHideView, long inAnimationDuration, long inAnimationOffset) {
        AlphaAnimation showViewAnimation = new AlphaAnimation(0, 1);
        showViewAnimation.setDuration(inAnimationDuration);
        showViewAnimation.setStartOffset(inAnimationOffset);
        AlphaAnimation hideViewAnimation = new AlphaAnimation(1, 0);
        hideViewAnimation.setDuration(inAnimationDuration);
        hideViewAnimation.setStartOffset(inAnimationOffset);

        // The hidden view is set to GONE only when its fade-out has finished. Setting it earlier
        // would cut the fade short. Without it, the view would pop back, because the animation's
        // alpha is not kept after it ends.
        hideViewAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (inToHideView != null) {
                    inToHideView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The incoming view is made visible before its animation starts so that the fade-in is
        // drawn.
        inToShowView.setVisibility(View.VISIBLE);

        inToShowView.startAnimation(showViewAnimation);
        inToHideView.startAnimation(hideViewAnimation);
    }
}
