/*
 * A RelativeLayout that wraps a Spinner with an icon, an error text and a coloured bar, and
 * switches all three between an error look and a normal look. Each constructor inflates the layout
 * and binds the children before any public method can use them. showError paints the error state,
 * and every selection callback from the spinner, including onNothingSelected, returns to the
 * normal state, so an error stays visible only until the user picks something.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class SpinnerWithIconView extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    @Bind(R.id.spinner_with_icon_icon) protected ImageView mIcon;
    @Bind(R.id.spinner_with_icon_error_text) protected TextView mErrorText;
    @Bind(R.id.spinner_with_icon_spinner) protected Spinner mSpinner;
    @Bind(R.id.spinner_with_icon_bar) protected View mBar;

    /**
     * Colour ints resolved once in sharedConstructor; mErrorColor is used in the error state and
     * mAccentColor in the normal state.
     */
    private int mErrorColor;
    private int mAccentColor;

    public SpinnerWithIconView(Context inContext) {
        super(inContext);
        sharedConstructor();
    }

    public SpinnerWithIconView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        sharedConstructor();
    }

    public SpinnerWithIconView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
        super(inContext, inAttrs, inDefStyleAttr);
        sharedConstructor();
    }

    // ------------------------------------------
    // Private
    // ------------------------------------------

    private void sharedConstructor() {
        // Inflating into this must come before bind, because bind looks the four child views up
        // inside the inflated layout; the listener can only be attached once mSpinner has been set
        // by bind.
        View.inflate(getContext(), R.layout.view_spinner_with_icon, this);
        ButterKnife.bind(this);
        mSpinner.setOnItemSelectedListener(this);
        mErrorColor = ContextCompat.getColor(getContext(), R.color.red);
        mAccentColor = ContextCompat.getColor(getContext(), R.color.grey_dark_333333);
    }

    /**
     * Picking an item clears the error look, so a shown error disappears as soon as the user makes
     * a choice.
     */
    @Override public void onItemSelected(AdapterView<?> inParent, View inView, int inPosition, long inId) {
        handleHideError();
    }

    @Override public void onNothingSelected(AdapterView<?> inParent) {
        handleHideError();
    }


    // ------------------------------------------
    // Public
    // ------------------------------------------

    public void setIcon(Drawable inIcon) {
        mIcon.setImageDrawable(inIcon);
    }

    public void setErrorText(CharSequence inError) {
        mErrorText.setText(inError);
    }

    /**
     * Makes the error text visible but does not set it; call setErrorText first to change what it
     * says.
     */
    public void showError() {
        handleShowError();
    }

    public void setAdapter(BaseAdapter inAdapter) {
        mSpinner.setAdapter(inAdapter);
    }

    public void setSelection(int inPosition) {
        mSpinner.setSelection(inPosition);
    }

    public int getSelectedPosition() {
        return mSpinner.getSelectedItemPosition();
    }

    // ------------------------------------------
    // Logic
    // ------------------------------------------

    private void handleShowError() {
        // SRC_ATOP tints only the pixels the icon already draws and keeps its transparent areas,
        // so the icon keeps its shape but takes the state colour.
        mErrorText.setVisibility(VISIBLE);
        mBar.setBackgroundColor(mErrorColor);
        mIcon.setColorFilter(mErrorColor, PorterDuff.Mode.SRC_ATOP);
    }

    private void handleHideError() {
        mErrorText.setVisibility(GONE);
        mBar.setBackgroundColor(mAccentColor);
        mIcon.setColorFilter(mAccentColor, PorterDuff.Mode.SRC_ATOP);
    }
}
