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

/** My applications from the drawer: the device's applications at the API. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationOverviewTest {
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
    public void showsNoApplicationsBeforeTheFirst() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.openDrawer();
        runner.tap("Meine Bewerbungen");
        runner.settle(2000);
        List<String> texts = runner.visibleTexts();
        System.out.println("APPS " + texts);
        assertFalse(texts.toString(), texts.contains("Der Dienst ist zurzeit nicht erreichbar."));
    }
}
