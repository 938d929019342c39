package de.ixletec.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import de.ixletec.jobs.ui.common.activities.IntroActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobApiStubServer;

/** The first start: from the launcher to the onboarding, and the screen without a network. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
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
    public void firstStartShowsTheOnboarding() {
        AppRunner runner = new AppRunner().launch();

        assertTrue("onboarding reached", runner.waitFor(IntroActivity.class, 10_000));
        assertTrue(runner.visibleTexts().contains(App.app.getString(R.string.intro_start_header)));
    }

    @Test
    public void withoutNetworkTheErrorScreenOffersARetry() {
        AppRunner runner = new AppRunner().network(false).launch();
        runner.settle(500);

        MainActivity activity = (MainActivity) runner.current();
        View retry = activity.findViewById(R.id.retry_button);
        assertNotNull("retry button shown", retry);
        assertEquals(View.VISIBLE, retry.getVisibility());

        runner.network(true);
        retry.performClick();
        assertTrue("retry goes on to the onboarding", runner.waitFor(IntroActivity.class, 10_000));
    }
}
