package io.gallero.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.ui.ScreenHost;
import io.gallero.sdk.ui.view.camera.DocumentScannerActivity;

/**
 * The scanning SDK's example (README: the example command): starts the host app's activity
 * (HostAppExample), which opens the ready-to-use document scanner for a result; the camera (a
 * back camera with the permission granted) shows a first frame, and the screen answers as it does
 * with the licence refused. Prints what the scanner did and what the host app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleScanner {
    @Test
    public void scan() throws Exception {
        AppRunner runner = new AppRunner();
        ScannerRun run = ScannerRun.open(runner);
        System.out.println("Scanner opened: " + run.scanner.getClass().getName());
        run.showFrame();
        runner.runUntil(run.scanner::isFinishing, 5_000);
        System.out.println("Scanner finished: " + run.scanner.isFinishing()
                + ", result code " + shadowOf(run.scanner).getResultCode()
                + (shadowOf(run.scanner).getResultCode() == DocumentScannerActivity.RESULT_LICENSE_INVALID ? " (RESULT_LICENSE_INVALID)" : ""));
        run.deliverResult();
        System.out.println("Host app shows: " + run.host.resultView.getText());
    }

    /** The host activity and the scanner it opened, with the camera they share. */
    static final class ScannerRun {
        final AppRunner runner;
        final ScreenHost screens;
        HostAppExample host;
        Activity scanner;

        private ScannerRun(AppRunner runner) {
            this.runner = runner;
            this.screens = new ScreenHost(runner);
        }

        /** Grants the camera, starts the host app's activity and waits for the scanner it opens. */
        static ScannerRun open(AppRunner runner) {
            ScannerRun run = new ScannerRun(runner);
            run.screens.grantBackCamera();
            runner.start(new Intent(runner.app, HostAppExample.class));
            run.host = (HostAppExample) runner.current();
            if (!runner.runUntilClocked(() -> runner.current() instanceof DocumentScannerActivity, 5_000)) {
                throw new AssertionError("the scanner did not open: " + runner.current());
            }
            run.scanner = runner.current();
            return run;
        }

        /** The preview surface comes up and the camera delivers one (empty) preview frame. */
        void showFrame() throws Exception {
            screens.showFrame(scanner);
        }

        /** Android hands the finished scanner's result to the host activity. */
        void deliverResult() {
            shadowOf(host).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            runner.settle(100);
        }
    }
}
