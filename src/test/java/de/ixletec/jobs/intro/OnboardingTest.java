/*
 * Covers the first-start onboarding in both of its ways: typing a city and picking a keyword
 * suggestion, or the device location and a category. Each way ends on the main screen showing that
 * search. The first test also checks that choosing a city registers the device at the server, that
 * leaving the app later stores the tip as shown, and that a second launch goes straight to the
 * tabs. The two static helpers are shared with OnboardingBranchesTest.
 */
package de.ixletec.jobs.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.intro.ui.IntroLocationFragment;
import de.ixletec.jobs.intro.ui.IntroSearchFragment;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.common.activities.IntroActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import stubserver.JobApiStubServer;

/**
 * The onboarding from the first start: a city (typed with the API's suggestions, or from the
 * device location), then a keyword or a category, ending on the main screen with that search.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedCityAndKeywordSuggestionOpenTheSearchAndASecondStartSkipsTheOnboarding() {
        // With no stored user or city the app opens the onboarding, which openLocationPage waits
        // for.
        AppRunner runner = new AppRunner().launch();
        IntroLocationFragment location = openLocationPage(runner);
        IntroActivity intro = (IntroActivity) runner.current();

        ((EditText) location.requireView().findViewById(R.id.locationInputText)).setText("Ham");
        RecyclerView cities = location.requireView().findViewById(R.id.listLocationCities);
        assertTrue("city suggestions listed", runner.runUntil(() -> cities.getChildCount() > 0, 10_000));
        assertTrue(runner.visibleTexts().contains("Hamburg"));
        // The first suggestion is taken; the check above only ensures that Hamburg is among the
        // suggestions.
        cities.getChildAt(0).performClick();

        assertTrue("search page reached", runner.runUntil(() -> intro.getCurrentFragment() instanceof IntroSearchFragment, 10_000));
        // Choosing a city is what registers the device, so the user exists in the store from this
        // point on.
        assertNotNull("device registered at the server", server.store().user(App.app.profileManager.getUserIdString()));
        assertEquals("hamburg", location.getLocationSettings().getCityIdent());
        assertTrue(runner.visibleTexts().contains("Welchen Job suchst du in Hamburg?"));

        IntroSearchFragment search = (IntroSearchFragment) intro.getCurrentFragment();
        ((EditText) search.requireView().findViewById(R.id.searchInputText)).setText("Entw");
        RecyclerView terms = search.requireView().findViewById(R.id.listAutocomplete);
        // Waits for the text first, because rowShowing looks only at rows that are already laid
        // out.
        assertTrue("keyword suggestions listed", runner.runUntil(() -> runner.visibleTexts().contains("Java-Entwickler"), 10_000));
        rowShowing(terms, "Java-Entwickler").performClick();

        assertTrue("main screen reached", runner.waitFor(MainActivity.class, 10_000));
        assertTrue("search for the keyword in the city shown", runner.runUntil(() ->
                runner.visibleTexts().contains("Java-Entwickler") && runner.visibleTexts().contains("Hamburg"), 10_000));

        // A second search, back to the start tab, where the bottom bar's tip now shows, and back to
        // leave the app: that does not crash, and the tip closes with it, stored as shown.
        runner.back();
        runner.searchFor("Java-Entwickler (m/w/d)");
        runner.back();
        String tip = "Hier findest du sowohl deine Suchabos, als auch weitere Tipps und Tricks.";
        assertTrue("the start tab's tip", runner.runUntilClocked(() -> runner.find(tip) != null, 10_000));
        runner.back();
        // The tip is stored under this key once it has been shown, which is what keeps it from
        // showing again.
        assertTrue(search.objectBoxHelper.coachmarkAlreadyShown("coachmark_navigation_main_news"));

        // A second launch in the same test keeps what the first one stored, so it starts without
        // the onboarding.
        AppRunner second = new AppRunner().launch();
        assertTrue("tabs shown", second.runUntilClocked(() -> second.current() instanceof MainActivity
                && second.current().findViewById(R.id.navigationView) != null
                && second.current().findViewById(R.id.navigationView).isShown(), 10_000));
        assertFalse("no onboarding on the second start", second.current() instanceof IntroActivity);
    }

    @Test
    public void deviceLocationAndCategoryOpenTheSearch() {
        // Granted before the launch, so tapping the location button does not ask for permission
        // and goes straight to locating.
        shadowOf(App.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRunner runner = new AppRunner().launch();
        IntroLocationFragment location = openLocationPage(runner);
        IntroActivity intro = (IntroActivity) runner.current();

        location.requireView().findViewById(R.id.buttonLocationGps).performClick();
        runner.settle(500);
        // Coordinates that the setup has to resolve to the koeln city, as asserted below.
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(50.94);
        device.setLongitude(6.95);
        device.setTime(System.currentTimeMillis());
        ShadowLocationManager locationManager = shadowOf((LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.simulateLocation(device);

        assertTrue("search page reached", runner.runUntil(() -> intro.getCurrentFragment() instanceof IntroSearchFragment, 10_000));
        LocationSettings settings = location.getLocationSettings();
        assertEquals("city the setup found near the device", "koeln", settings.getCityIdent());
        // The device's own latitude is kept rather than one belonging to the city.
        assertEquals("the device's coordinates kept", 50.94, settings.getCityCoords().getLat(), 1e-9);
        assertTrue(runner.visibleTexts().contains("Welchen Job suchst du in Köln?"));

        IntroSearchFragment search = (IntroSearchFragment) intro.getCurrentFragment();
        RecyclerView categories = search.requireView().findViewById(R.id.listCategories);
        assertTrue(runner.runUntil(() -> categories.getChildCount() > 0, 5_000));
        // The click listener sits on the row's inner container, not on the row itself.
        categories.getChildAt(0).findViewById(R.id.inner_container).performClick();

        assertTrue("main screen reached", runner.waitFor(MainActivity.class, 10_000));
        runner.settle(500);
        locationManager.simulateLocation(device); // the main screen locates the device at its start too
        assertTrue("search for the category in the city shown", runner.runUntil(() ->
                runner.visibleTexts().contains("IT & Softwareentwicklung") && runner.visibleTexts().contains("Köln"), 10_000));
    }

    /** The list row that shows this text. */
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that merely contains the search text, ignoring
            // case, so "Java-Entwickler (m/w/d)" is found for "Java-Entwickler" as well.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                // The exact comparison drops such partial matches and returns only a row whose
                // text equals the search text.
                if (text.equals(String.valueOf(((android.widget.TextView) view).getText()))) return row;
            }
        }
        // Fails the test when no laid-out row shows exactly that text.
        throw new AssertionError("no row shows " + text);
    }

    /** From the launcher past the start page to the city page. */
    static IntroLocationFragment openLocationPage(AppRunner runner) {
        assertTrue("onboarding reached", runner.waitFor(IntroActivity.class, 10_000));
        IntroActivity intro = (IntroActivity) runner.current();
        intro.findViewById(R.id.buttonStartOnboarding).performClick();
        // The start button moves on to the city page, and the test waits until it is the current
        // fragment.
        assertTrue(runner.runUntil(() -> intro.getCurrentFragment() instanceof IntroLocationFragment, 5_000));
        return (IntroLocationFragment) intro.getCurrentFragment();
    }
}
