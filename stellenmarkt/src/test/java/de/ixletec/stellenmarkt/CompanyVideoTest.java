/*
 * Opens a nursing job in München and polls until the company video's play button is visible. It
 * clicks the button, waits for VideoActivity, and checks the URI the VideoView was given.
 * playButton and find locate the first MVideoView in the current window and return its button only
 * while that button is visible.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import de.ixletec.stellenmarkt.ui.activities.VideoActivity;
import de.ixletec.stellenmarkt.ui.views.MVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.JobApiStubServer;

/**
 * A job with a company video shows the video among the employer's pictures; once its thumbnail
 * is looked up, its play button opens the video full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyVideoTest {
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
    public void theVideoOfAJobPlaysFullScreen() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("München");
        runner.tap("Gesundheit & Pflege");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Pflegefachkraft (m/w/d)", 10_000));
        runner.tap("Pflegefachkraft (m/w/d)");
        assertTrue(runner.waitForText("Klinikum Isartal mit Sitz in München.", 10_000));

        // playButton returns null until the button is visible, so the test polls it for up to
        // 10_000.
        assertTrue("play button shown", runner.runUntil(() -> playButton(runner) != null, 10_000));
        playButton(runner).performClick();

        // The click must bring up VideoActivity as the current activity within 5_000.
        assertTrue(runner.waitFor(VideoActivity.class, 5_000));
        VideoView video = runner.current().findViewById(R.id.fragment_video_videoview);
        assertNotNull(video);
        // The shadow reports the URI set on the VideoView, which must be the job's video address.
        assertEquals("https://player.vimeo.com/external/76979871.hd.mp4", shadowOf(video).getVideoURIString());
    }

    /** The play button of the job's video once it is shown, else null. */
    private static View playButton(StellenmarktRunner runner) {
        // Only the first MVideoView in the window is looked at.
        MVideoView video = find(runner.current().getWindow().getDecorView());
        View button = video == null ? null : video.findViewById(R.id.view_mvideo_button);
        // A button that exists but is not visible counts as not shown yet.
        return button != null && button.getVisibility() == View.VISIBLE ? button : null;
    }

    /**
     * Searches depth first in child order and returns the first MVideoView found, or null. Unlike
     * a visibility-aware search, it does not check visibility; playButton checks the button's
     * visibility instead.
     */
    private static MVideoView find(View view) {
        if (view instanceof MVideoView) return (MVideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MVideoView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
