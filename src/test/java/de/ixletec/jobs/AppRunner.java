package de.ixletec.jobs;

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
 * Runs the app as Android would under Robolectric: the Application from the manifest, then the
 * launcher activity, then each activity that the running one starts. The job API stand-in
 * (stubs/server) listens on the port that the app's setting (res/values/api.xml) names.
 */
public final class AppRunner {
    public static final int API_PORT = 8089;

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private boolean networkSet;
    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the stand-in on API_PORT. Test runs of several checkouts share this machine's port,
     * so a port in use is waited for (up to three minutes) before giving up.
     */
    public static JobApiStubServer startServer() {
        long end = System.currentTimeMillis() + 180_000;
        while (true) {
            try {
                return JobApiStubServer.start(API_PORT);
            } catch (java.io.UncheckedIOException e) {
                if (System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Gives the device a network with internet access, or takes every network away. */
    public AppRunner network(boolean online) {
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

    /**
     * Stores what the app keeps after its onboarding, through its own LocationSettings: the city
     * chosen there by hand (a city of the job API stand-in, so no locating at start) and that the
     * onboarding was shown. The launcher then opens the main screen.
     */
    public AppRunner returningUser(com.google.gson.JsonObject cityJson) {
        de.ixletec.jobs.ui.common.activities.MainActivity holder =
                Robolectric.buildActivity(de.ixletec.jobs.ui.common.activities.MainActivity.class).get();
        ((App) app).androidInjector().inject(holder); // the app's own LocationSettings, as injected
        de.ixletec.jobs.location.LocationSettings settings = holder.locationSettings;
        settings.saveCity(new com.google.gson.Gson().fromJson(cityJson, de.ixletec.jobs.api.models.City.class));
        settings.setLocationAtStart(false);
        settings.setOnboardingScreenShown(true);
        return this;
    }

    /** returningUser(cityJson) for a city given by its name, ident and coordinates. */
    public AppRunner returningUser(String cityName, String cityIdent, double lat, double lon) {
        com.google.gson.JsonObject city = new com.google.gson.JsonObject();
        city.addProperty("name", cityName);
        city.addProperty("ident", cityIdent);
        city.addProperty("lat", lat);
        city.addProperty("lon", lon);
        return returningUser(city);
    }

    /** Starts the launcher activity of the manifest. */
    public AppRunner launch() {
        if (!networkSet) network(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent names, as Android would deliver it. */
    public AppRunner start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // As on Android, an activity that finishes in onCreate is neither started nor resumed.
            if (controller.get().isFinishing()) controller.destroy();
            else controller.start().postCreate(null).resume().visible().topActivityResumed(true);
            controllers.add(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Pauses and stops the activity, as Android does with one that another activity covers. */
    public void stop(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) controller.pause().stop();
        }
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
            // Robolectric hands out the most recent start first; Android starts them in order, so
            // the last one started ends on top.
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
            boolean startedOwn = false;
            for (Intent next : started) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                    startedOwn = true;
                }
            }
            if (startedOwn) continue;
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

    /**
     * Presses back on the top activity and, once it has finished, brings the activity below it to
     * the front again with the lifecycle Android gives it (stopped while covered, then restarted
     * and resumed), so its screens reload as they do on return. Returns the activity now on top.
     */
    public Activity back() {
        Activity top = current();
        top.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        if (!top.isFinishing()) return top;
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            Activity activity = controller.get();
            if (activity == top) {
                if (!activity.isDestroyed()) controller.pause().stop().destroy();
            } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().restart().resume().topActivityResumed(true); // restart() also starts it
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    /**
     * Ends every activity still running (paused, stopped, destroyed) as when the app's task is
     * closed, so that none of them, still registered for the app's events, acts in a later test.
     */
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Taps the visible view that shows this text (or the clickable view holding it) on the top activity. */
    public AppRunner click(String text) {
        View view = find(text);
        if (view == null) throw new AssertionError("no visible \"" + text + "\" in " + visibleTexts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /**
     * On the main screen's search home, taps the search button (a search in the user's city) and
     * scrolls the results until the job with this title shows; tap it with click(title).
     */
    public AppRunner searchFor(String title) {
        if (!runUntil(() -> current() instanceof de.ixletec.jobs.ui.common.activities.MainActivity main
                && main.getFragNavController().getCurrentFrag() instanceof de.ixletec.jobs.ui.common.fragments.main.MainFragment home
                && home.getView() != null, 15_000)) throw new AssertionError("search home not reached");
        settle(300);
        current().findViewById(R.id.button_search).performClick();
        int[] row = {0};
        boolean shown = runUntil(() -> {
            if (visibleTexts().contains(title)) return true;
            androidx.recyclerview.widget.RecyclerView list = current().findViewById(R.id.search_results_list);
            if (list != null && list.getAdapter() != null && row[0] < list.getAdapter().getItemCount()) list.scrollToPosition(row[0]++);
            return false;
        }, 15_000);
        if (!shown) throw new AssertionError("no result \"" + title + "\" in " + visibleTexts());
        return this;
    }

    /** The visible view on the top activity that shows this text, or null. */
    public View find(String text) {
        return find(current().getWindow().getDecorView(), text);
    }

    /** The visible view in this view's tree that shows this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
