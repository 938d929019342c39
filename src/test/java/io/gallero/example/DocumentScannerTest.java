package io.gallero.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.ui.view.camera.DocumentScannerActivity;

/**
 * The SDK's ready-to-use document scanner, opened by a host app for a result while the SDK's
 * licence is refused (no key; the native engine's stand-in accepts none): at the camera's first
 * frame it closes with RESULT_LICENSE_INVALID, and the host learns why.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentScannerTest {
    @Test
    public void theScannerClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        AppRunner runner = new AppRunner();
        ExampleScanner.ScannerRun run = ExampleScanner.ScannerRun.open(runner);
        runner.settle(300);
        assertTrue("camera screen shown", run.scanner.findViewById(io.gallero.sdk.R.id.cameraView).isShown());

        run.showFrame();
        assertTrue("scanner closed", runner.runUntil(run.scanner::isFinishing, 5_000));
        assertEquals(DocumentScannerActivity.RESULT_LICENSE_INVALID, shadowOf(run.scanner).getResultCode());

        run.deliverResult();
        assertEquals("The scanner's licence is not valid: License not set.", run.host.resultView.getText().toString());
    }
}
