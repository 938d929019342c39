/*
 * Expands and collapses a view between a truncated state and a full state. The public toggle flips
 * mIsExpanded and passes it to the subclass toggle(boolean). The TextView variant animates
 * maxLines with an ObjectAnimator, and the ViewGroup variant runs a ViewPanelAnimation. Both
 * register this object as the listener, so either end callback reports the expansion state to the
 * OnAnimationEnd callback. Each subclass constructor starts a collapse right away, so every
 * instance begins collapsed.
 */
package de.ixletec.stellenmarkt.ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import de.ixletec.stellenmarkt.ui.views.ViewPanelAnimation;

public abstract class ReadMoreAnimator implements Animator.AnimatorListener, Animation.AnimationListener {

    protected final View mView;
    protected final long mDuration;
    protected final int mNumChildrenToShow;
    protected OnAnimationEnd mOnAnimationEnd;

    /**
     * Starts false to match the collapse run in the constructors, so the first toggle() expands.
     */
    protected boolean mIsExpanded;

    public ReadMoreAnimator(final View inView, final long inDuration, final int inNumChildrenToShow) {
        this.mView = inView;
        this.mDuration = inDuration;
        this.mNumChildrenToShow = inNumChildrenToShow;
    }

    public void toggle() {
        // animate to expand if currently collapsed
        mIsExpanded = !mIsExpanded;

        toggle(mIsExpanded);
    }

    @Override
    public void onAnimationStart(final Animation inAnimation) {
        // NOOP
    }

    @Override
    public void onAnimationEnd(final Animation inAnimation) {
        // Reports mIsExpanded as it stands when the animation ends, so a toggle made during a
        // running animation reports the newer state.
        if (mOnAnimationEnd != null) {
            mOnAnimationEnd.onAnimationEnd(mIsExpanded);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation inAnimation) {
        // NOOP
    }

    @Override
    public void onAnimationStart(final Animator inAnimation) {
        // NOOP
    }

    @Override
    public void onAnimationEnd(final Animator inAnimation) {
        if (mOnAnimationEnd != null) {
            mOnAnimationEnd.onAnimationEnd(mIsExpanded);
        }
    }

    @Override
    public void onAnimationCancel(final Animator inAnimation) {
        // NOOP
    }

    @Override
    public void onAnimationRepeat(Animator inAnimation) {
        //NOOP
    }

    public void setmOnAnimationEnd(final OnAnimationEnd inOnAnimationEnd) {
        this.mOnAnimationEnd = inOnAnimationEnd;
    }

    protected abstract void toggle(boolean inIsExpanded);

    public interface OnAnimationEnd {
        void onAnimationEnd(boolean inIsExpanded);
    }

    public static class TextView extends ReadMoreAnimator {

        private int mLineCount;

        public TextView(final android.widget.TextView inTextView, final long inDuration, final int inNumChildrenToShow, final int inLineCount) {
            super(inTextView, inDuration, inNumChildrenToShow);
            this.mLineCount = inLineCount;
            // maxLines is set at once, so the text is already truncated before the constructor's
            // collapse animation runs.
            inTextView.setMaxLines(inNumChildrenToShow);
            toggle(false);
        }

        @Override
        protected void toggle(final boolean inExpand) {
            if (inExpand) {
                // With a single target, ObjectAnimator steps setMaxLines from the current value,
                // taken from the view's getter, to the target; going from 3 to mLineCount 10
                // passes through 4, 5 and so on up to 10.
                final ObjectAnimator lObjectAnimator = ObjectAnimator.ofInt(mView, "maxLines", mLineCount);
                lObjectAnimator.addListener(this);
                lObjectAnimator.setDuration(mDuration).start();
            } else {
                final ObjectAnimator lObjectAnimator = ObjectAnimator.ofInt(mView, "maxLines", mNumChildrenToShow);
                lObjectAnimator.addListener(this);
                lObjectAnimator.setDuration(mDuration).start();
            }

        }
    }

    public static class ViewGroup extends ReadMoreAnimator {

        public ViewGroup(final android.view.ViewGroup inViewGroup, final long inDuration, final int inNumChildrenToShow) {
            super(inViewGroup, inDuration, inNumChildrenToShow);
            toggle(false);
        }

        @Override
        protected void toggle(final boolean inExpand) {
            // The animation is rebuilt on each toggle from the direction and the number of
            // children to keep visible.
            final Animation lExpandAni = new ViewPanelAnimation(mView, inExpand, mNumChildrenToShow);
            lExpandAni.setDuration(mDuration);
            lExpandAni.setAnimationListener(this);
            mView.startAnimation(lExpandAni);
        }

    }

}
