/*
 * Opens help from the drawer of the Berlin start screen and checks its rows and the list of used
 * libraries behind its last row. It also checks that the support row starts a chooser around a
 * SENDTO mail intent.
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

/** Help from the drawer: its rows and version, and the used libraries from its last row. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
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
    public void showsHelpAndTheUsedLibraries() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.openDrawer();
        runner.tap("Hilfe");
        // The last row's text appearing shows the help list has loaded, so the snapshot below sees
        // all its rows.
        assertTrue(runner.waitForText("Verwendete Bibliotheken", 5_000));
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Werbung"));

        runner.tap("Verwendete Bibliotheken");
        // Waits for one library before checking another, so the list has loaded.
        assertTrue(runner.waitForText("ButterKnife", 5_000));
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("OkHttp"));
    }

    @Test
    public void supportOpensTheMailChooser() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.openDrawer();
        runner.tap("Hilfe");
        assertTrue(runner.waitForText("Support", 5_000));

        runner.tap("Support");

        // Robolectric records started activities instead of running them; the next recorded one
        // must be the chooser.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(runner.app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent itself under EXTRA_INTENT.
        android.content.Intent mail = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI the scheme-specific part is the bare address.
        assertEquals("support@stellenmarkt.example", mail.getData().getSchemeSpecificPart());
    }
}
