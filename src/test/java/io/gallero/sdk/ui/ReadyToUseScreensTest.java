package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.ixletec.jobs.AppRunner;
import io.gallero.sdk.GalleroSDKInitializer;
import io.gallero.sdk.persistence.Page;
import io.gallero.sdk.ui.view.edit.CroppingActivity;
import io.gallero.sdk.ui.view.edit.configuration.CroppingConfiguration;

/**
 * The SDK's ready-to-use screens, each opened by a host app for a result with its configuration,
 * while the SDK's licence is refused (no key; the native engine's stand-in accepts none): each
 * closes with its RESULT_LICENSE_INVALID.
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
        HostApp.screenIntent = screenIntent;
        runner.start(new Intent(runner.app, HostApp.class));
        assertTrue("the screen opened", runner.runUntil(() -> created.stream().anyMatch(screenType::isInstance), 5_000));
        return created.stream().filter(screenType::isInstance).findFirst().get();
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
