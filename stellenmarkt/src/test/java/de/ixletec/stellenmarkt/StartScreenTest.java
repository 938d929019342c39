package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.JobApiStubServer;

/** The start screen shows the job categories with their job counts from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {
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
    public void showsTheCategoriesWithTheirJobCounts() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");

        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("BERUFSFELDER", "NEUIGKEITEN")));
        // the jobs a category lists in Berlin: IT 1002 (1001 and 1003 are in Hamburg and Köln), Handwerk 1007
        int it = texts.indexOf("IT & Softwareentwicklung");
        assertTrue(texts.toString(), it >= 0 && texts.get(it + 1).equals("1"));
        int craft = texts.indexOf("Handwerk & Technik");
        assertTrue(texts.toString(), craft >= 0 && texts.get(craft + 1).equals("1"));
    }
}
