/*
 * Drives the app under Robolectric against a job server that is started before each test and
 * stopped after it. The user starts in Berlin and finds the feed tab empty. They open a category's
 * results and save that search with the results' floating button, then go back to the start
 * screen. The test then checks the feed tab's badge, the feed's row for the saved search with its
 * one job, that the server records that job as seen, and that both the search row and the job row
 * still open. The helpers find the tab and the save button by walking the view tree.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;
import stubserver.Store;

/** A search saved from its results, in the start screen's feed tab with its latest jobs; from there its results and its job. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * A new server from each test's setup, so a test's saved searches and seen jobs never carry
     * over into the next.
     */
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = StellenmarktRunner.startServer();
    }

    @After
    public void stopServer() {
        // Stopped after each test so the next setup starts its own instance.
        server.stop();
    }

    @Test
    public void aSavedSearchShowsItsLatestJobsInTheFeed() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        openTab(runner, "NEUIGKEITEN");
        // With nothing saved yet, the feed shows the app's own no-subscriptions string, read from
        // resources rather than typed out.
        assertTrue(runner.visibleTexts().toString(), runner.waitForText(runner.app.getString(R.string.no_subscriptions_text), 5_000));

        openTab(runner, "BERUFSFELDER");
        runner.tap("IT & Softwareentwicklung");
        assertTrue(runner.waitForText("Frontend-Entwickler React (m/w/d)", 10_000));
        // Gives the results screen time to settle before its floating button is searched for.
        runner.settle(1000);
        // the results' floating button saves the search
        saveButton(runner.current().findViewById(R.id.main_fab_container)).performClick();
        // Lets the save finish before back leaves the results screen.
        runner.settle(2000);
        runner.current().onBackPressed();

        // one new job on the feed tab while another tab is shown
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("in Berlin vom 06.05.2024", 10_000));
        List<String> start = runner.visibleTexts();
        // The tab's badge is the visible text right after the tab title, so "1" there means the
        // feed counts one new job.
        assertEquals(start.toString(), "1", start.get(start.indexOf("NEUIGKEITEN") + 1));

        openTab(runner, "NEUIGKEITEN");
        List<String> feed = runner.visibleTexts();
        assertTrue(feed.toString(), feed.containsAll(List.of("IT & Softwareentwicklung", "in Berlin", "Spreeware AG",
                "Frontend-Entwickler React (m/w/d)", "in Berlin vom 06.05.2024")));
        // The first user the server's store holds, whose seen jobs are polled below.
        Store.User user = server.store().users().get(0);
        // Showing the feed marks its job as seen on the server; the empty default covers the time
        // before the "feed" key exists, and the poll ends once that set holds exactly one id.
        assertTrue(runner.runUntil(() -> user.seenFeedJobs.getOrDefault("feed", java.util.Set.of()).size() == 1, 5_000));

        // the saved search opens its results and stays saved; its job opens its page
        runner.tap("in Berlin");
        // The saved search reopens its results, which count one job.
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("1 Angebot", 10_000));
        runner.current().onBackPressed();
        runner.settle(2000);
        // Reopening the feed after back shows that tapping the search row did not remove the saved
        // search.
        openTab(runner, "NEUIGKEITEN");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("in Berlin", 5_000));
        runner.tap("in Berlin vom 06.05.2024");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Festanstellung", 10_000));
    }

    /** Taps the start screen's tab of that title. */
    private static void openTab(StellenmarktRunner runner, String title) {
        // The title's text view is not the clickable part, so the loop climbs its parents until it
        // reaches the one whose class is named TabView and clicks that.
        View tab = runner.viewWithText(title);
        while (!tab.getClass().getSimpleName().equals("TabView")) tab = (View) tab.getParent();
        tab.performClick();
        runner.settle(2000);
    }

    /**
     * Depth-first search that returns the first ImageButton at or under the view, or null when
     * there is none; the save button must be the first such button in the container.
     */
    private static ImageButton saveButton(View view) {
        if (view instanceof ImageButton) return (ImageButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageButton found = saveButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
