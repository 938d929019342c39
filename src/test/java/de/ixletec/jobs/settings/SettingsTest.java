/*
 * Drives the settings screen of a returning user through AppRunner, against a stub job API server
 * that is started and stopped around each test. The static helpers are shared with the other
 * settings tests. openSettings launches the app into the main screen, opens the settings from the
 * toolbar menu and returns the runner. currentFragment reads the top fragment from MainActivity's
 * navigation controller, and text resolves string resources. Each test then taps one settings
 * entry and checks the fragment, stored flags, dialog or started intent that results.
 */
package de.ixletec.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;
import de.ixletec.jobs.utils.ObjectBoxHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.JobApiStubServer;

/** The settings, reached from the main screen's menu: help and legal pages, tips, mail, sharing. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A returning user's main screen, then "Einstellungen" from its menu. */
    static AppRunner openSettings(JobApiStubServer server) {
        // The user's city is the stub store's default city; launch starts the app and returns the
        // same runner, which allows the chained call.
        AppRunner runner = new AppRunner().returningUser(server.store().defaultCity()).launch();
        // Waits for MainActivity and its toolbar together, because the menu action below needs the
        // toolbar's menu; runUntil gives up after ten seconds.
        assertTrue("main screen reached", runner.runUntil(() -> runner.current() instanceof MainActivity
                && runner.current().findViewById(R.id.toolbar) != null, 10_000));
        Toolbar toolbar = runner.current().findViewById(R.id.toolbar);
        // Runs the settings item's action directly through the menu, with no need to open an
        // overflow popup first.
        toolbar.getMenu().performIdentifierAction(R.id.item_settings, 0);
        assertTrue("settings shown", runner.runUntil(() -> currentFragment(runner) instanceof SettingsFragment, 5_000));
        runner.settle(300);
        return runner;
    }

    /**
     * The cast is unchecked, so this only works while MainActivity is the current activity; any
     * other activity throws ClassCastException.
     */
    static Fragment currentFragment(AppRunner runner) {
        return ((MainActivity) runner.current()).getFragNavController().getCurrentFrag();
    }

    /**
     * Reads through the static App.app instance, so it needs the application to exist already, as
     * it does once openSettings has run.
     */
    static String text(int res) {
        return App.app.getString(res);
    }

    @Test
    public void helpAndLegalEntriesOpenTheirPages() {
        AppRunner runner = openSettings(server);

        runner.click(text(R.string.settings_help));
        assertTrue(runner.runUntil(() -> currentFragment(runner) instanceof WebViewFragment, 5_000));
        // Both the page title and the URL the WebView last loaded must match the help entry's
        // resources.
        assertPage(runner, text(R.string.settings_help), text(R.string.link_help));

        // Back returns to the settings, which are awaited and settled again before the imprint
        // entry is clicked.
        runner.current().onBackPressed();
        assertTrue(runner.runUntil(() -> currentFragment(runner) instanceof SettingsFragment, 5_000));
        runner.settle(300);
        runner.click(text(R.string.settings_legal_imprint));
        assertTrue(runner.runUntil(() -> currentFragment(runner) instanceof WebViewFragment, 5_000));
        assertPage(runner, text(R.string.settings_legal_imprint), text(R.string.link_imprint));
    }

    /**
     * Settles first so the page has its title set and its URL loaded; the URL comes from
     * Robolectric's WebView shadow, which records loads instead of fetching them.
     */
    private static void assertPage(AppRunner runner, String title, String url) {
        runner.settle(300);
        assertEquals(title, ((TextView) runner.current().findViewById(R.id.title)).getText().toString());
        WebView webView = runner.current().findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void resettingTheTipsShowsThemAgain() {
        AppRunner runner = openSettings(server);
        // Takes the fragment's own ObjectBoxHelper, so the flags set here are the same ones the
        // reset entry clears.
        ObjectBoxHelper objectBox = ((SettingsFragment) currentFragment(runner)).objectBoxHelper;
        objectBox.markCoachmarkShown("coachmark_search"); // as CoachMark does once a tip was seen
        // A seen tip and the global disable flag are both set first, so the two assertions below
        // prove that the reset clears each of them.
        objectBox.disableCoachmarks(true);

        runner.click(text(R.string.settings_coachmark));

        assertFalse(objectBox.coachmarkAlreadyShown("coachmark_search"));
        assertFalse(objectBox.coachmarksDisabled());
        // The confirmation is taken from Robolectric's record of the latest AlertDialog; it must
        // be showing and carry the reset message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text(R.string.settings_coachmark_reset_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theLocationSwitchStillWorksAfterLeavingTheAppAndComingBack() {
        AppRunner runner = openSettings(server);
        SettingsFragment settings = (SettingsFragment) currentFragment(runner);
        shadowOf(runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Another app covers the settings (stopped), and back returns to them (restarted).
        Activity main = runner.current();
        // Starting a plain Activity on top and stopping main mimics another app covering the
        // settings; back must return the same MainActivity instance, not a new one.
        runner.start(new Intent(runner.app, Activity.class));
        runner.stop(main);
        assertSame(main, runner.back());

        main.findViewById(R.id.settings_locate_at_start).performClick();
        runner.settle(100);

        // Checked on the fragment taken before the round trip, so the switch must still act on
        // that same fragment's location settings.
        assertTrue(settings.locationSettings.getLocationAtStart());
    }

    @Test
    public void supportWritesAMailToTheSupport() {
        AppRunner runner = openSettings(server);

        runner.click(text(R.string.settings_support));

        // Robolectric records started activities instead of running them; the next one must be a
        // mailto SENDTO intent whose address and subject come from resources.
        Intent mail = shadowOf(runner.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI without a query, the scheme-specific part is the address alone, which
        // is why it is compared with the address resource.
        assertEquals(text(R.string.help_support_email_address), mail.getData().getSchemeSpecificPart());
        assertEquals(text(R.string.help_support_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareOffersTheAppToOtherApps() {
        AppRunner runner = openSettings(server);

        runner.click(text(R.string.settings_app_share));

        // Sharing goes through a chooser; the actual SEND intent is nested in its EXTRA_INTENT
        // extra and carries the share text.
        Intent chooser = shadowOf(runner.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text(R.string.settings_share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
