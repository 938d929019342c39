/*
 * Wraps a text input with an icon and an error label. An error state tints the input text, the
 * icon and the underline in the error colour until the user next edits the text. The view
 * registers itself as the input's TextWatcher: each change first clears the error state, then
 * passes all three callbacks to the single watcher set through setOnTextWatcher. The other setters
 * pass straight through to the input or the error label, so their effects follow EditText and
 * TextView behaviour.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ContactFormInputFieldView extends RelativeLayout implements TextWatcher {

  @Bind(R.id.contact_form_icon) protected ImageView mIcon;

  protected EditText mInput;
  protected TextView mErrorText;
  /**
   * Only one outside watcher is held. Setting another replaces it, and setting null stops the
   * forwarding.
   */
  private TextWatcher mTextWatcher;
  private int mErrorColor;
  private int mAccentColor;
  private int mTextDarkGreyColor;

  public ContactFormInputFieldView(Context inContext) {
    super(inContext);
    sharedConstructor();
  }

  public ContactFormInputFieldView(Context inContext, AttributeSet inAttrs) {
    super(inContext, inAttrs);
    sharedConstructor();
  }

  public ContactFormInputFieldView(Context inContext, AttributeSet inAttrs,
      int inDefStyleAttr) {
    super(inContext, inAttrs, inDefStyleAttr);
    sharedConstructor();
  }

  private void sharedConstructor() {
    inflate(getContext(), R.layout.view_contact_form_input_field, this);
    ButterKnife.bind(this);

    // The children are taken by index, so the layout must keep the input as the second child and
    // the error label as the third, or these casts fail.
    mInput = (EditText) getChildAt(1);
    mErrorText = (TextView) getChildAt(2);

    mInput.addTextChangedListener(this);

    mErrorColor = ContextCompat.getColor(getContext(), R.color.red);
    mAccentColor = ContextCompat.getColor(getContext(), R.color.grey_dark_333333);
    mTextDarkGreyColor = ContextCompat.getColor(getContext(), R.color.text_dark_grey);
  }

  @Override
  public void beforeTextChanged(CharSequence inText, int inStart, int inCount, int inAfter) {
    if (mTextWatcher != null) {
      mTextWatcher.beforeTextChanged(inText, inStart, inCount, inAfter);
    }
  }

  @Override
  public void onTextChanged(CharSequence inText, int inStart, int inBefore, int inCount) {
    // Because the error clears on every change, showError stays visible only until the next edit.
    // Calling setText also passes through here and hides it.
    handleHideError();
    if (mTextWatcher != null) {
      mTextWatcher.onTextChanged(inText, inStart, inBefore, inCount);
    }
  }

  @Override
  public void afterTextChanged(Editable inText) {
    if (mTextWatcher != null) {
      mTextWatcher.afterTextChanged(inText);
    }
  }

  public void setIcon(Drawable inIcon) {
    mIcon.setImageDrawable(inIcon);
  }

  public void setErrorText(CharSequence inError) {
    mErrorText.setText(inError);
  }

  public void setHint(CharSequence inHint) {
    mInput.setHint(inHint);
  }

  public void setOnFocusChangedListener(View.OnFocusChangeListener inListener) {
    mInput.setOnFocusChangeListener(inListener);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener inListener) {
    mInput.setOnEditorActionListener(inListener);
  }

  public void setInputType(int inInputType) {
    mInput.setInputType(inInputType);
  }

  public void showError() {
    handleShowError();
  }

  public void setAsLast() {
    // The keyboard shows a Done action for this field instead of moving on to a next field.
    mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
  }

  public String getText() {
    return mInput.getText().toString();
  }

  public void setText(CharSequence inText) {
    mInput.setText(inText);
  }

  public void removeFocusListener() {
    mInput.setOnFocusChangeListener(null);
  }

  public void removeOnEditorActionListener() {
    mInput.setOnEditorActionListener(null);
  }

  private void handleShowError() {

    mErrorText.setVisibility(VISIBLE);
    mInput.setTextColor(mErrorColor);
    mIcon.setColorFilter(mErrorColor, PorterDuff.Mode.SRC_ATOP);
    // mutate gives this input its own drawable state, so the tint does not reach other views that
    // share the same background drawable.
    mInput.getBackground().mutate().setColorFilter(mErrorColor, PorterDuff.Mode.SRC_ATOP);
  }

  private void handleHideError() {

    mErrorText.setVisibility(GONE);
    mInput.setTextColor(mTextDarkGreyColor);
    // This runs on every text change, so these filters are reapplied on each keystroke even when
    // no error is shown.
    mIcon.setColorFilter(mAccentColor, PorterDuff.Mode.SRC_ATOP);
    mInput.getBackground().mutate().setColorFilter(mAccentColor, PorterDuff.Mode.SRC_ATOP);
  }

  public void setOnTextWatcher(TextWatcher inTextWatcher) {
    mTextWatcher = inTextWatcher;
  }
}
