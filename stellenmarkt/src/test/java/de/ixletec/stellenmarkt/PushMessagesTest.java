/*
 * Checks that links and tapped pushes end on the right screen inside MainActivity. A helper looks
 * up each expected fragment in MainActivity's navigation stack under its class name and polls
 * until it is visible. A push is shown through the Localytics SDK, and its newest notification's
 * saved intent is started as a tap would start it. An install-referrer broadcast is given to the
 * one receiver the manifest registers for it; the SDK must then list the referrer, and no activity
 * may start.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.fragments.ApplicationOverviewFragment;
import de.ixletec.stellenmarkt.ui.fragments.SearchFragment;
import de.ixletec.stellenmarkt.ui.fragments.StartScreenFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;

/**
 * Push messages and links: a link naming the search opens the search form; a push with an action
 * (the campaign's "type") opens, once tapped, the screen of that action; an install referrer is
 * handed to the analytics SDKs and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = StellenmarktRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLinkNamingTheSearchOpensTheSearchForm() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");

        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("stellenmarkt://search"))
                .setClass(runner.app, LocationOnboardingActivity.class));

        // Polls until the search fragment is in the stack and visible; it stays false while the
        // launcher is still the current activity.
        assertTrue(runner.runUntil(() -> shown(runner, SearchFragment.class), 10_000));
    }

    @Test
    public void aTappedPushWithAnActionOpensItsScreen() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");

        // The type job_application_status leads to the application overview.
        tap(runner, push("Der Status Ihrer Bewerbung hat sich geändert.", "job_application_status"));
        assertTrue(runner.runUntil(() -> shown(runner, ApplicationOverviewFragment.class), 10_000));

        // A second push in the same app; taking the newest notification keeps the first one out of
        // the way.
        tap(runner, push("Neue Jobs zu Ihren Suchen", "job_feed"));
        assertTrue(runner.runUntil(() -> shown(runner, StartScreenFragment.class), 10_000));
        // Gives the pager time to move to its page before the index is read.
        runner.settle(500);
        StartScreenFragment start = (StartScreenFragment) fragment(runner, StartScreenFragment.class);
        // Page index 1 of the start screen's pager is the feed tab.
        assertEquals("the feed's tab", 1, ((ViewPager) start.getView().findViewById(R.id.start_screen_view_pager)).getCurrentItem());
    }

    @Test
    public void anInstallReferrerGoesToTheAnalyticsAndOpensNothing() {
        // Never launched, so any activity recorded afterwards could only come from the broadcast.
        StellenmarktRunner runner = new StellenmarktRunner();
        String referrer = "utm_source=jobs.example&utm_medium=push&utm_content=job_1004";

        // delivered as the store's broadcast to the receivers the manifest registers for it
        Intent broadcast = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(runner.app.getPackageName()).putExtra("referrer", referrer);
        // Robolectric returns the receivers the manifest registers for this action in this
        // package; exactly one must match.
        List<BroadcastReceiver> receivers = shadowOf(runner.app).getReceiversForIntent(broadcast);
        assertEquals(1, receivers.size());
        // Called directly, as the system would deliver the broadcast.
        receivers.get(0).onReceive(runner.app, broadcast);
        runner.settle(500);

        assertTrue(Localytics.getInstallReferrers().contains(referrer));
        // Null means the referrer started no activity.
        assertNull(shadowOf(runner.app).getNextStartedActivity());
    }

    /** A push message as the push service hands it to the SDK: its text and the campaign's type. */
    private static Bundle push(String message, String type) {
        // The two keys the SDK reads from the push: its shown text and the campaign type that
        // picks the screen.
        Bundle push = new Bundle();
        push.putString("message", message);
        push.putString("type", type);
        return push;
    }

    /** Shows the push as the SDK does and taps its notification. */
    private static void tap(StellenmarktRunner runner, Bundle push) {
        // The SDK posts a notification for the push bundle.
        Localytics.displayPushNotification(push);
        NotificationManager manager = (NotificationManager) runner.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // The last notification posted is the one for this push.
        Notification notification = notifications.get(notifications.size() - 1);
        // contentIntent is a PendingIntent; its shadow returns the wrapped intent, which is
        // started as a tap would start it.
        runner.start(shadowOf(notification.contentIntent).getSavedIntent());
    }

    private static boolean shown(StellenmarktRunner runner, Class<? extends Fragment> type) {
        Fragment fragment = fragment(runner, type);
        // Visibility is also required because a fragment can still be in the stack while hidden
        // behind another.
        return fragment != null && fragment.isVisible();
    }

    private static Fragment fragment(StellenmarktRunner runner, Class<? extends Fragment> type) {
        // Null while the current activity is not MainActivity, so shown keeps polling instead of
        // failing.
        return runner.current() instanceof MainActivity
                ? ((MainActivity) runner.current()).provideNavigationStack().getFragmentFromTag(type.getName()) : null;
    }
}
