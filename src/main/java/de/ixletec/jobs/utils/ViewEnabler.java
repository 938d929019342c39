/*
 * A Runnable that sets the held view enabled again each time it runs.
 */
package de.ixletec.jobs.utils;

import android.view.View;

public final class ViewEnabler implements Runnable {
    public final View view;

    public ViewEnabler(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setEnabled(true);
    }
}
