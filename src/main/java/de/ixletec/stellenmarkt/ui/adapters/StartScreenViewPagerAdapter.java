/*
 * Supplies the two start-screen pager pages: position 0 is a new OverviewFragment titled
 * "BERUFSFELDER", and any other position is the MeinFeedFragment from getInstance, titled
 * "NEUIGKEITEN".
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import de.ixletec.stellenmarkt.ui.fragments.MeinFeedFragment;
import de.ixletec.stellenmarkt.ui.fragments.OverviewFragment;

public class StartScreenViewPagerAdapter extends FragmentPagerAdapter {

    public StartScreenViewPagerAdapter(final FragmentManager inFm) {
        super(inFm);
    }

    @Override
    public Fragment getItem(final int inPosition) {
        // FragmentPagerAdapter calls this only when its manager does not already hold the page's
        // fragment.
        return inPosition == 0 ? OverviewFragment.newInstance() : MeinFeedFragment.getInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(final int inPosition) {
        return inPosition == 0 ? "BERUFSFELDER" : "NEUIGKEITEN";
    }

}
