package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.GalleroSDKInitializer;
import io.gallero.sdk.camera.GalleroCameraView;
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
    private final AppRunner runner = new AppRunner();
    private final List<Activity> created = new ArrayList<>();

    @After
    public void tearDown() {
        runner.close();
    }

    @Test
    public void croppingScreenClosesWithLicenceInvalid() {
        CroppingConfiguration configuration = new CroppingConfiguration();
        configuration.setPage(new Page());
        configuration.setPolygonColor(Color.GREEN);
        configuration.setDoneButtonTitle("Crop");
        Activity screen = open(host -> CroppingActivity.newIntent(host, configuration), CroppingActivity.class);

        assertTrue("cropping screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(CroppingActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void batchBarcodeScannerClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        BatchBarcodeScannerConfiguration configuration = new BatchBarcodeScannerConfiguration();
        configuration.setSubmitButtonTitle("Done");
        configuration.setSuccessfulDetectionInterval(500L);
        Activity screen = open(host -> BatchBarcodeScannerActivity.newIntent(host, configuration, null), BatchBarcodeScannerActivity.class);
        runner.settle(300);
        assertTrue("camera shown", screen.findViewById(io.gallero.sdk.ui.barcode.R.id.barcodeCameraView).isShown());
        assertFalse("open until a frame comes", screen.isFinishing());

        showFrame(screen);
        assertTrue("scanner closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(BatchBarcodeScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void batchBarcodeScannerClosesAtItsTimeoutWithNothingScanned() throws Exception {
        BatchBarcodeScannerConfiguration configuration = new BatchBarcodeScannerConfiguration();
        configuration.setAutoCancelTimeout(1);
        Activity screen = open(host -> BatchBarcodeScannerActivity.newIntent(host, configuration, null), BatchBarcodeScannerActivity.class);

        openCamera(screen);
        assertTrue("scanner closed", runner.runUntilClocked(screen::isFinishing, 5_000));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue("for its timeout", shadowOf(screen).getResultIntent().getBooleanExtra(BatchBarcodeScannerActivity.CANCELLATION_REASON_TIMEOUT, false));
    }

    /** Starts a host app's activity that opens the screen for a result; returns the screen. */
    private Activity open(Function<Activity, Intent> screenIntent, Class<? extends Activity> screenType) {
        runner.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        HostApp.screenIntent = screenIntent;
        runner.start(new Intent(runner.app, HostApp.class));
        assertTrue("the screen opened", runner.runUntil(() -> created.stream().anyMatch(screenType::isInstance), 5_000));
        return created.stream().filter(screenType::isInstance).findFirst().get();
    }

    /**
     * The camera (a back camera, the permission granted) comes up once the frame handlers are
     * enabled and delivers one (empty) preview frame.
     */
    private void showFrame(Activity screen) throws Exception {
        Camera camera = openCamera(screen);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
    }

    /** The preview surface comes up and the camera opens. */
    private Camera openCamera(Activity screen) throws Exception {
        SurfaceView surface = findSurface(screen.getWindow().getDecorView());
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1280, 720);
        }
        runner.runUntilClocked(() -> false, 1_000);
        Field field = GalleroCameraView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(surface.getParent());
        if (camera == null) throw new AssertionError("the camera did not open");
        return camera;
    }

    private static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) return (SurfaceView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurface(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A host app's activity: initializes the SDK and opens a screen for a result. */
    public static class HostApp extends AppCompatActivity {
        static Function<Activity, Intent> screenIntent;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!GalleroSDKInitializer.isInitialized()) {
                new GalleroSDKInitializer().initialize(getApplication());
            }
            startActivityForResult(screenIntent.apply(this), 1);
        }
    }
}
