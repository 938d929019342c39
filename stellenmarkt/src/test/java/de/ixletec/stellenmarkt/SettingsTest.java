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

/** The settings screen from the drawer: the push switch shows the setting at the API and turning it off sends that. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    public void turnsPushNotificationsOff() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.openDrawer();
        runner.tap("Einstellungen");
        assertTrue(runner.waitForText("Benachrichtigungen", 5_000));
        // SettingsFragment gives the push row's switch the id 0.
        android.widget.CompoundButton push = runner.current().findViewById(0);
        assertTrue(runner.runUntil(push::isChecked, 5_000));

        push.performClick();
        runner.settle(2000);

        List<stubserver.Store.User> users = server.store().users();
        assertEquals(1, users.size());
        assertFalse(users.get(0).pushEnabled);
        assertFalse(push.isChecked());
    }
}
