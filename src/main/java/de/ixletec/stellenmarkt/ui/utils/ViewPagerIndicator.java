package de.ixletec.stellenmarkt.ui.utils;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;

import java.lang.ref.WeakReference;

/**
 * This layout container holds the custom ViewPager tab indicator implementation.
 */

public class ViewPagerIndicator extends RelativeLayout
    implements ViewPager.OnPageChangeListener, View.OnClickListener {

  /**
   * mTabsContainer must be bound before inflateView creates the LayoutListener, which reads it.
   */
  @Bind(R.id.view_pager_tabs_container) public LinearLayout mTabsContainer;
  @Bind(R.id.tab_indicator_view) public View mIndicatorView;
  @Bind(R.id.view_pager_tabs_background) public RelativeLayout mBackgroundLayout;
  protected LayoutListener mListener;
  protected Bus mEventBus;
  protected LayoutInflater mLayoutInflater;
  protected ViewPager mViewPager;
  protected int mIndicatorPosition = 0;
  protected float mTabWidth = 0;

  public ViewPagerIndicator(Context inContext) {
    super(inContext);
    inflateView(inContext);
  }

  public ViewPagerIndicator(Context inContext, AttributeSet inAttributeSet) {
    super(inContext, inAttributeSet);
    inflateView(inContext);
  }

  public ViewPagerIndicator(Context inContext, AttributeSet inAttributeSet, int inDefStyle) {
    super(inContext, inAttributeSet, inDefStyle);
    inflateView(inContext);
  }

  /**
   * Handles click events on the tab elements.
   * @param inView View, that was clicked.
   */
  @Override public void onClick(View inView) {
    // No bus is assigned in this class, so clicks are dropped until a bus has been set.
    if (mEventBus != null) {
      mEventBus.post(new ClickViewPagerTabEvent(inView.getId()));
    }
  }

  /**
   * @return The RelativeLayout behind the tabs.
   */
  public RelativeLayout getBackgroundLayout() {
    return mBackgroundLayout;
  }

  /**
   * Inflate the view and bind butterknife.
   * @param inContext Context.
   */
  protected void inflateView(Context inContext) {

    mLayoutInflater = LayoutInflater.from(inContext);
    // Attaching to this view makes the layout's children direct children of the indicator, so
    // ButterKnife.bind below can find them by id.
    mLayoutInflater.inflate(R.layout.view_pager_indicator, this, true);
    ButterKnife.bind(this);
    // Must follow bind, because mTabsContainer is still null before it.
    mListener = new LayoutListener(mTabsContainer);
    mTabsContainer.getViewTreeObserver().addOnGlobalLayoutListener(mListener);
  }

  /**
   * Sets the color of the tab background.
   * @param inColor int value of the color.
   */

  protected void setTabBackgroundColor(int inColor) {
    if (mBackgroundLayout != null) {
      mBackgroundLayout.setBackgroundColor(inColor);
    }
  }

  /**
   * Sets the active tab text color. Whatever tab is currently active is set to 100% opacity.
   * @param inPosition Position of the selected tab.
   */

  protected void setActiveTabTextColor(int inPosition) {
    // The weight sum serves as the tab count, so each tab child is expected to carry a weight of
    // 1. The selected tab is fully opaque and the others are at 60%.
    for (int i = 0; i < mTabsContainer.getWeightSum(); i++) {
      if (i == inPosition) {
        mTabsContainer.getChildAt(i).setAlpha(1.0f);
      } else {
        mTabsContainer.getChildAt(i).setAlpha(0.6f);
      }
    }
  }

  /**
   * Called when the scroll state changes. Useful for discovering when the user begins dragging,
   * when the pager is automatically settling to the current page, or when it is fully stopped/idle.
   * @param inState the new scroll state.
   * @see ViewPager#SCROLL_STATE_IDLE
   * @see ViewPager#SCROLL_STATE_DRAGGING
   * @see ViewPager#SCROLL_STATE_SETTLING
   */
  @Override public void onPageScrollStateChanged(int inState) {
  }

  /**
   * This method will be invoked when the current page is scrolled, either as part of a programmatically
   * initiated smooth scroll or a user initiated touch scroll.
   * @param inPosition Position index of the first page currently being displayed.
   *                   Page position+1 will be visible if positionOffset is nonzero.
   * @param inScrolledZeroToOne Value from [0, 1) indicating the offset from the page at position.
   * @param inScrolledPx Value in pixels indicating the offset from position.
   */
  @Override public void onPageScrolled(int inPosition, float inScrolledZeroToOne, int inScrolledPx) {
    pageScrolled(inPosition, inScrolledZeroToOne);
  }

  /**
   * This method will be invoked when a new page becomes selected.
   * @param inPosition Position index of the new selected page.
   */
  @Override public void onPageSelected(int inPosition) {
    // Stored so the layout listener can put the indicator back on this page after a relayout.
    mIndicatorPosition = mViewPager.getCurrentItem();
    setActiveTabTextColor(inPosition);
  }

  /**
   * Moves the indicator to the given page position plus the scrolled fraction of a tab width.
   */

  protected void pageScrolled(int inPosition, float inScrolledZeroToOne) {
    // With a tab width of 240 px, position 1 and offset 0.5, the indicator sits at x = 240 + 120 =
    // 360.
    mIndicatorView.setX((inPosition * mTabWidth) + (mTabWidth * inScrolledZeroToOne));
  }

  /**
   * Posted on each tab click. onClick fills it with the clicked view's id.
   */
  public class ClickViewPagerTabEvent {

    private final int mClickedPosition;

    public ClickViewPagerTabEvent(int inClickedPosition) {
      mClickedPosition = inClickedPosition;
    }
  }

  /**
   *
   * Layout listener, which sets the correct size of the indicator.
   */

  private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    WeakReference<LinearLayout> mTabsContainer;

    public LayoutListener(LinearLayout inTabsContainer) {
      mTabsContainer = new WeakReference<>(inTabsContainer);
    }

    @SuppressWarnings("deprecation") @Override public void onGlobalLayout() {
      LinearLayout mTabsCont = mTabsContainer.get();
      if (mTabsCont != null) {
        // The listener is removed only once the container has a real width. Until then it runs
        // again on every layout pass and keeps recomputing the size.
        if (mTabsCont.getWidth() != 0) {
          // removeOnGlobalLayoutListener exists only from Jelly Bean on; older versions need the
          // deprecated name.
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            mTabsCont.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          } else {
            mTabsCont.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        }

        // A 720 px container with weight sum 3 gives tabs 240 px wide.
        mTabWidth = mTabsCont.getWidth() / mTabsCont.getWeightSum();

        ViewGroup.LayoutParams layoutParams = mIndicatorView.getLayoutParams();
        layoutParams.width = (int) mTabWidth;
        mIndicatorView.setLayoutParams(layoutParams);

        // Offset 0 snaps the indicator to the stored page at the new width.
        pageScrolled(mIndicatorPosition, 0);
      }
    }
  }
}
