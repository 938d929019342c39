package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;

/** A push message naming a job opens that job: Android starts the launcher activity with the message's link. */
@RunWith(RobolectricTestRunner.class)
public class PushDeepLinkTest {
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
    public void aPushWithAJobLinkOpensThatJob() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");

        android.content.Intent push = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://jobs.example/premium?id=1004"))
                .setClass(runner.app, de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity.class);
        runner.start(push);

        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Klinikum Isartal mit Sitz in München.", 10_000));
    }
}
