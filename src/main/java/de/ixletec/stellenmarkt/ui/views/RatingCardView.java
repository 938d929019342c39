package de.ixletec.stellenmarkt.ui.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.Toast;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.application.StellenmarktApplication;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.ui.utils.AppTechnicalDetails;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * This card contains the rating message for the app which can be seen on the search result page.
 */
public class RatingCardView extends MessageCardView {

    /** The context. */
    private final Context      mContext;

    /**
     * Defines what view is shown.
     * Default means that the user gets asked if he likes the app.
     * Feedback means that the user doesn't like the app and he will be asked for some feedback.
     * Review means that the user likes the app and he will be asked to rate the app in the play store.
     */
    private int                mRatingStatus;

    /** Injects the settings. */
    @Inject
    protected SettingsDAO      mSettingsDAO;

    /** Remembers if the user liked the app. */
    private boolean mLikeTheApp;
    /** Remembers if the user gave feedback. */
    private boolean mFeedback;
    /** Remembers if the user reviewed the app. */
    private boolean mReview;

    /**
     * Prepares the view.
     *
     * @param inContext the activity context
     * @param inAttrs   the attributes
     */
    public RatingCardView( final Context inContext, final AttributeSet inAttrs ) {
        super( inContext, inAttrs );
        // get the context
        mContext = inContext;

        // inject the dependencies
        (( StellenmarktApplication )mContext.getApplicationContext()).inject( this );

        // prepare the text and the buttons
        mMessageText.setText( mContext.getString( R.string.review_a_enjoy_the_app ).replace( "APP_NAME", mContext.getString( R.string.review_card_app_name ) ) );
        mPositiveButton.setText( mContext.getString( R.string.review_a_positive ) );
        mNegativeButton.setText( mContext.getString( R.string.review_a_negative ) );
        mMessageIcon.setVisibility( GONE );

        // 0 is the first question; a positive answer leads to 1 (store rating), a negative one to
        // 2 (feedback). Any other value ignores both buttons.
        mRatingStatus = 0;
    }

