/*
 * Vertical, centered header whose collapse() animates it once from title plus subtitle down to
 * about the title's height. Construction reads two padding dimensions, inflates the layout and
 * binds the title and optional subtitle. collapse then picks its animations from orientation and
 * smallest screen width. mCollapsed is the only state kept across calls, and it is never reset.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.animation.HeightChangeAnimationListener;
import de.ixletec.stellenmarkt.ui.animation.WidthChangeAnimationListener;

/**
 * Header with title and optional subtitle used in the Location Onboarding.
 */
public class LocationOnboardingHeaderView extends LinearLayout {

    @Bind(R.id.header_title)
    protected TextView mTitle;

    @Nullable
    @Bind(R.id.header_subtitle)
    protected TextView mSubtitle;

    /**
     * Pixels of header width the title leaves free once collapsed.
     */
    protected int mTitlePadding;

    protected int mPadding;

    private boolean mCollapsed;

    public LocationOnboardingHeaderView(Context inContext) {
        super(inContext);
        sharedConstructor();
    }

    public LocationOnboardingHeaderView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        sharedConstructor();
    }

    public LocationOnboardingHeaderView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
        super(inContext, inAttrs, inDefStyleAttr);
        sharedConstructor();
    }

    private void sharedConstructor() {
        // getDimension returns pixels as a float, and the cast truncates, e.g. 32.5 becomes 32.
        mPadding = (int) getResources().getDimension(R.dimen.space_16);
        mTitlePadding = (int) getResources().getDimension(R.dimen.space_64);

        inflate(getContext(), R.layout.view_location_onboarding_header, this);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * Animates the header into its collapsed state.
     */
    public void collapse() {

        // Posting queues the work on the UI thread, so the widths and heights read inside come
        // from the layout in place when it runs, not at the moment of the call.
        post(new Runnable() {
            @Override
            public void run() {

                // Runs at most once per view, and only if a subtitle exists; later calls have no
                // effect.
                if (!mCollapsed && mSubtitle != null) {
                    mCollapsed = true;
                    boolean isTablet = isOnTabletAndLandscape();

                    if (!isTablet) {
                        mSubtitle.animate()
                                .alpha(0.0f)
                                .setDuration(300)
                                .start();

                        // Animates the title from its current width to the header width minus
                        // mTitlePadding. For example, a 720 px header with 128 px padding gives
                        // 592 px.
                        ValueAnimator titleAnimation = ValueAnimator
                                .ofInt(mTitle.getWidth(), getWidth() - mTitlePadding)
                                .setDuration(300);
                        titleAnimation
                                .addUpdateListener(new WidthChangeAnimationListener(mTitle));
                        titleAnimation.start();
                    }

                    // Make space for some padding
                    int newHeight = mTitle.getHeight() + mPadding;

                    // On a landscape tablet the subtitle is neither faded nor dropped from the
                    // height. Elsewhere the header shrinks to title height plus padding, e.g. 60 +
                    // 32 = 92 px.
                    if (isTablet) {
                        newHeight += mSubtitle.getHeight();
                    }

                    ValueAnimator heightAnimator = ValueAnimator
                            .ofInt(getHeight(), newHeight)
                            .setDuration(300);
                    heightAnimator.addUpdateListener(new HeightChangeAnimationListener(LocationOnboardingHeaderView.this));
                    heightAnimator.start();
                }
            }
        });
    }

    private boolean isOnTabletAndLandscape() {

        Configuration config = getResources().getConfiguration();

        boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // smallestScreenWidthDp is the shorter screen side in dp. A 360 x 640 dp phone gives 360
        // and fails, while an 800 x 1280 dp tablet gives 800 and passes when in landscape.
        boolean isTablet = config.smallestScreenWidthDp >= 600;

        return isLandscape && isTablet;
    }
}
