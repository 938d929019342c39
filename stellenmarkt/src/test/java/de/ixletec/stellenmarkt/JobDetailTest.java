/*
 * Opens the results of a category in Berlin, taps its job and checks its detail page in one
 * snapshot of the visible texts: conditions, employer, contact, date, the description's start and
 * the sub toolbar's count.
 */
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

/** A job of the results opens its detail page with the stand-in's conditions, requirements and contact. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobDetailTest {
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
    public void aJobOfTheResultsShowsItsDetails() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.tap("IT & Softwareentwicklung");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Frontend-Entwickler React (m/w/d)", 10_000));

        runner.tap("Frontend-Entwickler React (m/w/d)");
        // Waits for the requirements text before taking a snapshot, so the other details are on
        // screen when they are checked.
        assertTrue(runner.waitForText("Teamfähigkeit, Zuverlässigkeit und Freude an der Arbeit.", 10_000));

        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Festanstellung", "Vollzeit", "ab sofort",
                "Spreeware AG mit Sitz in Berlin.", "10115 Berlin", "jobs@spreeware-ag.example", "06. Mai 2024")));
        // the sub toolbar counts the first of the one result, not the list's header row
        assertTrue(texts.toString(), texts.contains("Job 1 von 1"));
        // Only the start is matched because the description continues after it.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Zum nächstmöglichen Zeitpunkt suchen wir in Berlin")));
    }
}
