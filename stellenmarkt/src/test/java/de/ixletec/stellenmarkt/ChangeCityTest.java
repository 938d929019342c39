package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.JobApiStubServer;

/** The drawer's location screen lists the stand-in's cities; the one chosen becomes the start screen's city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeCityTest {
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
    public void aCityChosenOnTheLocationScreenBecomesTheStartScreensCity() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.openDrawer();
        // the separator row above "Standort" takes a tap and changes nothing
        android.widget.ListView entries = runner.current().findViewById(R.id.navigation_drawer_list_view);
        entries.performItemClick(entries.getChildAt(5), 5, entries.getItemIdAtPosition(5));
        runner.tap("Standort");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Leipzig", 10_000));

        // the drawer's closing slide runs on draws, which the host does not make: end it at once
        android.support.v4.widget.DrawerLayout drawer = runner.current().findViewById(R.id.drawer_layout);
        drawer.closeDrawer(android.support.v4.view.GravityCompat.START, false);
        runner.settle(500);
        runner.tap("Hamburg");

        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Stellenmarkt in Hamburg", 10_000));
        runner.settle(2000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("Stellenmarkt in Hamburg"));
    }
}
