/*
 * Base dialog fragment that injects an event bus and a dialog helper, hides the window title,
 * keeps the fragment on the bus only while it is resumed, and notifies the helper on each pause.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Window;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.utils.DaggerInjectionHelper;

import javax.inject.Inject;

public class StellenmarktDialog extends DialogFragment {

	@Inject
	protected Bus mEventBus;
	@Inject
	protected ShowDialogHelper mShowDialogHelper;

	public static final String HEADLINE = "StellenmarktDialog#HEADLINE";

	@Override
	public void onCreate(Bundle inSavedInstanceState) {
		super.onCreate(inSavedInstanceState);
		// Injecting in onCreate ensures both fields are set before onResume uses them; the
		// fragment must already be attached to an activity.
		DaggerInjectionHelper.inject(getActivity(), this);
	}

	@Override
	public Dialog onCreateDialog(Bundle inSavedInstanceState) {
		Dialog dialog = super.onCreateDialog(inSavedInstanceState);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();
		mEventBus.register(this);
	}

	@Override
	public void onPause() {
		// Unregistering here pairs with the register in onResume. The helper is told the dialog
		// closed on every pause, not only when the dialog is dismissed.
		mEventBus.unregister(this);
		mShowDialogHelper.dialogIsClosed();
		super.onPause();
	}

	/**
	 * Obtains the Argument-Bundle if possible, otherwise Bundle.EMPTY.<br/>
	 * Utility method to prevent too much duplicate code.
	 * 
	 * @return Arguments-Bundle of this fragment or Bundle.EMPTY
	 */
	public final Bundle getArgumentsOrEmpty() {
		final Bundle arguments = getArguments();
		return arguments != null ? arguments : Bundle.EMPTY;
	}

}
