/*
 * Launches the app with no city chosen, so the launcher shows the server's cities. One test picks
 * a listed city. The other types a prefix with an umlaut and picks the single city that is
 * offered. Both confirm and expect the start screen titled with that city.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.JobApiStubServer;

/** First start: the launcher asks for the city, lists the stand-in's cities and opens the start screen for the one chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationOnboardingTest {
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
    public void choosingACityOpensItsStartScreen() {
        StellenmarktRunner runner = new StellenmarktRunner().launch();
        // A city further down appearing shows that the whole list from the server has arrived.
        assertTrue(runner.waitForText("Leipzig", 10_000));
        assertTrue(runner.visibleTexts().containsAll(java.util.List.of("Berlin", "Hamburg", "München", "Köln", "Frankfurt am Main")));

        runner.tap("Hamburg");
        // Lets the selection register before the confirm button is tapped.
        runner.settle(1000);
        runner.tap("Los geht’s");

        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Stellenmarkt in Hamburg", 10_000));
        // The start screen lives in MainActivity, not in the launcher.
        assertEquals(MainActivity.class, runner.current().getClass());
    }

    @Test
    public void aTypedCityWithAnUmlautIsOfferedAndOpensItsStartScreen() {
        StellenmarktRunner runner = new StellenmarktRunner().launch();
        assertTrue(runner.waitForText("Leipzig", 10_000));

        // Types the prefix into the field hinted "Stadt eingeben".
        StellenmarktFlows.type(runner, "Stadt eingeben", "Mün");
        // Both conditions together show the list has been filtered by the prefix, and not merely
        // loaded: Leipzig gone and München kept.
        assertTrue(runner.visibleTexts().toString(), runner.runUntilClocked(() -> runner.viewWithText("Leipzig") == null
                && runner.viewWithText("München") != null, 10_000));
        runner.tap("München");
        runner.settle(1000);
        runner.tap("Los geht’s");

        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Stellenmarkt in München", 10_000));
    }
}
