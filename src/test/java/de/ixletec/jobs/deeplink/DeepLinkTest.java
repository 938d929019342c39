/*
 * Robolectric tests that build VIEW intents for the app's https and custom-scheme links, let the
 * package manager choose the activity from the manifest, and start them through AppRunner against
 * a fresh JobApiStubServer. They check that a job link opens that job's detail and reports a view
 * to the server, that a link naming a screen ends on that screen and stays there, that an unknown
 * job falls back to the main screen, and that a link before onboarding opens the app and closes
 * the link activity.
 */
package de.ixletec.jobs.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.api.models.LongJob;
import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment;
import de.ixletec.jobs.utils.URLHelperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobApiStubServer;

/** Links to the app's site or scheme, delivered by Android to the activity that declares them. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The VIEW intent as Android resolves it from the manifest's intent filters. */
    private static Intent link(AppRunner runner, String url) {
        // BROWSABLE is added as a browser would add it, since intent filters for tapped links
        // require that category to match.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Pins the intent to whichever activity the manifest resolves for it, so the test covers
        // the declared filters instead of naming an activity; a link that no filter matches makes
        // resolveActivity return null and the test fails here.
        intent.setComponent(runner.app.getPackageManager().resolveActivity(intent, 0).activityInfo.getComponentName());
        return intent;
    }

    @Test
    public void aJobLinkOpensTheJob() {
        long jobId = server.store().jobs().get(0).get("id").getAsLong();
        AppRunner runner = new AppRunner().returningUser(server.store().defaultCity()).network(true);

        // Started directly from the link with no launch before it, as from a cold start.
        runner.start(link(runner, "https://jobs.ixletec.de/job?id=" + jobId));

        assertTrue("job detail opened", runner.waitFor(DetailActivity.class, 10_000));
        // The detail must carry the linked job in its extras, not just be opened.
        LongJob longJob = runner.current().getIntent().getParcelableExtra("BUNDLE_LONG_JOB");
        assertEquals(jobId, longJob.getJob().getId());
        // the job's view reaches the stepstone tracker's endpoint
        assertTrue(runner.runUntil(() -> server.store().trackingEvents().stream().anyMatch(e ->
                e.get("eventName").getAsString().equals("ListingView") && e.get("listingId").getAsLong() == jobId), 5_000));
    }

    @Test
    public void aLinkThatNamesAScreenOpensOnlyThatScreen() {
        AppRunner runner = new AppRunner().returningUser(server.store().defaultCity()).network(true).launch();
        assertTrue("main screen", runner.runUntil(() -> runner.current() instanceof MainActivity main
                && main.getFragNavController().getCurrentFrag() != null, 10_000));
        // Stopping the main screen makes the link arrive while the app is in the background.
        runner.stop(runner.current()); // the app left for the one where the link is tapped

        runner.start(link(runner, "de.ixletec.jobs://bookmarks"));

        assertTrue("bookmarks on top", runner.runUntil(() -> runner.current() instanceof MainActivity main
                && main.getFragNavController().getCurrentFrag() instanceof BookmarksFragment, 10_000));
        // Checked again after settling, so a later switch back to another tab would still fail the
        // test.
        runner.settle(500);
        assertTrue(((MainActivity) runner.current()).getFragNavController().getCurrentFrag() instanceof BookmarksFragment);
    }

    @Test
    public void aLinkToAMissingJobOpensTheMainScreen() {
        AppRunner runner = new AppRunner().returningUser(server.store().defaultCity()).network(true);

        // A job id the server does not have.
        runner.start(link(runner, "de.ixletec.jobs://job?id=999999999"));

        assertTrue("main screen", runner.waitFor(MainActivity.class, 10_000));
        runner.settle(500);
        assertFalse(runner.current() instanceof DetailActivity);
    }

    @Test
    public void aLinkBeforeTheOnboardingOpensTheAppWithoutALoadingScreenBehind() {
        // No returning user, so the app has no saved city and goes through onboarding.
        AppRunner runner = new AppRunner().network(true);

        runner.start(link(runner, "de.ixletec.jobs://bookmarks"));
        Activity helper = runner.current();

        assertTrue("app opened", runner.runUntil(() -> !(runner.current() instanceof URLHelperActivity), 10_000));
        // The activity that first received the link must finish, so it does not stay behind the
        // screen that opens.
        assertTrue("link screen closed", helper.isFinishing());
    }
}
