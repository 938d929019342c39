package de.ixletec.stellenmarkt.ui.utils;

import android.app.DialogFragment;
import android.app.FragmentManager;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import javax.inject.Singleton;

/**
 * This class ensures that only one dialog is open at the time.
 */
@Singleton
public class ShowDialogHelper {

    /**
     * Only one dialog can be open at the time.
     */
    private boolean mDialogIsOpen = false;

    /**
     * Call this method for opening a dialog, and only one will be opened at a time.
     *
     * @param inFragmentManager Manages the each application's fragments
     * @param inTag             Identifying the dialog
     * @param inDialogFragment  Dialog to be opened
     */
    public void showDialogFragment(FragmentManager inFragmentManager, String inTag, DialogFragment inDialogFragment) {
        Preconditions.checkNotNull(inFragmentManager);
        // A null or empty tag throws IllegalStateException, not IllegalArgumentException.
        Preconditions.checkState(!Strings.isNullOrEmpty(inTag));
        Preconditions.checkNotNull(inDialogFragment);

        // Calls made while a dialog is open are dropped silently. Only dialogIsClosed clears the
        // flag, so without it every later dialog stays blocked.
        if (!mDialogIsOpen) {
            mDialogIsOpen = true;
            // show commits the transaction passed to it.
            inDialogFragment.show(inFragmentManager.beginTransaction(), inTag);
        }
    }

    /**
     * Call this method to enable the opening of the next dialog.
     *
     * Since the instance of this class is independent from the current activity
     * or fragment, it is necessary to tell it that the previous call can be ended.
     * Otherwise you would never be able to open a second dialog.
     */
    public void dialogIsClosed() {
        mDialogIsOpen = false;
    }
}
