/*
 * Fills the employer section of a job detail page from job data, then hides whatever stayed empty.
 * After the views are bound, each setter writes its view only for usable input and records that in
 * a matching mHas flag. hideUnusedViews must come last: it reads those flags to set views GONE,
 * attaches the media pager adapter and sets up the collapsing benefit list. isEmpty reports
 * whether nothing was supplied. The lifecycle hooks are empty, and mHasMap is never set here, so
 * the map stays hidden unless a subclass sets it.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.newjobdetail.Benefit;
import de.ixletec.stellenmarkt.types.newjobdetail.BenefitGroup;
import de.ixletec.stellenmarkt.types.newjobdetail.MediaItems;
import de.ixletec.stellenmarkt.types.newjobdetail.Overview;
import de.ixletec.stellenmarkt.ui.adapters.MediaItemsAdapter;
import de.ixletec.stellenmarkt.ui.animation.ReadMoreAnimator;
import de.ixletec.stellenmarkt.ui.utils.HtmlTagHandler;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.BenefitGroupView;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.TextAndIconView;
import de.ixletec.stellenmarkt.utils.ImageHandler;
import de.ixletec.stellenmarkt.utils.TextUtilities;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployerViewHolder {

    @Bind(R.id.employer_media_pager)
    protected ViewPager mMediaPager;
    @Bind(R.id.employer_logo)
    protected ImageView mLogo;
    @Bind(R.id.employer_name)
    protected TextView mName;
    @Bind(R.id.employer_street)
    protected TextView mStreet;
    @Bind(R.id.employer_zip_code_and_city)
    protected TextView mZipCodeAndCity;
    @Bind(R.id.employer_benefit_group_container)
    protected ViewGroup mBenefitGroupContainer;
    @Bind(R.id.employer_benefit_group_divider)
    protected View mDescriptionDivider;
    @Bind(R.id.employer_description_title)
    protected View mDescriptionTitle;
    @Bind(R.id.employer_description)
    protected TextView mDescription;
    @Bind(R.id.employer_map)
    protected View mMap;
    @Bind(R.id.employer_benefit_group_read_more)
    protected TextView mBenefitGroupReadMore;
    @Bind(R.id.employer_description_read_more)
    protected TextView mDescriptionReadMore;
    @Bind(R.id.employer_progress_container)
    protected FrameLayout mProgressContainer;

    protected final Context mContext;
    private final Bus mEventBus;

    /**
     * Each flag becomes true once its setter gets usable input and never returns to false.
     */
    private boolean mHasMediaItems;
    private boolean mHasLogo;
    private boolean mHasName;
    private boolean mHasStreet;
    private boolean mHasZipCodeAndCity;
    private boolean mHasBenefits;
    private boolean mHasDescription;

    /**
     * Nothing in this class sets this flag, so without a subclass setting it, hideUnusedViews
     * always hides the map and the progress container.
     */
    protected boolean mHasMap;

    /**
     * Accumulates across setMediaItems calls. The pager adapter is built from it only in
     * hideUnusedViews.
     */
    private List<MediaItems> mMediaItems = new ArrayList<>();
    protected List<Overview.WorkLocations> mWorkLocations;

    /**
     * Both stay null until their content proves long enough to collapse. The description animator
     * is created only after a layout pass.
     */
    protected ReadMoreAnimator mDescriptionReadMoreAnimator;
    protected ReadMoreAnimator mBenefitGroupReadMoreAnimator;

    @Inject
    public EmployerViewHolder(Context inContext, Bus inEventBus) {
        mContext = inContext;
        mEventBus = inEventBus;
    }

    /**
     * Empty lifecycle hook. An owner can forward its callbacks here with no effect.
     */
    public void onCreate(Bundle inSavedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle inOutState) {
    }

    /**
     * Appends instead of replacing, so two calls with two items each leave four items. The OR
     * keeps the flag true once it is set, so an empty list does not clear it.
     */
    public void setMediaItems(@NonNull List<MediaItems> inMediaItems) {

        mHasMediaItems = mHasMediaItems || !inMediaItems.isEmpty();

        mMediaItems.addAll(inMediaItems);
    }

    /**
     * Null and empty strings are both skipped. In that case mLogo is left untouched and the flag
     * stays false, so the logo is hidden later.
     */
    public void setLogo(@Nullable String inLogo) {
        if (!Strings.isNullOrEmpty(inLogo)) {
            mHasLogo = true;
            ImageHandler.getInstance(mContext).load(inLogo).into(mLogo);
        }
    }

    /**
     * Only null is rejected, so an empty name still counts as present and its view stays visible.
     */
    public void setName(@Nullable String inName) {
        if (inName != null) {
            mHasName = true;

            mName.setText(inName);
        }
    }

    /**
     * The street decides visibility. The house number is appended after a space only when present,
     * so Hauptstr with 5 shows "Hauptstr 5", while a number without a street shows nothing.
     */
    public void setStreet(@Nullable String inStreet, @Nullable String inHouseNumber) {
        if (inStreet != null) {
            mHasStreet = true;
            if (inHouseNumber != null) {
                mStreet.setText(inStreet + " " + inHouseNumber);
            } else {
                mStreet.setText(inStreet);
            }
        }
    }

    /**
     * Here the city decides visibility, and a zip code without a city is dropped. For example,
     * 12345 with Berlin shows "12345 Berlin".
     */
    public void setZipCodeAndCity(@Nullable String inZipCode, @Nullable String inCity) {
        if (inCity != null) {
            mHasZipCodeAndCity = true;
            if (inZipCode != null) {
                mZipCodeAndCity.setText(inZipCode + " " + inCity);
            } else {
                mZipCodeAndCity.setText(inCity);
            }
        }
    }

    /**
     * Stores the list as given and sets no flag. Nothing else in this class reads it.
     */
    public void setWorkLocations(@NonNull List<Overview.WorkLocations> inWorkLocations) {
        mWorkLocations = inWorkLocations;
    }

    /**
     * Groups with no benefits are skipped, so no title appears without rows. Each accepted group
     * adds one title view plus one row per benefit directly into the container. A group of three
     * benefits therefore adds four children, and hideUnusedViews compares that flat count against
     * its limit.
     */
    public void addBenefitGroup(@Nullable BenefitGroup inBenefitGroup) {
        if (inBenefitGroup != null && !inBenefitGroup.getBenefits().isEmpty()) {

            mHasBenefits = true;

            BenefitGroupView benefitGroupView = new BenefitGroupView(mContext);
            benefitGroupView.setTitle(inBenefitGroup.getName());
            mBenefitGroupContainer.addView(benefitGroupView);

            for (Benefit benefit: inBenefitGroup.getBenefits()) {

                TextAndIconView textAndIconView = new TextAndIconView(mContext);

                // The icon comes from looking up the benefit's name in BenefitEnum. The row text
                // is the benefit's description.
                Benefit.BenefitEnum benefitEnum = Benefit.BenefitEnum.getBenefitByName(benefit.getName());
                textAndIconView.fillView(benefit.getDescription(), benefitEnum.getIcon());
                mBenefitGroupContainer.addView(textAndIconView);
            }
        }
    }

    public void setDescription(@Nullable String inDescription) {
        if (inDescription != null) {

            mHasDescription = true;

            // The text is rendered from HTML with the custom tag handler before the read-more
            // check, since that check measures the rendered lines.
            mDescription.setText(
                    TextUtilities.fromHtmlWithoutTrailingSpaces(inDescription, new HtmlTagHandler())
            );
            handleReadMoreButton(mDescription, mDescriptionReadMore);
        }
    }

    /**
     * Hides the logo, map and progress container regardless of the flags. hideUnusedViews only
     * ever sets views GONE, so it never shows them again.
     */
    public void hideLogoAndMapEmployer() {
        mLogo.setVisibility(View.GONE);
        mMap.setVisibility(View.GONE);
        mProgressContainer.setVisibility(View.GONE);
    }

    /**
     * Call this once, after all setters. A view hidden here stays hidden, even if a setter later
     * fills it.
     */
    public void hideUnusedViews() {
        if (!mHasMediaItems) {
            mMediaPager.setVisibility(View.GONE);
        } else {
            // The adapter is built with the collected items and the bus. The page margin truncates
            // the space_8 dimension to whole pixels.
            mMediaPager.setAdapter(new MediaItemsAdapter(mMediaItems, mContext, mEventBus));
            mMediaPager.setPageMargin(
                    (int) (mContext.getResources().getDimension(R.dimen.space_8)));
        }

        if (!mHasLogo) {
            mLogo.setVisibility(View.GONE);
        }
        if (!mHasName) {
            mName.setVisibility(View.GONE);
        }
        if (!mHasStreet) {
            mStreet.setVisibility(View.GONE);
        }
        if (!mHasZipCodeAndCity) {
            mZipCodeAndCity.setVisibility(View.GONE);
        }
        if (!mHasBenefits) {
            mBenefitGroupContainer.setVisibility(View.GONE);
            mBenefitGroupReadMore.setVisibility(View.GONE);
        }
        if (!mHasDescription) {
            mDescriptionTitle.setVisibility(View.GONE);
            mDescription.setVisibility(View.GONE);
            mDescriptionDivider.setVisibility(View.GONE);
            mDescriptionReadMore.setVisibility(View.GONE);
        }

        if (!mHasMap) {
            mMap.setVisibility(View.GONE);
            mProgressContainer.setVisibility(View.GONE);
        }

        // Collapse the benefit list to its first children when it is too long
        if (mBenefitGroupContainer.getChildCount() > 4) {
            // Collapses the container to its first four children with a duration of 300. For
            // example, two groups of three benefits give eight children, so the animator is built
            // and the button stays. One group of three gives four children, so the button is
            // hidden.
            mBenefitGroupReadMoreAnimator = new ReadMoreAnimator.ViewGroup(
                    mBenefitGroupContainer, 300L, 4);
            // After each toggle the button text follows the state: show_less when open,
            // continue_reading when closed.
            mBenefitGroupReadMoreAnimator.setmOnAnimationEnd(new ReadMoreAnimator.OnAnimationEnd() {
                @Override
                public void onAnimationEnd(boolean inIsOpen) {
                    String text;
                    if (inIsOpen) {
                        text = mContext.getString(R.string.show_less);
                    } else {
                        text = mContext.getString(R.string.continue_reading);
                    }
                    mBenefitGroupReadMore.setText(text);
                }
            });
        } else {
            mBenefitGroupReadMore.setVisibility(View.GONE);
        }
    }

    /**
     * True only when every setter was skipped and mHasMap is false. setWorkLocations and
     * hideLogoAndMapEmployer do not affect the result.
     */
    public boolean isEmpty() {
        return !mHasMediaItems && !mHasLogo && !mHasName && !mHasStreet && !mHasZipCodeAndCity &&
                !mHasBenefits && !mHasDescription && !mHasMap;
    }

    /**
     * Each click flips the benefit list through the animator built in hideUnusedViews.
     */
    @OnClick(R.id.employer_benefit_group_read_more)
    protected void onBenefitGroupReadMore() {
        mBenefitGroupReadMoreAnimator.toggle();
    }

    @OnClick(R.id.employer_description_read_more)
    protected void onDescriptionReadMore() {
        mDescriptionReadMoreAnimator.toggle();
    }

    /**
     * The button arrives as a parameter, but the animator is stored in
     * mDescriptionReadMoreAnimator, so this serves only the description.
     */
    private void handleReadMoreButton(final TextView inExpendableView,
            final TextView inReadMoreButton) {

        // The line count is only known once the view has been laid out
        inExpendableView.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = inExpendableView.getLineCount();
                // More than three lines builds an animator that collapses the text from its full
                // count to three lines, for example from 7 down to 3. Three or fewer lines hide
                // the button, since nothing would be cut.
                if (lineCount > 3) {
                    mDescriptionReadMoreAnimator = new ReadMoreAnimator.TextView(inExpendableView,
                            300L, 3, lineCount);
                    mDescriptionReadMoreAnimator.setmOnAnimationEnd(new ReadMoreAnimator.OnAnimationEnd() {
                        @Override
                        public void onAnimationEnd(boolean inIsOpen) {
                            String text;
                            if (inIsOpen) {
                                text = mContext.getString(R.string.show_less);
                            } else {
                                text = mContext.getString(R.string.continue_reading);
                            }
                            inReadMoreButton.setText(text);
                        }
                    });
                } else {
                    inReadMoreButton.setVisibility(View.GONE);
                }
            }
        });
    }
}
