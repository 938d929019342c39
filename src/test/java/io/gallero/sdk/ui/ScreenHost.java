package io.gallero.sdk.ui;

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

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowCamera;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.GalleroSDKInitializer;
import io.gallero.sdk.camera.GalleroCameraView;

/**
 * Test helper for the SDK's screens: a host app's activity opens a screen for a result, and the
 * screen's camera (a back camera, the permission granted) shows its preview and one frame. As a
 * test's rule it grants the back camera before each test and closes the runner after it.
 */
public final class ScreenHost extends ExternalResource {
    private final AppRunner runner;
    private final List<Activity> created = new ArrayList<>();

    public ScreenHost(AppRunner runner) {
        this.runner = runner;
    }

    @Override
    protected void before() {
        grantBackCamera();
    }

    @Override
    protected void after() {
        runner.close();
    }

    /** The camera permission is granted and the device has a back camera. */
    public void grantBackCamera() {
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** Starts a host app's activity that opens the screen for a result; returns the screen once created. */
    public Activity start(Function<Activity, Intent> screenIntent, Class<? extends Activity> screenType) {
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
        assertTrue("the screen opened", runner.runUntil(() -> created.stream().anyMatch(screenType::isInstance), 5_000));
        return created.stream().filter(screenType::isInstance).findFirst().get();
    }

    /** As start, then the screen settles; returns the screen. */
    public Activity open(Function<Activity, Intent> screenIntent, Class<? extends Activity> screenType) {
        Activity screen = start(screenIntent, screenType);
        runner.settle(300);
        return screen;
    }

    /** The camera shows its first frame and the screen closes; returns the result code it closes with. */
    public int resultAtFirstFrame(Activity screen) throws Exception {
        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        return shadowOf(screen).getResultCode();
    }

    /** The preview surface comes up and the camera delivers one (empty) preview frame. */
    public void showFrame(Activity screen) throws Exception {
        Camera camera = openCamera(screen);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
    }

    /** The preview surface comes up and the camera opens. */
    public Camera openCamera(Activity screen) throws Exception {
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
        return camera;
    }

    /** The first view of the type in the tree under view (itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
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

    /** A host app's activity: initializes the SDK and opens a screen for a result. */
    public static class Host extends AppCompatActivity {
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
