/*
 * Event carrying the selected navigation drawer position, set in the constructor and read back
 * through getNavDrawerPosition.
 */
package de.ixletec.stellenmarkt.ui.events;

public class NavigationDrawerSelectEvent {

    private int mNavDrawerPosition;

    public NavigationDrawerSelectEvent(int inNavDrawerPosition) {
        mNavDrawerPosition = inNavDrawerPosition;
    }

    public int getNavDrawerPosition() {
        return mNavDrawerPosition;
    }
}
