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

/** A category of the start screen lists its jobs near the city, from the stand-in's search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobResultsTest {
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
    public void aCategoryListsItsJobsInTheCity() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");

        runner.tap("IT & Softwareentwicklung");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Frontend-Entwickler React (m/w/d)", 10_000));

        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Spreeware AG"));
        assertTrue(texts.toString(), texts.contains("in Berlin vom 06.05.2024"));
        // the IT jobs in Hamburg (1001) and Köln (1003) are beyond the 30 km of the category search
        assertFalse(texts.toString(), texts.contains("Java-Entwickler (m/w/d)"));
    }

}
