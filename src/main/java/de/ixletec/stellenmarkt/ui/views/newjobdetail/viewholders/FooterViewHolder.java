package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.events.DetailPageEvent;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.SmallTitleAndDescriptionView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class FooterViewHolder {

    @Bind(R.id.footer_chiffre_id)
    protected SmallTitleAndDescriptionView mChiffreId;
    @Bind(R.id.footer_updated_at)
    protected SmallTitleAndDescriptionView mUpdatedAt;
    @Bind(R.id.footer_copyright_content)
    protected SmallTitleAndDescriptionView mCopyrightContent;
    @Bind(R.id.footer_copyright_layout)
    protected SmallTitleAndDescriptionView mCopyrightLayout;
    @Bind(R.id.footer_ad_id)
    protected SmallTitleAndDescriptionView mAdId;
    @Bind(R.id.footer_full_ad_btn)
    protected Button mFullAdButton;

    private boolean mHasChiffreId;
    private boolean mHasUpdatedAt;
    private boolean mHasCopyrightContent;
    private boolean mHasCopyrightLayout;
    private boolean mHasAdId;
    private boolean mHasFullAdButton;

    /**
     * The pattern gives a two-digit day, a dot, the German full month name and a four-digit year.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY);

    private Bus mEventBus;

    @Inject
    public FooterViewHolder(Bus inEventBus) {
        mEventBus = inEventBus;
    }

    /**
     * The title is required. A null value skips the row and leaves the flag false, so
     * hideUnusedViews hides it later.
     */
    public void setChiffreId(@NonNull String inTitle, @Nullable String inChiffreId) {
        if (inChiffreId != null) {
            mHasChiffreId = true;
            mChiffreId.fillView(inTitle, inChiffreId);
        }
    }

    public void setUpdatedAt(@NonNull String inTitle, @Nullable Date inDate) {
        if (inDate != null) {
            mHasUpdatedAt = true;
            mUpdatedAt.fillView(inTitle, mDateFormat.format(inDate));
        }
    }

    public void setCopyrightContent(@NonNull String inTitle, @Nullable String inCopyrightContent) {
        if (inCopyrightContent != null) {
            mHasCopyrightContent = true;
            mCopyrightContent.fillView(inTitle, inCopyrightContent);
        }
    }

    public void setCopyrightLayout(@NonNull String inTitle, @Nullable String inCopyrightLayout) {
        if (inCopyrightLayout != null) {
            mHasCopyrightLayout = true;
            mCopyrightLayout.fillView(inTitle, inCopyrightLayout);
        }
    }

    /**
     * Visibility depends on the type, not the id. For example, id 42 with type X shows as "42
     * (X)". The fixed locale keeps the number formatting independent of the device locale.
     */
    public void setAdId(@NonNull String inTitle, long inId, @Nullable String inType) {
        if (inType != null) {
            mHasAdId = true;
            mAdId.fillView(inTitle, String.format(Locale.GERMANY, "%d (%s)", inId, inType));
        }
    }

    /**
     * Without a URL the button gets no listener and is hidden later. With one, each click posts a
     * ClickWebButtonEvent carrying the captured URL for a bus subscriber to handle.
     */
    public void setUrl(@Nullable final String inUrl) {
        if (inUrl != null) {
            mHasFullAdButton = true;
            mFullAdButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View inView) {
                    mEventBus.post(new DetailPageEvent.ClickWebButtonEvent(inUrl));
                }
            });
        }
    }

    public void hideUnusedViews() {
        if (!mHasChiffreId) {
            mChiffreId.setVisibility(View.GONE);
        }
        if (!mHasUpdatedAt) {
            mUpdatedAt.setVisibility(View.GONE);
        }
        if (!mHasCopyrightContent) {
            mCopyrightContent.setVisibility(View.GONE);
        }
        if (!mHasCopyrightLayout) {
            mCopyrightLayout.setVisibility(View.GONE);
        }
        if (!mHasAdId) {
            mAdId.setVisibility(View.GONE);
        }
        if (!mHasFullAdButton) {
            mFullAdButton.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the same six flags as hideUnusedViews, so true means that call would hide every
     * footer view.
     */
    public boolean isEmpty() {
        return !mHasUpdatedAt && !mHasChiffreId && !mHasCopyrightContent && !mHasCopyrightLayout &&
                !mHasAdId && !mHasFullAdButton;
    }
}
