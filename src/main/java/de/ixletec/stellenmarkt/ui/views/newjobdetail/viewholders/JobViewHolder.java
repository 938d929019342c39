/*
 * Fills the header part of a job detail screen: the title, the employer, a list of icon-and-text
 * detail rows and an HTML description that collapses behind a read-more label when it is long.
 * Each setter ignores null input, and when it does show content it sets a flag; hideUnusedViews
 * then hides every section whose flag is still false. The view binder must run before any setter.
 * The description's line count is read from a posted task after layout, and that count decides
 * whether a ReadMoreAnimator is created or the read-more label is hidden.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.animation.ReadMoreAnimator;
import de.ixletec.stellenmarkt.ui.utils.HtmlTagHandler;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.TextAndIconView;
import de.ixletec.stellenmarkt.utils.TextUtilities;

import javax.inject.Inject;

public class JobViewHolder {

    @Bind(R.id.job_title)
    protected TextView mTitle;
    @Bind(R.id.job_employer)
    protected TextView mEmployer;
    @Bind(R.id.job_overview_divider)
    protected View mOverviewDivider;
    @Bind(R.id.job_detail_container)
    protected ViewGroup mDetailContainer;
    @Bind(R.id.job_description)
    protected TextView mDescription;
    @Bind(R.id.job_description_read_more)
    protected TextView mDescriptionReadMore;
    /**
     * Created only when the description renders more than three lines; otherwise the read-more
     * view is hidden.
     */
    private ReadMoreAnimator mDescriptionReadMoreAnimator;

    // ==========================================================================
    // Private Members
    // ==========================================================================
    private boolean mHasTitle;
    private boolean mHasEmployer;
    private boolean mHasDetails;
    private boolean mHasDescription;

    private Context mContext;
    private Bus mEventBus;

    // ==========================================================================
    // Constructors
    // ==========================================================================

    @Inject
    public JobViewHolder(Context inContext, Bus inEventBus) {

        mContext = inContext;
        mEventBus = inEventBus;
    }

    // ==========================================================================
    // Public Methods
    // ==========================================================================

    public void setTitle(@Nullable CharSequence inTitle) {

        // Only null is filtered; an empty title still counts as present and keeps the title view
        // visible.
        if (inTitle != null) {
            mHasTitle = true;
            mTitle.setText(inTitle);
        }
    }

    public void setEmployer(@Nullable CharSequence inEmployer) {

        if (inEmployer != null) {
            mHasEmployer = true;
            mEmployer.setText(inEmployer);
        }
    }

    public void setDescription(@Nullable String inDescription) {

        if (inDescription != null) {
            mHasDescription = true;

            // The text is always parsed as HTML here, with a new HtmlTagHandler for each call.
            mDescription.setText(TextUtilities.fromHtmlWithoutTrailingSpaces(inDescription, new HtmlTagHandler()));

            // getLineCount is only meaningful once the TextView has been laid out, so the check is
            // posted to run after the current layout pass.
            mDescription.post(new Runnable() {
                @Override
                public void run() {

                    // The holder may have been unbound before the posted task runs, which leaves
                    // this field null.
                    if (mDescription != null) {

                        int lineCount = mDescription.getLineCount();

                        // Example: a description that wraps to five lines gets an animator built
                        // with a limit of 3 and the full count of 5, and the read-more label stays
                        // visible. A description of three lines or fewer hides the label instead.
                        if (lineCount > 3) {

                            mDescriptionReadMoreAnimator = new ReadMoreAnimator.TextView(mDescription, 300, 3, lineCount);

                            mDescriptionReadMoreAnimator.setmOnAnimationEnd(new ReadMoreAnimator.OnAnimationEnd() {
                                @Override
                                public void onAnimationEnd(boolean inIsOpen) {

                                    String text;
                                    // inIsOpen reports the state after the animation, so the label
                                    // offers the opposite action.
                                    if (inIsOpen) {
                                        text = mContext.getString(R.string.show_less);
                                    } else {
                                        text = mContext.getString(R.string.continue_reading);
                                    }

                                    if (mDescriptionReadMore != null) {
                                        mDescriptionReadMore.setText(text);
                                    }
                                }
                            });
                        } else {
                            mDescriptionReadMore.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    public void addNewDetail(@Nullable String inDescription, @DrawableRes int inIcon) {

        // Both null and empty strings are skipped, so no empty row is added and the flag stays
        // unset.
        if (!Strings.isNullOrEmpty(inDescription)) {
            mHasDetails = true;
            // Each call appends one new row; the same text passed twice adds two rows.
            TextAndIconView textAndIconView = new TextAndIconView(mContext);
            textAndIconView.fillView(inDescription, inIcon);
            mDetailContainer.addView(textAndIconView);
        }
    }

    /**
     * Call this once, after all setters and addNewDetail calls. The flags are only read here, so a
     * section filled later stays hidden.
     */
    public void hideUnusedViews() {

        if (!mHasTitle) {
            mTitle.setVisibility(View.GONE);
        }

        if (!mHasEmployer) {
            mEmployer.setVisibility(View.GONE);
        }

        if (!mHasDetails) {
            mDetailContainer.setVisibility(View.GONE);
            // The divider goes with the detail list, so it shows only when at least one detail row
            // exists.
            mOverviewDivider.setVisibility(View.GONE);
        }

        if (!mHasDescription) {
            mDescription.setVisibility(View.GONE);
            mDescriptionReadMore.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.job_description_read_more)
    public void descriptionReadMoreClicked() {

        // Relies on the animator created by the posted task in setDescription.
        mDescriptionReadMoreAnimator.toggle();
    }
}
