package de.ixletec.stellenmarkt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.JobApiStubServer;

/**
 * Runs the older app (de.ixletec.stellenmarkt) as Android would under Robolectric: the Application from the manifest, then the
 * launcher activity, then each activity that the running one starts. The job API stand-in
 * (stubs/server) listens on the port that the app's setting (res/values/api.xml) names.
 */
public final class StellenmarktRunner {
    public static final int API_PORT = 8089;

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private boolean networkSet;
    public final Application app = RuntimeEnvironment.getApplication();

    public static JobApiStubServer startServer() {
        long end = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                return JobApiStubServer.start(API_PORT);
            } catch (java.io.UncheckedIOException busy) {
                if (System.currentTimeMillis() > end) throw busy;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw busy;
                }
            }
        }
    }

    /** Gives the device a network with internet access, or takes every network away. */
    public StellenmarktRunner network(boolean online) {
        networkSet = true;
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        shadowOf(manager).setDefaultNetworkActive(online);
        Network network = manager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(network, capabilities);
        }
        return this;
    }

    /** Starts the launcher activity of the manifest. */
    public StellenmarktRunner launch() {
        if (!networkSet) network(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent names, as Android would deliver it. */
    public StellenmarktRunner start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // An activity the manifest declares singleTask or singleTop that is still running gets
            // the intent as Android hands it on: paused, onNewIntent, resumed.
            int launchMode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            if (launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                    || launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
                for (org.robolectric.android.controller.ActivityController<? extends Activity> running : controllers) {
                    Activity activity = running.get();
                    if (type.isInstance(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                        running.pause().newIntent(intent).resume();
                        return this;
                    }
                }
            }
            controllers.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The activity on top: the last one started that has not finished. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1).get();
    }

    /**
     * Lets the main looper and the app's background work run, starting every activity that is
     * started meanwhile, until the condition holds or the timeout passes.
     */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
                continue;
            }
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Like runUntil, but the app's clock runs on as well (50 ms a round, about twice real time), so
     * work the app posts with a delay (postDelayed) comes due.
     */
    public boolean runUntilClocked(BooleanSupplier condition, long timeoutMillis) {
        return runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Lets the app run for a while with nothing to wait for. */
    public void settle(long millis) {
        runUntil(() -> false, millis);
    }

    public boolean waitFor(Class<? extends Activity> type, long timeoutMillis) {
        return runUntil(() -> type.isInstance(current()), timeoutMillis);
    }

    /** The texts of the visible views of the top activity, in layout order. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        Activity activity = current();
        if (activity != null) collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** The visible view that shows exactly this text, or null. */
    public View viewWithText(String text) {
        Activity activity = current();
        return activity == null ? null : findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the visible text as a user would: the nearest view around it that takes clicks, or else
     * the list row that holds it.
     */
    public void tap(String text) {
        View view = viewWithText(text);
        if (view == null) throw new AssertionError("no visible \"" + text + "\" in " + visibleTexts());
        while (view != null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        throw new AssertionError("nothing takes a tap on \"" + text + "\"");
    }

    /** Opens the navigation drawer of the top activity, as a swipe from the left edge would. */
    public void openDrawer() {
        android.support.v4.widget.DrawerLayout drawer = current().findViewById(R.id.drawer_layout);
        drawer.openDrawer(android.support.v4.view.GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run, its clock too, until the text is visible. */
    public boolean waitForText(String text, long timeoutMillis) {
        return runUntilClocked(() -> viewWithText(text) != null, timeoutMillis);
    }

    /** Draws the top activity's window into a PNG file. */
    public File saveScreen(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
