package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.JobApiStubServer;

/** A picture of a premium job's employer, tapped on its detail page, opens the slideshow of all its pictures there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSlideShowTest {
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
    public void aTappedPictureOpensTheSlideshowAtThatPicture() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Hamburg");
        runner.tap("IT & Softwareentwicklung");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Java-Entwickler (m/w/d)", 10_000));
        runner.tap("Java-Entwickler (m/w/d)");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Nordlicht Software GmbH mit Sitz in Hamburg.", 10_000));

        // the job's video, then the employer's three pictures; the user swipes to the second picture and taps it
        ViewPager media = runner.current().findViewById(R.id.employer_media_pager);
        assertEquals(View.VISIBLE, media.getVisibility());
        assertEquals(4, media.getAdapter().getCount());
        media.setCurrentItem(2, false);
        runner.settle(500);
        media.findViewWithTag(2).performClick();

        assertTrue(runner.runUntilClocked(() -> runner.current().findViewById(R.id.fragment_image_slide_show_viewpager) != null, 10_000));
        runner.settle(1000);
        ViewPager slides = runner.current().findViewById(R.id.fragment_image_slide_show_viewpager);
        assertEquals(3, slides.getAdapter().getCount());
        assertEquals(1, slides.getCurrentItem());

        // the slideshow holds the pictures only, at the tapped one; its slot of the indicator is the second third of the bar
        View page = null;
        for (int i = 0; i < slides.getChildCount(); i++) {
            View child = slides.getChildAt(i);
            if (child.getLeft() - slides.getScrollX() == 0) page = child;
        }
        assertNotNull(page);
        View bar = page.findViewById(R.id.view_image_slideshow_main_indicator);
        View slot = page.findViewById(R.id.view_image_slideshow_card_indicator);
        assertTrue(bar.getWidth() > 0);
        assertEquals(bar.getWidth() / 3, slot.getWidth());
        assertEquals(bar.getWidth() / 3, slot.getLeft());
    }
}
