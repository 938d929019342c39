/*
 * Opens the imprint from the drawer of the Berlin start screen and waits for its provider text.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;

/** The imprint from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ImprintTest {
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
    public void showsTheImprint() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.openDrawer();
        runner.tap("Impressum");
        // Matched with contains because the phrase sits inside a longer text; runUntil rechecks
        // the visible texts for up to five seconds.
        assertTrue(runner.runUntil(() -> runner.visibleTexts().stream().anyMatch(t -> t.contains("Anbieter dieser App")), 5_000));
    }
}
