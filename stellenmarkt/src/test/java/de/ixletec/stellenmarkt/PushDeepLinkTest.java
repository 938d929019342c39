/*
 * Sends view intents to the launcher activity as a push or outside link would. A premium job link
 * opens that job's page, either over a running app or, for a new user, once a city is chosen. A
 * support link is handed on to the main screen, which starts a mail chooser.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;

/** A push message naming a job opens that job: Android starts the launcher activity with the message's link; a link naming the support opens the mail chooser. */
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

        // The link names the job by its id parameter and is aimed explicitly at the launcher
        // activity, as a tapped push delivers it.
        android.content.Intent push = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://jobs.example/premium?id=1004"))
                .setClass(runner.app, de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity.class);
        // Started while the Berlin start screen is running.
        runner.start(push);

        // The employer text of a job in München, though the chosen city is Berlin, shows that the
        // link's job opened rather than a city's results.
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Klinikum Isartal mit Sitz in München.", 10_000));
    }

    @Test
    public void theSupportLinkOpensTheMailChooser() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        runner.start(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("stellenmarkt://support"))
                .setClass(runner.app, de.ixletec.stellenmarkt.ui.activities.LocationOnboardingActivity.class));
        // the link handed on to the running main screen, which starts the chooser
        runner.start(org.robolectric.Shadows.shadowOf(runner.app).getNextStartedActivity());

        // The activity recorded after the forwarded intent ran is the chooser.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(runner.app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent mail = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("support@stellenmarkt.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void aLinkFromOutsideResolvedByThePackageManagerOpensItsJob() {
        // Not launched and no city chosen, so the link meets a first start.
        StellenmarktRunner runner = new StellenmarktRunner().network(true);
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://jobs.example/premium?id=1004")).addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager tests the manifest's intent filters; a null result
        // would mean no activity accepts the browsable link.
        android.content.pm.ResolveInfo resolved = runner.app.getPackageManager().resolveActivity(link, 0);
        assertNotNull(resolved);
        // Made explicit for the resolved activity, so it starts as Android would start it.
        runner.start(link.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name));

        // a new user first chooses the city, then the link's job opens
        assertTrue(runner.waitForText("Leipzig", 10_000));
        // The city choice comes first; the link's job opens after confirming.
        runner.tap("Berlin");
        runner.settle(1000);
        runner.tap("Los geht’s");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Klinikum Isartal mit Sitz in München.", 10_000));
    }
}
