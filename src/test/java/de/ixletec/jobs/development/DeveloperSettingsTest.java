/*
 * Runs two stub API servers at the same time, the usual one from AppRunner and a second one on a
 * fixed port, and checks that a call switched in the developer settings is answered by the second.
 * The production store's copy of one job gets a changed title, so the title that the detail
 * receives shows which server answered. The test opens the job, switches getJob and registerUser
 * to production in the settings dialog, waits for the restart, reloads the user id and opens the
 * job again.
 */
package de.ixletec.jobs.development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.LongJob;
import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.JobApiStubServer;

/**
 * The developer settings switch single API calls from the staging API (the default) to the
 * production API; each has its stand-in, on the ports the settings api_base_url_staging and
 * api_base_url_production name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {
    private static final int PRODUCTION_PORT = 8090;

    private JobApiStubServer staging;
    private JobApiStubServer production;

    @Before
    public void startServers() {
        staging = AppRunner.startServer();
        // start throws UncheckedIOException when it cannot open the port; it is retried every 200
        // ms for up to 180 seconds, and after that the last failure is thrown.
        long end = System.currentTimeMillis() + 180_000;
        while (production == null) {
            try {
                production = JobApiStubServer.start(PRODUCTION_PORT);
            } catch (java.io.UncheckedIOException e) {
                if (System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    // An interrupt ends the waiting and throws the start failure instead.
                    throw e;
                }
            }
        }
    }

    @After
    public void stopServers() {
        staging.stop();
        production.stop();
    }

    @Test
    public void callsSwitchedToProductionGoThere() {
        // The first job in the default store; the production store is expected to hold a job with
        // the same id, whose title is changed below.
        long jobId = staging.store().jobs().get(0).get("id").getAsLong();
        String stagingTitle = staging.store().job(jobId).get("title").getAsString();
        production.store().job(jobId).addProperty("title", "Production: " + stagingTitle);
        AppRunner runner = new AppRunner().returningUser(staging.store().defaultCity()).launch();
        assertTrue(runner.waitFor(MainActivity.class, 10_000));

        assertEquals(stagingTitle, openJob(runner, jobId));

        // "Use production API": tick the job and the user registration, close the list; the app restarts.
        runner.current().onBackPressed();
        openDeveloperSettings(runner).findViewById(R.id.switch_production_api).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tick(dialog, "(getJob)");
        tick(dialog, "(registerUser)");
        // Closing the list applies the choice and restarts the app, which is why the main screen
        // is waited for next.
        dialog.dismiss();
        assertTrue("app restarted", runner.runUntil(() -> runner.current() instanceof MainActivity, 10_000));

        // a user of the production API, then the job from there
        openDeveloperSettings(runner).findViewById(R.id.reload_userid).performClick();
        runner.settle(1000);
        assertEquals("Production: " + stagingTitle, openJob(runner, jobId));
    }

    private static DeveloperSettingsActivity openDeveloperSettings(AppRunner runner) {
        runner.start(new Intent(runner.app, DeveloperSettingsActivity.class));
        return (DeveloperSettingsActivity) runner.current();
    }

    /** Types the id into the developer settings' job field and taps "show job"; the title it opens. */
    private static String openJob(AppRunner runner, long jobId) {
        DeveloperSettingsActivity settings = openDeveloperSettings(runner);
        ((EditText) settings.findViewById(R.id.job_detail_id_edit_text)).setText(String.valueOf(jobId));
        settings.findViewById(R.id.job_detail_button).performClick();
        assertTrue("job detail opened", runner.waitFor(DetailActivity.class, 10_000));
        // Reads the job from the detail's intent extra, so the check does not depend on how the
        // screen lays out the title.
        LongJob longJob = runner.current().getIntent().getParcelableExtra("BUNDLE_LONG_JOB");
        return longJob.getJob().getTitle();
    }

    private static void tick(AlertDialog dialog, String method) {
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The list entries end with the method name in parentheses, so the match is made on
            // the suffix.
            if (String.valueOf(list.getAdapter().getItem(i)).endsWith(method)) {
                // performItemClick needs the row's view by its index among the visible children,
                // and it takes the adapter position both as position and as id.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, i);
                return;
            }
        }
        throw new AssertionError(method + " not listed");
    }
}
