/*
 * Switches a MainActivity's support action bar between its main toolbar and another toolbar.
 * showMainToolbar makes the main toolbar visible and installs it again, while showNewToolbar hides
 * it and installs the other toolbar. Both then set the up button flag.
 */
package de.ixletec.stellenmarkt.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;

public class ChangeToolbarHelper {

    public static void showMainToolbar(final MainActivity inMainActivity,
                                       final Toolbar inMainToolbar,
                                       final boolean inIsUpEnabled) {

        // Drops the view with id custom_actionbar from the main toolbar before the toolbar is
        // shown again.
        inMainToolbar.removeView(ButterKnife.findById(inMainToolbar, R.id.custom_actionbar));
        inMainToolbar.setVisibility(View.VISIBLE);
        inMainToolbar.setContentInsetsAbsolute(inMainActivity.getResources().getDimensionPixelSize(R.dimen.space_72), 0);
        inMainActivity.setSupportActionBar(inMainToolbar);
        inMainActivity.setUpActionBar();
        // The toolbar must be set as action bar first, or the up flag would go to the previous
        // one.
        inMainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(inIsUpEnabled);

    }

    public static void showNewToolbar(final MainActivity inMainActivity,
                                      final Toolbar inNewToolbar,
                                      final Toolbar inMainToolbar,
                                      final boolean inIsUpEnabled) {

        // Hides the main toolbar so that only the new toolbar shows.
        inMainToolbar.setVisibility(View.GONE);
        inMainActivity.setSupportActionBar(inNewToolbar);
        inMainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(inIsUpEnabled);

    }

}
