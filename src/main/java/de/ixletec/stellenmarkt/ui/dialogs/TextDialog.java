/*
 * Shows a headline and body text taken from the arguments, with OK and cancel buttons. OK posts a
 * TextDialogClickOKEvent on the event bus and then dismisses; cancel only dismisses.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.ixletec.stellenmarkt.R;

public class TextDialog extends StellenmarktDialog {

	public static final String TEXT = "TextDialog#TEXT";

	@Bind(R.id.dialog_headline)
	protected TextView mHeadline;
	@Bind(R.id.dialog_text_text)
	protected TextView mText;

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inBundle)
	{
		View v = inInflater.inflate(R.layout.dialog_text, inContainer, false);
		// With no arguments the empty bundle gives null for both strings, so both text views are
		// set to null.
		Bundle bundle = getArgumentsOrEmpty();
		ButterKnife.bind(this, v);

		mHeadline.setText(bundle.getString(HEADLINE));
		mText.setText(bundle.getString(TEXT));

		v.requestLayout();

		return v;
	}

	@OnClick(R.id.dialog_ok)
	public void onOkClick() {
		// The event is posted without calling setData, so getData returns null for every
		// subscriber.
		mEventBus.post(new TextDialogClickOKEvent());
		dismiss();
	}

	@OnClick(R.id.dialog_cancel)
	public void onCancelClick() {
		dismiss();
	}

	public static class TextDialogClickOKEvent {

		private Object mData;

		public void setData(Object inData) {
			mData = inData;
		}

		public Object getData() {
			return mData;
		}

	}

}
