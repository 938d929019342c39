/*
 * Each test fills a configuration, starts the screen through the ScreenHost rule, whose host
 * activity opens it with startActivityForResult, and then drives the runner until the screen
 * finishes, reading its result code from the Robolectric shadow. The rule grants the camera
 * permission and registers a back camera before each test and closes the runner after it. The
 * barcode tests also open the camera through its preview surface and, where needed, feed it a
 * frame by hand.
 */
package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.persistence.Page;
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeScannerActivity;
import io.gallero.sdk.ui.view.barcode.batch.configuration.BatchBarcodeScannerConfiguration;
import io.gallero.sdk.ui.view.edit.CroppingActivity;
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfiguration;

/**
 * The SDK's ready-to-use screens, each opened by a host app for a result with its configuration,
 * while the SDK's licence is refused (no key; the native engine's stand-in accepts none): each
 * closes with its RESULT_LICENSE_INVALID (a camera screen at its first frame). A barcode scanner
 * configured with a timeout closes for it, with nothing scanned, once its camera is open (the
 * configuration reaches the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ReadyToUseScreensTest {
    /**
     * The same runner is given to the rule, so the waits in the tests and the rule's setup act on
     * the same app.
     */
    private final AppRunner runner = new AppRunner();
    @Rule
    public final ScreenHost screens = new ScreenHost(runner);

    @Test
    public void croppingScreenClosesWithLicenceInvalid() {
        CroppingConfiguration configuration = new CroppingConfiguration();
        configuration.setPage(new Page());
        configuration.setPolygonColor(Color.GREEN);
        configuration.setDoneButtonTitle("Crop");
        // start rather than open: no settling is needed, since the test only waits for the screen
        // to finish.
        Activity screen = screens.start(host -> CroppingActivity.newIntent(host, configuration), CroppingActivity.class);

        // The boolean from runUntil is asserted, so a screen that never finishes within the 5_000
        // limit fails here rather than at the result-code check.
        assertTrue("cropping screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(CroppingActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void batchBarcodeScannerClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        BatchBarcodeScannerConfiguration configuration = new BatchBarcodeScannerConfiguration();
        configuration.setSubmitButtonTitle("Done");
        configuration.setSuccessfulDetectionInterval(500L);
        Activity screen = screens.start(host -> BatchBarcodeScannerActivity.newIntent(host, configuration, null), BatchBarcodeScannerActivity.class);
        // settle(300) lets the screen lay out, so the camera view can be checked as shown before
        // any frame arrives.
        runner.settle(300);
        assertTrue("camera shown", screen.findViewById(io.gallero.sdk.ui.barcode.R.id.barcodeCameraView).isShown());
        assertFalse("open until a frame comes", screen.isFinishing());

        // showFrame brings up the preview surface, opens the camera and delivers one empty preview
        // frame; only after that is the screen expected to finish.
        screens.showFrame(screen);
        assertTrue("scanner closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(BatchBarcodeScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void batchBarcodeScannerClosesAtItsTimeoutWithNothingScanned() throws Exception {
        BatchBarcodeScannerConfiguration configuration = new BatchBarcodeScannerConfiguration();
        // A timeout of 1; nothing else is configured.
        configuration.setAutoCancelTimeout(1);
        Activity screen = screens.start(host -> BatchBarcodeScannerActivity.newIntent(host, configuration, null), BatchBarcodeScannerActivity.class);

        // Only the camera is opened and no frame is fed, so nothing can be scanned before the
        // timeout.
        screens.openCamera(screen);
        // runUntilClocked is the variant openCamera uses to let clocked time pass, which the
        // timeout needs in order to elapse.
        assertTrue("scanner closed", runner.runUntilClocked(screen::isFinishing, 5_000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // getBooleanExtra returns the given default false when the extra is absent, so a missing
        // timeout reason fails this check.
        assertTrue("for its timeout", shadowOf(screen).getResultIntent().getBooleanExtra(BatchBarcodeScannerActivity.CANCELLATION_REASON_TIMEOUT, false));
    }
}
