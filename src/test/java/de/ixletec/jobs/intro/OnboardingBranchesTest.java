/*
 * Both tests launch the app with no stored city, go past the onboarding's start page to its city
 * page with OnboardingTest's helper, and check that the page keeps the user there with no city
 * stored in the fragment's location settings. One test types a city that first matches and then
 * one that matches nothing; the other answers the recorded location permission request with a
 * refusal.
 */
package de.ixletec.jobs.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.intro.ui.IntroLocationFragment;
import de.ixletec.jobs.ui.common.activities.IntroActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.JobApiStubServer;

/** The onboarding's city page when no city can be had: a typed city that matches none, location refused. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBranchesTest {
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
    public void aCityThatMatchesNothingShowsNoResultsAndStaysOnThePage() {
        AppRunner runner = new AppRunner().launch();
        IntroLocationFragment location = OnboardingTest.openLocationPage(runner);
        View page = location.requireView();

        // A city found first, then one that matches nothing: Enter then takes none of the first results.
        EditText input = page.findViewById(R.id.locationInputText);
        // A prefix that does find cities, so there are earlier suggestions that Enter could
        // wrongly take.
        input.setText("Ham");
        assertTrue("city suggestions listed", runner.runUntil(() -> ((RecyclerView) page.findViewById(R.id.listLocationCities)).getChildCount() > 0, 10_000));
        input.setText("Atlantis");

        assertTrue("no-results hint shown", runner.runUntil(() -> page.findViewById(R.id.locationNoResults).isShown(), 10_000));
        // Sends the keyboard's Done action, which is what Enter triggers in the field.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A long settle, so any delayed lookup or navigation has time to finish before the state
        // is checked.
        runner.settle(2_000);
        assertEquals(View.GONE, page.findViewById(R.id.listLocationCities).getVisibility());
        assertEquals("the device location stays offered", View.VISIBLE, page.findViewById(R.id.buttonLocationGps).getVisibility());
        assertTrue(((IntroActivity) runner.current()).getCurrentFragment() instanceof IntroLocationFragment);
        assertNull("no city stored", location.getLocationSettings().getCityIdent());
    }

    @Test
    public void refusedLocationPermissionAsksForItAndLoadsNoCity() {
        AppRunner runner = new AppRunner().launch();
        IntroLocationFragment location = OnboardingTest.openLocationPage(runner);
        Activity intro = runner.current();

        location.requireView().findViewById(R.id.buttonLocationGps).performClick();
        runner.settle(300);
        // Robolectric records the permission request instead of showing a system prompt, so the
        // test answers it by hand below.
        ShadowActivity.PermissionsRequest request = shadowOf(intro).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The result is passed to the activity just as the system would deliver a refusal.
        intro.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        runner.settle(300);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // textsOf also collects hidden views, unlike the visible-text helpers, so it finds the
        // message anywhere in the dialog.
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains("Bitte die Standortberechtigung erteilen."));
        assertNull("no city stored", location.getLocationSettings().getCityIdent());
        assertTrue(((IntroActivity) intro).getCurrentFragment() instanceof IntroLocationFragment);
    }

    private static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        // String.valueOf turns a null text into "null" instead of failing.
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(textsOf(group.getChildAt(i)));
        }
        return texts;
    }
}
