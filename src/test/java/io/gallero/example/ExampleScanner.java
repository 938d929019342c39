package io.gallero.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import de.ixletec.jobs.AppRunner;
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
        HostAppExample host;
        Activity scanner;

        private ScannerRun(AppRunner runner) {
            this.runner = runner;
        }

        /** Grants the camera, starts the host app's activity and waits for the scanner it opens. */
        static ScannerRun open(AppRunner runner) {
            shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA);
            Camera.CameraInfo back = new Camera.CameraInfo();
            back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, back);
            ScannerRun run = new ScannerRun(runner);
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
            SurfaceView surface = findSurface(scanner.getWindow().getDecorView());
            SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, 0, 1280, 720);
            }
            runner.runUntilClocked(() -> false, 1_000);
            java.lang.reflect.Field field = io.gallero.sdk.camera.GalleroCameraView.class.getDeclaredField("camera");
            field.setAccessible(true);
            Camera camera = (Camera) field.get(surface.getParent());
            if (camera == null) throw new AssertionError("the camera did not open");
            Camera.Size size = camera.getParameters().getPreviewSize();
            shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        }

        /** Android hands the finished scanner's result to the host activity. */
        void deliverResult() {
            shadowOf(host).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            runner.settle(100);
        }

        private static SurfaceView findSurface(android.view.View view) {
            if (view instanceof SurfaceView) return (SurfaceView) view;
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SurfaceView found = findSurface(group.getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
