/*
 * Pages through splash headers, one card per page, each with a colour-backed background image, two
 * headlines, a tap action and a position indicator. instantiateItem inflates and fills the card,
 * adds it to the container and returns the view itself as the page key, which isViewFromObject and
 * destroyItem depend on. Depending on the header's click target, a tap opens the click URL in a
 * browser chooser, in the Facebook app or its web page, or in a WebFragment pushed on the shared
 * NavigationStack. The indicator bar is sized after the first layout pass, once its track has a
 * width.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.SplashHeader;
import de.ixletec.stellenmarkt.ui.fragments.WebFragment;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.utils.ClickTargetEnum;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.util.List;

/**
 * The fields are protected so OverviewHeaderAdapterTablet can use them when it lays out two
 * headers per page.
 */
public class OverviewHeaderAdapter extends PagerAdapter {

    protected final LayoutInflater mLayoutInflater;
    protected final Context mContext;
    protected final List<SplashHeader> mSplashHeaderList;
    protected final Bus mEventBus;
    protected final NavigationStack mNavigationStack;

    public OverviewHeaderAdapter(List<SplashHeader> inSplashHeaderList, Context inContext,
                                 LayoutInflater inLayoutInflater, Bus inEventBus,
                                 NavigationStack inNavigationStack) {
        mSplashHeaderList = inSplashHeaderList;
        mContext = inContext;
        mLayoutInflater = inLayoutInflater;
        mEventBus = inEventBus;
        mNavigationStack = inNavigationStack;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View cardView =  mLayoutInflater.inflate(R.layout.view_header_card_view, container, false);
        final SplashHeader splashHeader = mSplashHeaderList.get(position);

        ImageView backgroundImageView = (ImageView) cardView.findViewById(
                R.id.view_header_card_background_image);
        // The filter colour is set as the background, so it shows when no image URL is given and
        // before the image arrives.
        backgroundImageView.setBackgroundColor(splashHeader.getFilterColor());

        if (!Strings.isNullOrEmpty(splashHeader.getBackgroundImageUrl())) {
            ImageHandler.getInstance(mContext).load(splashHeader.getBackgroundImageUrl()).into(
                    backgroundImageView);
        }

        ((TextView) cardView.findViewById(R.id.view_header_card_main_text)).setText(
                splashHeader.getMainHeadline());
        ((TextView) cardView.findViewById(R.id.view_header_card_sub_text)).setText(
                splashHeader.getSubHeadline());

        cardView.findViewById(R.id.view_header_card_view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View inView) {
                        // A null or empty click URL makes the card ignore taps.
                        if (!Strings.isNullOrEmpty(splashHeader.getClickUrl())) {

                            if (splashHeader.getClickTargetEnum() == ClickTargetEnum.EXTERNAL_BROWSER){
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(splashHeader.getClickUrl()));
                                // Wrapping the intent in a chooser makes the system ask, under the
                                // given title, which app should open the URL.
                                Intent chooser = Intent.createChooser(intent, "Wählen Browser");
                                mContext.startActivity(chooser);
                            } else if (splashHeader.getClickTargetEnum() == ClickTargetEnum.FACEBOOK_APP){
                                try {
                                    // Throws NameNotFoundException if the Facebook app is not installed
                                    mContext.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("fb://page/" + splashHeader.getClickUrl())));
                                } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
                                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(
                                                    "https://www.facebook.com/" + splashHeader.getClickUrl())));

                                }
                            } else {
                                // Any other click target, null included, opens the URL inside the
                                // app as a WebFragment titled with the main headline.
                                mNavigationStack.switchFragment(WebFragment.newInstance(
                                splashHeader.getClickUrl(), splashHeader.getMainHeadline(),
                                3),
                                106, NavigationStack.From.OTHER);
                            }

                        }
                    }
                });

        final View indicator = cardView.findViewById(R.id.view_header_card_indicator);
        final View indicatorBackground = cardView.findViewById(R.id.view_header_card_main_indicator);

        // The indicator track has no width until it is laid out, so sizing waits for a global
        // layout.
        indicatorBackground.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call so it runs only once.
                        // removeOnGlobalLayoutListener exists only from API 16; older versions use
                        // removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            indicatorBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            indicatorBackground.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        int numberOfItems = mSplashHeaderList.size();
                        // Avoids dividing by zero below when the list is empty.
                        if (numberOfItems == 0) {
                            numberOfItems = 1;
                        }

                        // The track is split into one segment per header, and the indicator is
                        // moved to this page's segment. For example, a 300 px track with 3 headers
                        // gives a 100 px indicator, and position 2 gets a 200 px left margin.
                        int width = indicatorBackground.getWidth() / numberOfItems;
                        indicator.getLayoutParams().width = width;
                        ((ViewGroup.MarginLayoutParams) indicator.getLayoutParams()).setMargins(
                                width * position, 0, 0, 0);
                        indicator.requestLayout();
                    }
                });

        // destroyItem removes this same view, since it is the object returned as the page key.
        container.addView(cardView, 0);
        return cardView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per header.
        return mSplashHeaderList.size();
    }
}
