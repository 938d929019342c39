package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.GalleroSDKInitializer;
import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.entity.workflow.ScanMachineReadableZoneWorkflowStep;
import io.gallero.sdk.ui.entity.workflow.Workflow;
import io.gallero.sdk.ui.view.workflow.WorkflowScannerActivity;
import io.gallero.sdk.ui.view.workflow.configuration.WorkflowScannerConfiguration;

/**
 * The SDK's workflow scanner, opened by a host app for a result with its configuration and a
 * workflow while the SDK's licence is refused (no key; the native engine's stand-in accepts none).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowScannerTest {
    private final AppRunner runner = new AppRunner();
    private final List<Activity> created = new ArrayList<>();

    @Before
    public void setUp() {
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        runner.close();
    }

    @Test
    public void workflowScannerShowsItsStepAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        WorkflowScannerConfiguration configuration = new WorkflowScannerConfiguration();
        configuration.setCancelButtonTitle("Back to the app");
        configuration.setSuccessBeepEnabled(false);
        Workflow workflow = new Workflow(Collections.singletonList(new ScanMachineReadableZoneWorkflowStep(
                "Passport", "Show the machine readable zone", Collections.emptyList(), false, result -> null)),
                "Passport check");
        Activity screen = open(host -> WorkflowScannerActivity.newIntent(host, configuration, workflow, new HashMap<>()));
        assertEquals("Back to the app", ((TextView) screen.findViewById(io.gallero.sdk.R.id.cancelBtn)).getText().toString());
        assertEquals("Passport", ((TextView) screen.findViewById(io.gallero.sdk.R.id.finder_title)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(WorkflowScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    private Activity open(java.util.function.Function<Activity, Intent> screenIntent) {
        runner.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Host.screenIntent = screenIntent;
        runner.start(new Intent(runner.app, Host.class));
        assertTrue("the screen opened", runner.runUntil(() -> created.stream().anyMatch(WorkflowScannerActivity.class::isInstance), 5_000));
        runner.settle(300);
        return created.stream().filter(WorkflowScannerActivity.class::isInstance).findFirst().get();
    }

    /** The preview surface comes up and the camera delivers one (empty) preview frame. */
    private void showFrame(Activity screen) throws Exception {
        SurfaceView surface = find(screen.getWindow().getDecorView(), SurfaceView.class);
        if (surface == null) throw new AssertionError("no camera preview on " + screen);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1280, 720);
        }
        runner.runUntilClocked(() -> false, 1_000);
        java.lang.reflect.Field field = GalleroCameraView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(surface.getParent());
        if (camera == null) throw new AssertionError("the camera did not open");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A host app's activity: initializes the SDK and opens the screen for a result. */
    public static class Host extends AppCompatActivity {
        static java.util.function.Function<Activity, Intent> screenIntent;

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
