package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerSelectEvent;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.JobApiStubServer;
import stubserver.Store;

/**
 * The development screen (drawer position 11, listed in staging builds only): its staging switch
 * sends the services' next request to the staging API, whose stand-in listens on the port that the
 * setting api_base_url_staging names.
 */
@RunWith(RobolectricTestRunner.class)
public class DevelopmentScreenTest {
    private static final int STAGING_PORT = 8090;
    /** MainActivity's drawer position of the development screen (NAV_DRAWER_POSITION_DEVELOPMENT_FRAGMENT). */
    private static final int DEVELOPMENT_POSITION = 11;

    private JobApiStubServer production;
    private JobApiStubServer staging;

    @Before
    public void startServers() {
        production = StellenmarktRunner.startServer();
        long end = System.currentTimeMillis() + 600_000;
        while (staging == null) {
            try {
                staging = JobApiStubServer.start(STAGING_PORT);
            } catch (java.io.UncheckedIOException busy) {
                if (System.currentTimeMillis() > end) throw busy;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    @After
    public void stopServers() {
        production.stop();
        staging.stop();
    }

    @Test
    public void theStagingSwitchSendsTheNextRequestToStaging() throws Exception {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        openDevelopmentScreen(runner);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Staging-API verwenden", 5_000));
        Store.User user = production.store().users().get(0);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("Benutzer-ID: " + user.id));
        // the developer's device is known at the staging API as well
        Store.User stagingUser = staging.store().registerUser(UUID.fromString(user.id));

        Switch stagingSwitch = runner.current().findViewById(R.id.fragment_development_staging);
        stagingSwitch.performClick();
        runner.tap("Feed-Push auslösen");
        assertTrue(runner.runUntil(() -> "push triggered successfully".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        assertEquals(1, stagingUser.pushes.size());
        assertEquals("job_feed", stagingUser.pushes.get(0).get("type").getAsString());
        assertEquals(0, user.pushes.size());
    }

    /** Opens the drawer position's screen as MainActivity's drawer does: its event on the app's bus. */
    private static void openDevelopmentScreen(StellenmarktRunner runner) throws Exception {
        java.lang.reflect.Field busField = MainActivity.class.getDeclaredField("mEventBus");
        busField.setAccessible(true);
        ((Bus) busField.get(runner.current())).post(new NavigationDrawerSelectEvent(DEVELOPMENT_POSITION));
    }
}
