/*
 * Binds the cropping navigator to a built activity, hands it a FinishEdit carrying a page with a
 * four-corner polygon, and checks through the Robolectric shadow that the activity is finishing
 * with RESULT_OK and an equal page under EDITED_PAGE_EXTRA.
 */
package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.persistence.Page;
import io.gallero.sdk.ui.view.edit.CroppingActivity;
import io.gallero.sdk.ui.view.edit.EditPolygonFragment;
import io.gallero.sdk.ui.view.edit.EditPolygonPresenter;

/**
 * The cropping screen's navigator: the presenter's FinishEdit (the page cropped on saving) closes
 * the screen with RESULT_OK and the edited page for the host.
 */
@RunWith(RobolectricTestRunner.class)
public class CroppingRulesTest {
    @Test
    public void savingReturnsTheEditedPage() {
        CroppingActivity screen = Robolectric.buildActivity(CroppingActivity.class).get();
        EditPolygonFragment.EditPolygonNavigator navigator = new EditPolygonFragment.EditPolygonNavigator();
        navigator.bind(screen);
        // Four corners inset 0.1 from each edge of a unit square, with an OK detection result.
        Page edited = new Page("page-1", Arrays.asList(new PointF(0.1f, 0.1f), new PointF(0.9f, 0.1f), new PointF(0.9f, 0.9f), new PointF(0.1f, 0.9f)), DetectionResult.OK);

        navigator.navigate(new EditPolygonPresenter.FinishEdit(edited));

        assertTrue("screen closed", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // assertEquals below compares with equals, so the page read back need not be the same
        // object as the one sent.
        Page returned = shadowOf(screen).getResultIntent().getParcelableExtra(CroppingActivity.EDITED_PAGE_EXTRA);
        assertEquals(edited, returned);
    }
}
