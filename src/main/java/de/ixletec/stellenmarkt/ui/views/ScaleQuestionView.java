package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.applicationform.Range;

import java.util.Locale;

/**
 * View to ask questions of a range.
 */
public class ScaleQuestionView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    /** The seek bar for the scaling. */
    protected SeekBar                       mSlider;

    /** The description text view above the seek bar. */
    protected TextView                      mDescription;

    /** The question format string. */
    protected String                        mDescriptionFormat;

    /** The question. */
    private String                          mDescriptionText;

    /** The active range of the question. */
    private Range                           mRange;

    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

    public ScaleQuestionView( final Context inContext ) {
        super( inContext );
        sharedConstructor();
    }

    public ScaleQuestionView( final Context inContext, final AttributeSet inAttrs ) {
        super( inContext, inAttrs );
        sharedConstructor();
    }

    public ScaleQuestionView( final Context inContext, final AttributeSet inAttrs, int inDefStyleAttr ) {
        super( inContext, inAttrs, inDefStyleAttr );
        sharedConstructor();
    }

    /**
     * Inflates the layout of this view and wires up the seek bar.
     */
    private void sharedConstructor() {
        // get the line description
        mDescriptionFormat = getResources().getString( R.string.scale_question_description_format );

        View.inflate( getContext(), R.layout.view_scale_question_item, this );
        ButterKnife.bind( this );

        // Depends on the layout order: the TextView must be child 0 and the SeekBar child 1, or
        // these casts throw ClassCastException.
        mSlider = ( SeekBar )getChildAt( 1 );
        mDescription = ( TextView )getChildAt( 0 );

        setOrientation( VERTICAL );

        mSlider.setOnSeekBarChangeListener( this );

        setClipChildren( false );
    }

    /**
     * Sets the description of the view and fills in the format string with the current value.
     * 
     * @param inDescription the question.
     */
    public void setDescription( final String inDescription ) {
        mDescriptionText = inDescription;
        // setRange must have been called before, since the value is read through mRange. The
        // arguments fill the format with the question, the current value and the maximum,
        // formatted with German conventions.
        mDescription.setText( String.format( Locale.GERMANY, mDescriptionFormat, mDescriptionText, mSlider.getProgress() + mRange.getMin(), mRange.getMax() ) );
    }

    /**
     * Sets the progress and updates the view.
     * 
     * @param inProgress the progress value of the range.
     */
    public void setProgress( final int inProgress ) {
        // The SeekBar runs from 0 to max minus min, so values are shifted by the minimum. Example:
        // range 18 to 65 gives a bar maximum of 47, and setProgress(20) puts the bar at 2.
        mSlider.setProgress( inProgress - mRange.getMin() );
        setDescription( mDescriptionText );
    }

    /**
     * Sets the questions range and updates the view.
     * 
     * @param inRange the questions range.
     */
    public void setRange( final Range inRange ) {
        mRange = inRange;

        // The SeekBar cannot start above 0, so the range is mapped to 0..max-min.
        mSlider.setMax( inRange.getMax() - inRange.getMin() );
    }

    /**
     * Get the progress of the question.
     * 
     * @return the progress of range.
     */
    public int getProgress() {
        // Reverses the offset from setProgress: bar position 2 in the range 18 to 65 returns 20.
        return mSlider.getProgress() + mRange.getMin();
    }

    /**
     * Receives the event when the value of the seekbar has changed.
     */
    @Override
    public void onProgressChanged( final SeekBar inSeekBar, final int inProgress, final boolean inFromUser ) {
        // to update the value in the description
        setDescription( mDescriptionText );

        // call the on change listener if set
        if ( mOnSeekBarChangeListener != null ) {
            // The forwarded progress is the raw bar position, without the range minimum added.
            mOnSeekBarChangeListener.onProgressChanged( inSeekBar, inProgress, inFromUser );
        }
    }

    /**
     * Receives the event when the user starts touching the seekbar.
     */
    @Override
    public void onStartTrackingTouch( final SeekBar inSeekBar ) {
        // call the on change listener if set
        if ( mOnSeekBarChangeListener != null ) {
            mOnSeekBarChangeListener.onStartTrackingTouch( inSeekBar );
        }
    }

    /**
     * Receives the event when the user stops touching the seekbar.
     */
    @Override
    public void onStopTrackingTouch( final SeekBar inSeekBar ) {
        // call the on change listener if set
        if ( mOnSeekBarChangeListener != null ) {
            mOnSeekBarChangeListener.onStopTrackingTouch( inSeekBar );
        }
    }

    /**
     * Sets the on seekbar change listener for the question.
     * 
     * @param inOnSeekBarChangeListener the listener.
     */
    public void setOnSeekBarChangeListener( final SeekBar.OnSeekBarChangeListener inOnSeekBarChangeListener ) {
        mOnSeekBarChangeListener = inOnSeekBarChangeListener;
    }
}
