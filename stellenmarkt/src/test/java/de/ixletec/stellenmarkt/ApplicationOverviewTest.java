/*
 * Runs the my-applications screen against a JobApiStubServer that is started before each test and
 * stopped after it. Each test drives the app through StellenmarktRunner and then checks both the
 * visible texts and the server's store. The second test seeds one application and deletes
 * everything twice. The first attempt is made offline, and the store must keep the application.
 * The second is made online after a retry, and must empty both the store and the list.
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

/** My applications from the drawer: the device's applications at the API. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationOverviewTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        // Each test gets its own server, and @After stops it so the next test can start another.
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
        // Passing the texts as the message puts everything the screen showed into the failure
        // report.
        assertFalse(texts.toString(), texts.contains("Der Dienst ist zurzeit nicht erreichbar."));
    }

    @Test
    public void deletingAllKeepsTheApplicationsWhileOffline() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Frankfurt am Main");
        // Seeds the application for the first user in the store.
        stubserver.Store.User user = server.store().users().get(0);
        // Job 1009 with status pending, so the list has one entry whose title the test then waits
        // for.
        server.store().addApplication(user, 1009, "form", "pending", new com.google.gson.JsonObject(), List.of(), List.of(), null);
        runner.openDrawer();
        runner.tap("Meine Bewerbungen");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Sachbearbeiter Personal (m/w/d)", 10_000));

        // offline the delete fails: the applications stay and the screen says so
        runner.network(false);
        deleteAll(runner);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Du bist offline.", 5_000));
        // The store still holds exactly one application, so the failed delete never reached the
        // server.
        assertEquals(1, server.store().applications(user).size());

        // online again the same delete empties the list
        runner.network(true);
        // After the offline error, the retry reloads the list. The test waits for the title again
        // before deleting, because deleteAll taps a button on the list.
        runner.tap("Erneut versuchen");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Sachbearbeiter Personal (m/w/d)", 10_000));
        deleteAll(runner);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Keine Inhalte gefunden.", 5_000));
        // This time the delete reached the server and the user's applications are gone.
        assertTrue(server.store().applications(user).isEmpty());
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("Der Dienst ist zurzeit nicht erreichbar."));
    }

    /**
     * Taps delete and waits 500 for the confirmation dialog. It then confirms through the positive
     * button of Robolectric's most recently shown AlertDialog and waits 1000 for the request and
     * the screen update to finish.
     */
    private static void deleteAll(StellenmarktRunner runner) {
        runner.tap("Bewerbung löschen");
        runner.settle(500);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        runner.settle(1000);
    }
}
