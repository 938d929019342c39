/*
 * Fills the requirements part of a job detail screen: a list of title-and-description rows plus an
 * optional free-text description, each of which can collapse behind its own read-more control.
 * addRequirement and addDescription add content and set flags. hasRequirements must come after
 * them, because it counts the rows to choose between creating a ReadMoreAnimator and hiding the
 * list's read-more view. It also hides an unused description and reports whether anything was
 * added. The description's line count is checked from a posted task after layout.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.animation.ReadMoreAnimator;
import de.ixletec.stellenmarkt.ui.utils.HtmlHelper;
import de.ixletec.stellenmarkt.ui.utils.HtmlTagHandler;
import de.ixletec.stellenmarkt.ui.views.newjobdetail.SmallTitleAndDescriptionView;
import de.ixletec.stellenmarkt.utils.TextUtilities;

import javax.inject.Inject;

public class RequirementsViewHolder {
    @Bind(value = R.id.job_requirements_container)
    protected ViewGroup mRequirementsContainer;
    @Bind(value = R.id.job_requirements_read_more)
    protected View mReadMore;
    @Bind(value = R.id.job_requirements_description)
    protected TextView mDescription;
    @Bind(value = R.id.job_requirements_description_read_more)
    protected TextView mDescriptionReadMore;

    // ==========================================================================
    // Private Members
    // ==========================================================================
    private final Context mContext;
    /**
     * Created by hasRequirements only when the container holds more than three rows.
     */
    private ReadMoreAnimator mReadMoreAnimator;
    /**
     * Created by the posted task in addDescription only when the description renders more than
     * three lines.
     */
    private ReadMoreAnimator mDescriptionReadMoreAnimator;
    private boolean mHasRequirements;
    private boolean mHasDescription;


    // ==========================================================================
    // Constructors
    // ==========================================================================

    @Inject
    public RequirementsViewHolder(Context inContext) {

        mContext = inContext;
    }


    // ==========================================================================
    // Public Methods
    // ==========================================================================


    /**
     * Adds a requirement entry to the requirements container.
     *
     * @param inTitle       The title of the requirement
     * @param inDescription The description of the requirement; nothing is added if null
     */
    public void addRequirement(@NonNull String inTitle, @Nullable String inDescription) {

        // Only a null description is skipped; the title is used as given, and an empty description
        // still adds a row.
        if (inDescription != null) {

            mHasRequirements = true;
            SmallTitleAndDescriptionView requirementsView = new SmallTitleAndDescriptionView(mContext);
            requirementsView.fillView(inTitle, inDescription);
            mRequirementsContainer.addView(requirementsView);
        }
    }

    public void addDescription(@Nullable String inDescription) {

        if (inDescription != null) {

            mHasDescription = true;

            // Text recognised as HTML is converted to styled text; anything else is shown
            // unchanged.
            if (HtmlHelper.isHtml(inDescription)) {
                mDescription.setText(TextUtilities.fromHtmlWithoutTrailingSpaces(inDescription, new HtmlTagHandler()));
            } else {
                mDescription.setText(inDescription);
            }

            // The line count is only known after layout, so the check is posted; the null check
            // covers an unbind that happens before it runs.
            mDescription.post(new Runnable() {
                @Override
                public void run() {

                    if (mDescription != null) {

                        int lineCount = mDescription.getLineCount();

                        // Example: seven rendered lines build an animator with a limit of 3 and a
                        // count of 7, while two lines hide the read-more label.
                        if (lineCount > 3) {

                            mDescriptionReadMoreAnimator = new ReadMoreAnimator.TextView(mDescription, 300, 3, lineCount);

                            mDescriptionReadMoreAnimator.setmOnAnimationEnd(new ReadMoreAnimator.OnAnimationEnd() {
                                @Override
                                public void onAnimationEnd(boolean inIsOpen) {

                                    String text;
                                    // The label names the action the next click will take:
                                    // collapse when open, expand when closed.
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

    public boolean hasRequirements() {

        // Counts the children rather than reading mHasRequirements, so this must follow the last
        // addRequirement call. Example: four rows create the animator and leave the read-more view
        // visible, while three rows hide it. Each call builds a new animator whenever the count is
        // above three.
        if (mRequirementsContainer.getChildCount() > 3) {

            mReadMoreAnimator = new ReadMoreAnimator.ViewGroup(mRequirementsContainer, 300, 3);
        } else {
            mReadMore.setVisibility(View.GONE);
        }

        // Only the description is hidden here. The container is left visible even when it is
        // empty, and the return value tells the caller whether the section has any content.
        if (!mHasDescription) {
            mDescription.setVisibility(View.GONE);
            mDescriptionReadMore.setVisibility(View.GONE);
        }

        // True when at least one row or a description was added.
        return mHasRequirements || mHasDescription;
    }

    // ==========================================================================
    // OnClick Handler
    // ==========================================================================

    @OnClick(value = R.id.job_requirements_read_more)
    protected void onRequirementsReadMoreClick() {

        // The read-more view is hidden unless hasRequirements created this animator.
        mReadMoreAnimator.toggle();
    }

    @OnClick(value = R.id.job_requirements_description_read_more)
    protected void onRequirementsDescriptionReadMoreClick() {

        mDescriptionReadMoreAnimator.toggle();
    }
}
