/*
 * A centred horizontal tab view showing a title and a notification count badge, which also listens
 * to TabLayout selection. setNotificationNumber decides whether and how the badge shows; the
 * selection callbacks recolour the title and hide the badge, but only when the tab reported is at
 * position 1, whichever tab this view sits in.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class TabWithNotificationNumber extends LinearLayout implements TabLayout.OnTabSelectedListener {

    @Bind(R.id.tab_title) protected TextView mTitle;
    @Bind(R.id.tab_notification_number) protected TextView mNotificationNumber;

    /**
     * Resolved once in the constructor: mSelectedColor colours the title while position 1 is
     * selected, mUnSelectedColor after it is left.
     */
    private int mSelectedColor;
    private int mUnSelectedColor;

    public TabWithNotificationNumber(Context inContext) {
        super(inContext);
        sharedConstructor();
    }

    private void sharedConstructor() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        View.inflate(getContext(), R.layout.view_tab_with_notification_number, this);
        ButterKnife.bind(this);

        mSelectedColor = ContextCompat.getColor(getContext(), R.color.white);
        mUnSelectedColor = ContextCompat.getColor(getContext(), R.color.text_grey);
    }

    public void setTitle(CharSequence inTitle) {
        mTitle.setText(inTitle);
    }

    public void setNotificationNumber(int inNumber) {
        // Zero and negative counts go to the else branch and hide the badge; a positive count
        // divided by 100 gives zero only for 1 to 99, so 42 shows as 42 while 100 or more shows
        // the placeholder string.
        if (inNumber > 0) {
            // everything with more than 2 digits currently is too much
            if (inNumber / 100 == 0) {
                mNotificationNumber.setText(String.valueOf(inNumber));
            } else {
                mNotificationNumber.setText(R.string.feed_number_too_high_placeholder);
            }

            mNotificationNumber.setVisibility(VISIBLE);
        } else {
            mNotificationNumber.setVisibility(View.GONE);
        }
    }

    @Override public void onTabSelected(TabLayout.Tab inTab) {
        if (inTab.getPosition() == 1) {
            mTitle.setTextColor(mSelectedColor);
            // Selecting the tab hides the badge and onTabUnselected does not show it again; only a
            // later setNotificationNumber call with a positive count does.
            mNotificationNumber.setVisibility(GONE);
        }
    }

    @Override public void onTabUnselected(TabLayout.Tab inTab) {
        if (inTab.getPosition() == 1) {
            mTitle.setTextColor(mUnSelectedColor);
        }
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
        // nothing to do
    }
}
