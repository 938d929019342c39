/*
 * Blocks repeat clicks on a view for 300 ms after each click.
 */
package de.ixletec.jobs.utils.listeners;

import android.view.View;

public class PreventDoubleClickListener implements View.OnClickListener {

    private static final long DELAY_IN_MS = 300L;

    @Override
    public void onClick(View view) {
        view.setClickable(false);
        // For example, a click at 0 ms makes the view clickable again at about 300 ms.
        view.postDelayed(() -> view.setClickable(true), DELAY_IN_MS);
    }
}