    @Override
    protected void onPositiveButtonClicked( final Button inButton ) {
        switch ( mRatingStatus ) {
        // the first question
        case 0:
            // set the second rating status
            mRatingStatus = 1;
            // The flags must be set before closeView, because closeView sends them with the tag
            // event.
            mLikeTheApp = true;
            // set the new texts and animate the text field
            setTextAndAnimate( mContext.getString( R.string.review_c_play_store ).replace( "STORE_NAME", mContext.getString( R.string.store_name ) ),
                mContext.getString( R.string.review_c_positive ),
                mContext.getString( R.string.review_c_negative ) );
            // mRatingStatus changes at once, while the new texts appear only after the 200 ms
            // fade-out, so a tap during the fade already acts on the new state.
            break;
        // the second question
        case 1:
            // the user wants to rate us
            mReview = true;
            // close the view
            closeView();
            // set the flag to stop showing the rate us view again
            mSettingsDAO.setGoodRatingDone( true );
            // open the play store for the app
            final Intent shopIntent = new Intent( Intent.ACTION_VIEW );
            // The flag is already stored when the store is opened, so the card is not shown again
            // even if no app can handle the link.
            shopIntent.setData( Uri.parse( mContext.getString( R.string.help_evaluate_app_shop_url ) ) );
            try {
                mContext.startActivity( shopIntent );
            } catch ( final ActivityNotFoundException e ) {
                // show an error because the play store app is not available
                Toast.makeText( mContext, mContext.getString( R.string.help_support_app_error ), Toast.LENGTH_LONG ).show();
            }
            break;
        // the user wants to give feedback
        case 2:
            // the user wants to give feedback
            mFeedback = true;
            // close the view
            closeView();
            // set the flag to stop showing the rate us view again
            mSettingsDAO.setBadFeedbackDone( true );
            // get the app name
            final String appName = mContext.getString( R.string.app_name );
            // open the mail app for the feedback
            final Intent shopFeedback = new Intent( Intent.ACTION_SENDTO, Uri.fromParts( "mailto", mContext.getString( R.string.help_support_email_address ), null ) );
            // "APP_NAME" in the subject and body is replaced by the app name; the body goes
            // through AppTechnicalDetails before it is attached.
            String subject = mContext.getString( R.string.review_b_feedback_email_subject ).replace( "APP_NAME", appName );
            shopFeedback.putExtra( Intent.EXTRA_SUBJECT, subject );
            final String text = getContext().getString(R.string.review_b_feedback_email_body)
                                        .replace("APP_NAME", getContext().getString(R.string.app_name))
                                        .replace("vAPP_VERSION", "4.5.0.000096");
            shopFeedback.putExtra( Intent.EXTRA_TEXT, AppTechnicalDetails.compileTechnicalDetails( this.getContext(), text ) );
            try {
                // the chooser shows possible apps
                mContext.startActivity( Intent.createChooser( shopFeedback, mContext.getString( R.string.email_dialog_headline ) ) );
            } catch ( final ActivityNotFoundException e ) {
                // show an error because no mail app is available
                Toast.makeText( mContext, mContext.getString( R.string.help_support_email_error ), Toast.LENGTH_LONG ).show();
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onNegativeButtonClicked( final Button inButton ) {
        switch ( mRatingStatus ) {
        // the first question
        case 0:
            // set the second rating status
            mRatingStatus = 2;
            mLikeTheApp = false;
            // set the new texts and animate the text field
            setTextAndAnimate( mContext.getString( R.string.review_b_feedback ),
                mContext.getString( R.string.review_b_positive ), mContext.getString( R.string.review_b_negative ) );
            break;
        // the second question
        case 2:
            // the user doesn't want to give feedback
            mFeedback = false;
            // set the flag to stop showing the rate us view again
            mSettingsDAO.setBadFeedbackDone(true);
        // Case 2 falls through on purpose: declining feedback stores the flag and then closes like
        // declining the review.
        case 1:
            // the user doesn't want to rate us
            mReview = false;
            // close the view without setting a new flag
            closeView();
            break;
        default:
            break;
        }
    }

    /**
     * Animate the text of the view.
     *
     * @param inNewText                the new text from the message field
     * @param inNewPositiveButtonText  the new text from the positive button
     * @param inNewNegativeButtonText  the new text from the negative button
     */
    private void setTextAndAnimate( final String inNewText,
                                    final String inNewPositiveButtonText,
                                    final String inNewNegativeButtonText ) {
        // prepare the out animation
        final AlphaAnimation animationOut = new AlphaAnimation( 1, 0 );
        animationOut.setDuration( 200L );
        // Fill after keeps the container at alpha 0 until onAnimationEnd swaps the texts and
        // starts the fade-in.
        animationOut.setFillAfter( true );
        animationOut.setAnimationListener( new Animation.AnimationListener() {

            public void onAnimationEnd( final Animation inAnimation ) {
                // set the new text fields
                mMessageText.setText( inNewText );
                mPositiveButton.setText( inNewPositiveButtonText );
                mNegativeButton.setText( inNewNegativeButtonText );
                // now animate the appearance of the new text fields
                final AlphaAnimation animationIn = new AlphaAnimation( 0, 1 );
                animationIn.setDuration( 200L );
                animationIn.setFillAfter( true );
                mMessageContainer.startAnimation( animationIn );
            }

            public void onAnimationRepeat( final Animation inAnimation ) {
                // not needed
            }

            public void onAnimationStart( final Animation inAnimation ) {
                // not needed
            }
        } );
        // fade out the current text
        mMessageContainer.startAnimation( animationOut );
    }

    /**
     * Hides the view and tags the rating event with the answers of the user.
     */
    private void closeView() {
        // hide the view
        this.setVisibility( View.GONE );

        // create the properties
        Map<String, String> properties = new HashMap<>(3);
        // Questions not answered with yes keep their default false and are sent as "No".
        properties.put( "Like the App", mLikeTheApp ? "Yes" : "No" );
        properties.put( "Feedback", mFeedback ? "Yes" : "No" );
        properties.put( "Review", mReview ? "Yes" : "No" );

        // save the events
        Localytics.tagEvent( "Rate Us", properties );
    }
}
