/*
 * Shows the back, forward, check and send controls and a two-part progress bar for a multi-step
 * application form. Each constructor inflates the layout, binds the child views and asks the
 * application object to inject the event bus. The set* methods then choose which controls are
 * visible for the first, middle, last and summary steps. Each click becomes a bus event, and every
 * button except send also posts a request to hide the soft keyboard.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.application.StellenmarktApplication;
import de.ixletec.stellenmarkt.ui.events.BackClickedEvent;
import de.ixletec.stellenmarkt.ui.events.CheckInformationClickedEvent;
import de.ixletec.stellenmarkt.ui.events.ForwardClickedEvent;
import de.ixletec.stellenmarkt.ui.events.SendApplicationClickedEvent;
import de.ixletec.stellenmarkt.ui.events.SoftKeyboardEvent;

import javax.inject.Inject;

/**
 * Navigation footer to switch the views during the application process.
 */
public class NavigationFooterView extends LinearLayout {

    /**
     * Filled by the application's inject call at the end of sharedConstructor. Every click handler
     * relies on it.
     */
    @Inject
    protected Bus                   mEventBus;

    @Bind(R.id.navigation_footer_back)
    protected View                  mBack;

    @Bind(R.id.navigation_footer_forward)
    protected View                  mForward;

    @Bind(R.id.navigation_footer_information_check)
    protected View                  mInformationCheck;


    @Bind(R.id.navigation_footer_send_application)
    protected View                  mSendApplication;

    /**
     * The container for the two bars. The widths of mFinishedProgress and mUnfinishedProgress are
     * set through LinearLayout weights in showProgress.
     */
    @Bind(R.id.navigation_footer_progress)
    protected View                  mProgress;
    @Bind(R.id.navigation_footer_finished_progress)
    protected View                  mFinishedProgress;
    @Bind(R.id.navigation_footer_unfinished_progress)
    protected View                  mUnfinishedProgress;

    /**
     * @param inContext the activity context.
     */
    public NavigationFooterView( final Context inContext ) {
        super( inContext );
        sharedConstructor();
    }

    /**
     * @param inContext the activity context.
     * @param inAttrs the attributes.
     */
    public NavigationFooterView( final Context inContext, final AttributeSet inAttrs ) {
        super( inContext, inAttrs );
        sharedConstructor();
    }

    public NavigationFooterView( final Context inContext, final AttributeSet inAttrs, int inDefStyleAttr ) {
        super( inContext, inAttrs, inDefStyleAttr );
        sharedConstructor();
    }

    /**
     * Inflates the layout of this view and injects the dependencies.
     */
    private void sharedConstructor() {
        // Orientation and gravity are set before inflating, so the inflated children are laid out
        // horizontally and centred vertically.
        setOrientation( HORIZONTAL );
        setGravity( Gravity.CENTER_VERTICAL );

        // The layout is inflated directly into this view, so ButterKnife.bind has to come after
        // it. Binding earlier would fail to find the required child ids.
        inflate( getContext(), R.layout.view_navigation_footer, this );
        ButterKnife.bind( this );

        ((StellenmarktApplication)getContext().getApplicationContext()).inject( this );
    }

    /**
     * Sets the footer for on the first page.
     */
    public void setAsFirst() {
        // INVISIBLE keeps the back button's space, so the forward button stays in the same
        // position as on later pages.
        mBack.setVisibility( View.INVISIBLE );

        mProgress.setVisibility( View.VISIBLE );
        mForward.setVisibility( View.VISIBLE );
        mInformationCheck.setVisibility( View.GONE );
        mSendApplication.setVisibility( GONE );

        // Weights 0 and 100 give the finished bar no share of the width.
        showProgress( 0, 100 );
    }

    /**
     * Sets the footer for on the last page.
     */
    public void setAsLast() {
        // mBack is not touched here, so it keeps the visibility set by the previous call.
        mProgress.setVisibility( View.INVISIBLE );
        mForward.setVisibility( View.GONE );
        mSendApplication.setVisibility( View.GONE );
        mInformationCheck.setVisibility( View.VISIBLE );
    }

    /**
     * Like setAsLast, this leaves mBack as it was and hides the progress bar without freeing its
     * space.
     */
    public void setAsSummary() {
        mProgress.setVisibility( View.INVISIBLE );
        mForward.setVisibility( View.GONE );
        mInformationCheck.setVisibility( GONE );
        mSendApplication.setVisibility( View.VISIBLE );
    }

    /**
     * Sets the footer for on any page.
     * @param inCurrentQuestion the current question.
     * @param inMaxQuestions the number of all questions.
     */
    public void setProgress( final int inCurrentQuestion, final int inMaxQuestions ) {
        // mSendApplication is left as it was, so a footer coming back from the summary state keeps
        // that button visible.
        mBack.setVisibility( View.VISIBLE );
        mProgress.setVisibility( View.VISIBLE );
        mForward.setVisibility( View.VISIBLE );
        mInformationCheck.setVisibility( GONE );

        // Integer division gives example weights: question 3 of 8 gives 300/8 = 37 and 500/8 = 62,
        // so the sum can fall below 100. If inMaxQuestions is 0, an ArithmeticException is thrown.
        showProgress( (inCurrentQuestion * 100) / inMaxQuestions, ((inMaxQuestions - inCurrentQuestion) * 100) / inMaxQuestions );
    }

    @OnClick(R.id.navigation_footer_back)
    protected void onBackClicked() {
        // The navigation event is posted before the keyboard event, so subscribers receive the
        // action first.
        mEventBus.post( new BackClickedEvent() );
        mEventBus.post( new SoftKeyboardEvent( false ) );
    }

    @OnClick(R.id.navigation_footer_forward)
    protected void onForwardClicked() {
        mEventBus.post( new ForwardClickedEvent() );
        mEventBus.post( new SoftKeyboardEvent( false ) );
    }

    @OnClick(R.id.navigation_footer_information_check)
    protected void onInformationCheckClicked() {
        mEventBus.post( new CheckInformationClickedEvent() );
        mEventBus.post( new SoftKeyboardEvent( false ) );
    }


    @OnClick(R.id.navigation_footer_send_application)
    protected void onSendApplicationClicked() {
        // Unlike the other handlers, this one posts no SoftKeyboardEvent.
        mEventBus.post( new SendApplicationClickedEvent() );
    }

    /**
     * Updates the progress view by setting the weights of the two progress components with the percentage.
     * @param inCurrentProgress finished progress 0-100.
     * @param inMaxProgress unfinished progress 0-100.
     */
    private void showProgress( final int inCurrentProgress, final int inMaxProgress ) {
        // The cast requires the bars' parent to be a LinearLayout. Otherwise a ClassCastException
        // is thrown. Setting the params again makes the new weight take effect in the next layout
        // pass.
        LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams )mFinishedProgress.getLayoutParams();
        params.weight = inCurrentProgress;
        mFinishedProgress.setLayoutParams( params );

        params = ( LinearLayout.LayoutParams )mUnfinishedProgress.getLayoutParams();
        params.weight = inMaxProgress;
        mUnfinishedProgress.setLayoutParams( params );
    }
}
