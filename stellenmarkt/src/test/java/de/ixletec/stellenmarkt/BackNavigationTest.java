/*
 * Opens a job from the Berlin results, then calls onBackPressed on the current activity twice.
 * After each back it waits for a text from the screen it should reach and checks that a text from
 * the screen just left is gone.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.JobApiStubServer;

/** Back from a job's detail shows the results again, and back from the results the start screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackNavigationTest {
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
    public void backLeadsFromTheDetailToTheResultsAndTheStartScreen() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        StellenmarktFlows.openJob(runner, "IT & Softwareentwicklung", "Frontend-Entwickler React (m/w/d)");

        runner.current().onBackPressed();
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Spreeware AG", 10_000));
        // The detail's apply button is gone, so the detail page really was left.
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("Bewerben"));

        runner.current().onBackPressed();
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Stellenmarkt in Berlin", 10_000));
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("Spreeware AG"));
        // The activity current after the second back is still running: back from the results does
        // not close the app.
        assertFalse(runner.current().isFinishing());
    }
}
