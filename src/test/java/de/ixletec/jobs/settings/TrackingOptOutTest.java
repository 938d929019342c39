/*
 * Checks that switching the trackers off on the privacy page stops further tracking. The test
 * first proves that the rate-app tap is tagged while the user is opted in. It then opens the
 * privacy WebViewFragment, taps each of the four tracker switches and checks the opt-out state
 * that each library reports. Finally it records the tracked counts, returns to the settings and
 * repeats the tap; every count must stay the same.
 */
package de.ixletec.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.localytics.androidx.Localytics;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;

import io.branch.referral.Branch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobApiStubServer;

/** The tracker switches on the privacy page: opted out, no tracker is called. */
@RunWith(RobolectricTestRunner.class)
public class TrackingOptOutTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void optedOutNoTrackerIsCalled() {
        AppRunner runner = SettingsTest.openSettings(server);
        // Taken as a baseline, so the check counts only the event from the tap below.
        int events = Localytics.getTaggedEvents().size();
        runner.click(SettingsTest.text(R.string.settings_rate_app));
        assertEquals("opted in, the tap is tracked", events + 1, Localytics.getTaggedEvents().size());

        runner.click(SettingsTest.text(R.string.settings_privacy_title));
        assertTrue(runner.runUntil(() -> SettingsTest.currentFragment(runner) instanceof WebViewFragment, 5_000));
        runner.settle(300);
        // Each tracker's switch is found by its text; one click each moves an opted-in tracker to
        // opted out.
        for (int tracker : new int[] {R.string.tracker_localytics, R.string.tracker_adobe,
                R.string.tracker_firebase, R.string.tracker_branch}) {
            runner.click(SettingsTest.text(tracker));
        }
        // Three of the libraries report an opt-out flag; the Adobe tracker is checked only through
        // its counts below.
        assertTrue(Localytics.isOptedOut());
        assertFalse(FirebaseAnalytics.getInstance(App.context).isAnalyticsCollectionEnabled());
        assertTrue(Branch.getInstance().isTrackingDisabled());

        // All four counts are taken after the switches, so events from the opting out itself don't
        // affect the comparison.
        events = Localytics.getTaggedEvents().size();
        int screens = Localytics.getTaggedScreens().size();
        int adobeActions = MobileCore.getTrackedActions().size();
        int adobeStates = MobileCore.getTrackedStates().size();
        runner.current().onBackPressed(); // the settings track their screen again
        assertTrue(runner.runUntil(() -> SettingsTest.currentFragment(runner) instanceof SettingsFragment, 5_000));
        runner.settle(300);
        runner.click(SettingsTest.text(R.string.settings_rate_app));

        // Unchanged counts of Localytics events and screens and of Adobe actions and states show
        // that neither the returning screen nor the tap reached a tracker.
        assertEquals(events, Localytics.getTaggedEvents().size());
        assertEquals(screens, Localytics.getTaggedScreens().size());
        assertEquals(adobeActions, MobileCore.getTrackedActions().size());
        assertEquals(adobeStates, MobileCore.getTrackedStates().size());
    }
}
