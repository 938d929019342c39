/*
 * Opens the settings as a returning user through SettingsTest.openSettings, taps the licences
 * entry and waits for the licences fragment. It then checks one library's name and link among the
 * shown texts, and the number of rows the list holds. A stub job API server is started before and
 * stopped after each test, because openSettings reads its default city from that server's store.
 */
package de.ixletec.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.license.ui.LicencesFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobApiStubServer;

/** The open-source licences, listed from the licenses.csv asset. */
@RunWith(RobolectricTestRunner.class)
public class LicencesTest {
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
    public void licencesListTheLibrariesWithAKnownLicence() {
        AppRunner runner = SettingsTest.openSettings(server);

        runner.click(SettingsTest.text(R.string.settings_legal_licenses));
        // The assertTrue around runUntil turns a licences screen that never appears within five
        // seconds into a failure here, rather than at a later lookup.
        assertTrue(runner.runUntil(() -> SettingsTest.currentFragment(runner) instanceof LicencesFragment, 5_000));
        runner.settle(300);

        // The library's name and its link are each expected as a separate shown text, so both must
        // match exactly.
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Android Jetpack (AndroidX)"));
        assertTrue(texts.toString(), texts.contains("https://developer.android.com/jetpack/androidx"));
        // 32 rows in the asset; Glide's names a licence the app has no text for (BSD 2-Clause) and
        // is left out.
        RecyclerView list = runner.current().findViewById(R.id.settingsInformationRecyclerView);
        assertEquals(31, list.getAdapter().getItemCount());
    }
}
