/*
 * Tablet variant of the header pager that shows two splash headers side by side on each page.
 * instantiateItem maps page n to headers 2n and 2n+1 and fills both halves of a two-card layout
 * through fillView. When the header count is odd, it hides the second half on the last page.
 * getCount rounds half the header count up so that a trailing single header still gets its own
 * page. Tap handling follows the phone adapter, except that the listener sits on each background
 * image and the browser target opens without a chooser.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.math.BigDecimal;
import java.util.List;

public class OverviewHeaderAdapterTablet extends OverviewHeaderAdapter {


    public OverviewHeaderAdapterTablet(List<SplashHeader> inSplashHeaderList, Context inContext,
                                       LayoutInflater inLayoutInflater,
                                       Bus inEventBus, NavigationStack inNavigationStack) {
        super(inSplashHeaderList, inContext, inLayoutInflater, inEventBus, inNavigationStack);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        SplashHeader splashHeader1 = null;
        SplashHeader splashHeader2 = null;

        // Page 1 shows headers 2 and 3; with 5 headers, page 2 shows only header 4.
        int id1 = position * 2;
        int id2 = id1 + 1;

        boolean isSingle = false;

        splashHeader1 = mSplashHeaderList.get(id1);
        // When id2 is past the end, splashHeader2 stays null, and fillView leaves the second half
        // of the layout unfilled.
        if (mSplashHeaderList.size() <= id2) {
            isSingle = true;
        } else {
            splashHeader2 = mSplashHeaderList.get(id2);
        }

        View cardView = mLayoutInflater.inflate(R.layout.view_header_card_view_two, container, false);

        fillView(splashHeader1, cardView, R.id.view_header_card_background_image, R.id.view_header_card_main_text, R.id.view_header_card_sub_text);
        fillView(splashHeader2, cardView, R.id.view_header_card_background_image1, R.id.view_header_card_main_text1, R.id.view_header_card_sub_text1);

        if (isSingle) {
            // INVISIBLE rather than GONE keeps the space of the empty half in the layout.
            cardView.findViewById(R.id.view_header_card_view_two_card1).setVisibility(View.INVISIBLE);
        }

        container.addView(cardView, 0);
        return cardView;
    }

    /**
     * Writes one header into the views with the given ids and wires its tap. For a null header it
     * changes nothing and returns the card view unchanged.
     */
    public View fillView(final SplashHeader splashHeader, View cardView, int viewHeader, int mainTextViewHeader, int subTextViewHeader) {

        if (splashHeader != null) {
            ImageView backgroundImageView = (ImageView) cardView.findViewById(viewHeader);
            backgroundImageView.setBackgroundColor(splashHeader.getFilterColor());

            backgroundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View inV) {

                    if (!Strings.isNullOrEmpty(splashHeader.getClickUrl())) {
                        // Unlike the phone adapter, the URL goes straight to an ACTION_VIEW intent
                        // without a chooser.
                        if (splashHeader.getClickTargetEnum() == ClickTargetEnum.EXTERNAL_BROWSER) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(splashHeader.getClickUrl())));
                        } else if (splashHeader.getClickTargetEnum() == ClickTargetEnum.FACEBOOK_APP) {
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
                            // Any other target, null included, opens the URL in a WebFragment
                            // titled with the main headline.
                            mNavigationStack.switchFragment(WebFragment.newInstance(
                                            splashHeader.getClickUrl(), splashHeader.getMainHeadline(),
                                            3),
                                    106, NavigationStack.From.OTHER);
                        }
                    }
                }
            });

            if (!Strings.isNullOrEmpty(splashHeader.getBackgroundImageUrl())) {
                ImageHandler.getInstance(mContext).load(splashHeader.getBackgroundImageUrl()).into(
                        backgroundImageView);
            }

            TextView mainTextView = (TextView) cardView.findViewById(mainTextViewHeader);
            mainTextView.setText(splashHeader.getMainHeadline());


            TextView subTextView = (TextView) cardView.findViewById(subTextViewHeader);
            subTextView.setText(splashHeader.getSubHeadline());
        }
        return cardView;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        int headerCount = mSplashHeaderList.size();
        // Ceiling of half the count: 5 headers give 2.5, which rounds up to 3 pages; 4 headers
        // give 2; 0 headers give 0.
        double result = (headerCount) / 2.0;
        BigDecimal myDec = new BigDecimal(result);
        BigDecimal rounded = myDec.setScale(0, BigDecimal.ROUND_UP);
        return rounded.toBigInteger().intValue();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
