package de.ixletec.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.JobApiStubServer;

/**
 * Scanning a document for an application while the scanning SDK refuses its licence (no key is
 * shipped; the stand-in for the SDK's native engine, stubs/native, accepts none): the contact page
 * of an application offers no scan, and the scan screen, started as the contact page starts it,
 * closes at once with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLicenceRefusedTest {
    private static final String EMAIL_JOB = "Koch / Köchin (m/w/d)";   // an e-mail application: message, then contact and documents

    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theContactPageOffersUploadButNoScan() {
        // A user in München taps the job among the results of a search there.
        AppRunner runner = new AppRunner().returningUser(server.store().city("muenchen")).launch()
                .searchFor(EMAIL_JOB).click(EMAIL_JOB);
        assertTrue("detail reached", runner.waitFor(DetailActivity.class, 10_000));
        View apply = runner.current().findViewById(R.id.applyContainer);
        assertTrue("apply shown", runner.runUntil(() -> apply.getVisibility() == View.VISIBLE, 10_000));
        apply.performClick();
        assertTrue("application reached", runner.waitFor(JobApplicationActivity.class, 10_000));
        JobApplicationActivity application = (JobApplicationActivity) runner.current();
        assertTrue("form loaded", runner.runUntil(() -> application.findViewById(R.id.frameLayout) != null
                && ((ViewGroup) application.findViewById(R.id.frameLayout)).getChildCount() > 0, 10_000));

        // The message page, then the contact page with the documents.
        for (int page = 0; page < 2; page++) {
            View next = application.findViewById(R.id.buttonContinue);
            assertTrue("continue enabled", runner.runUntilClocked(next::isEnabled, 5_000));
            next.performClick();
            runner.runUntilClocked(() -> false, 300);
        }
        assertTrue("contact page reached", runner.runUntilClocked(() -> application.getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof ContactFragment && f.isResumed()), 10_000));

        assertEquals(View.VISIBLE, application.findViewById(R.id.button_upload).getVisibility());
        assertEquals(View.GONE, application.findViewById(R.id.button_scan).getVisibility());
        assertFalse(runner.visibleTexts().contains(App.app.getString(R.string.application_button_scan)));
    }

    @Test
    public void theScanScreenClosesWithItsMessage() {
        AppRunner runner = new AppRunner();
        // The intent the contact page's presenter starts the scanner with.
        runner.start(new Intent(runner.app, ApplicationScanActivity.class));
        runner.settle(200);

        assertEquals("Fehler bei der Initialisierung des Dokumentenscanners.", ShadowToast.getTextOfLatestToast());
        assertTrue("scan screen closed", runner.current().isFinishing());
    }
}
