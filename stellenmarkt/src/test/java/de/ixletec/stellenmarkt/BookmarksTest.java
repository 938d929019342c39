/*
 * Starts in Berlin and opens a job through its category list. It bookmarks the job on the detail
 * page, then opens the bookmarks screen from the drawer. There it checks that the job's title is
 * listed and that the empty-list text is absent.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.JobApiStubServer;

/** A job bookmarked on its detail page is listed on the bookmarks screen the drawer opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarksTest {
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
    public void aBookmarkedJobIsListed() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.tap("IT & Softwareentwicklung");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Frontend-Entwickler React (m/w/d)", 10_000));
        runner.tap("Frontend-Entwickler React (m/w/d)");
        // Waits for a text from the job's description, so the detail is loaded before its bookmark
        // button is tapped.
        assertTrue(runner.waitForText("Teamfähigkeit, Zuverlässigkeit und Freude an der Arbeit.", 10_000));

        runner.tap("Merken");
        // The settle gives the bookmark time to be stored before the drawer leaves the page.
        runner.settle(1000);
        runner.openDrawer();
        runner.tap("Merkliste");

        // The button that clears the bookmarks shows that the bookmarks screen is open.
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Merkliste leeren", 10_000));
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Frontend-Entwickler React (m/w/d)"));
        assertFalse(texts.toString(), texts.contains("Keine Inhalte gefunden."));
    }
}
