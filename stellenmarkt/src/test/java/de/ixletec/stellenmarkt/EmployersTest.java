package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;

/** The employers near the chosen city, from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class EmployersTest {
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
    public void showsTheEmployersNearTheCity() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.tap("Alle Arbeitgeber");
        runner.settle(3000);
        List<String> texts = runner.visibleTexts();
        // Nearest first, each with its number of jobs and its distance from the city's centre.
        int spreeware = texts.indexOf("Spreeware AG");
        assertTrue(texts.toString(), spreeware > 0 && texts.get(spreeware + 1).equals("1 Jobs"));
        assertTrue(texts.toString(), texts.indexOf("Elektro Schmidt GmbH & Co. KG") > spreeware);
    }
}
