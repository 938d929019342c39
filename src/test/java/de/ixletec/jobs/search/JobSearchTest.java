package de.ixletec.jobs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.JobApiStubServer;

/**
 * The search tab of the main screen, for a user back after the onboarding (city Berlin): search
 * home, keyword search with suggestions, results with the next page, filters, city change and
 * the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JobSearchTest {
    private JobApiStubServer server;
    private AppRunner runner;

    @Before
    public void start() {
        server = AppRunner.startServer();
        runner = new AppRunner().returningUser("Berlin", "berlin", 52.5200, 13.4050);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void searchHomeShowsTheCityAndACategoryCountsTheJobsItListsInEachCity() {
        openSearchHome();

        String texts = String.join("|", runner.visibleTexts());
        assertTrue(texts, texts.contains("Berlin|"));
        // There are IT jobs in Berlin, Hamburg and Köln; each city counts and lists its own.
        assertTrue(texts, texts.contains("IT & Softwareentwicklung|1 offene Stelle"));
        tapCategoryAndFindItsCount("IT & Softwareentwicklung");
        runner.current().onBackPressed();
        assertTrue("search home", waitForTop(MainFragment.class));

        chooseCity("Hamb", "Hamburg");
        tapCategoryAndFindItsCount("IT & Softwareentwicklung");
    }

    @Test
    public void aKeywordPickedFromTheSuggestionsFindsTheJobsInTheCity() {
        openSearchHome();
        searchKeyword("entwickl", "Frontend-Entwickler React");

        assertTrue(runner.visibleTexts().contains("1 Job gefunden"));
        assertTrue(runner.visibleTexts().contains("Frontend-Entwickler React (m/w/d)"));
    }

    @Test
    public void aKeywordWithNoJobsInTheCityShowsThatNothingWasFound() {
        openSearchHome();
        // The only Java job is in Hamburg, beyond every radius the app widens a search to.
        searchKeyword("Java", "Java-Entwickler");

        // Berlin's developer job is offered as a similar job.
        await(() -> runner.visibleTexts().contains(runner.app.getString(R.string.fragment_search_results_info_no_results))
                && runner.visibleTexts().contains("Frontend-Entwickler React (m/w/d)"), 5000);
        assertFalse(String.join("|", runner.visibleTexts()).contains("Java-Entwickler (m/w/d)"));
    }

    @Test
    public void scrollingToTheEndOfTheResultsLoadsTheNextPage() {
        for (int i = 1; i <= 30; i++) {
            server.store().addJob(2000 + i, "Lagerhelfer Nr. " + i + " (m/w/d)", "Spreelager GmbH", 600, "berlin",
                    "10115", 501, "basic", "Vollzeit", "2024-05-10");
        }
        openSearchHome();
        view(R.id.button_search).performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        await(() -> runner.visibleTexts().contains("32 Jobs gefunden"), 5000);

        // Scrolls row by row to the end; the second page comes when the last row shows.
        RecyclerView list = view(R.id.search_results_list);
        Set<String> titles = new HashSet<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            runner.settle(60);
            for (String text : runner.visibleTexts()) if (text.startsWith("Lagerhelfer Nr.")) titles.add(text);
        }
        assertEquals(30, titles.size());
    }

    @Test
    public void aFilterNarrowsTheResultsToTheCountItShows() {
        openFiltersOfTheResults("2 Jobs gefunden");
        // The Berlin jobs: a full-time developer job (premium) and a full-time electrician job;
        // part time leaves none, full time both.
        assertTrue(clickText("Teilzeit"));
        await(() -> searchButtonText().startsWith("0"), 5000);
        assertTrue(clickText("Teilzeit"));
        assertTrue(clickText("Vollzeit"));
        await(() -> searchButtonText().startsWith("2"), 5000);
        assertTrue(clickText("IT & Softwareentwicklung"));
        await(() -> searchButtonText().startsWith("1"), 5000);
        runner.runUntilClocked(() -> false, 1000); // the subcategories open after a short delay

        view(R.id.search_button).performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        await(() -> runner.visibleTexts().contains("1 Job gefunden"), 5000);
        assertTrue(String.join("|", runner.visibleTexts()), runner.visibleTexts().contains("Frontend-Entwickler React (m/w/d)"));
    }

    @Test
    public void aSubCategoryNarrowsTheCategorysResults() {
        server.store().addJob(2001, "IT-Administrator (m/w/d)", "Spreenetz GmbH", 601, "berlin", "10115", 102,
                "basic", "Vollzeit", "2024-05-10");
        openFiltersOfTheResults("3 Jobs gefunden");
        assertTrue(clickText("IT & Softwareentwicklung"));
        await(() -> searchButtonText().startsWith("2"), 5000);
        // The category's sub categories open after a short delay.
        assertTrue("sub categories", runner.runUntilClocked(() -> clickText("IT-Administration"), 5000));
        await(() -> searchButtonText().startsWith("1"), 5000);

        view(R.id.search_button).performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        await(() -> runner.visibleTexts().contains("1 Job gefunden"), 5000);
        assertTrue(String.join("|", runner.visibleTexts()), runner.visibleTexts().contains("IT-Administrator (m/w/d)"));
    }

    @Test
    public void anotherCityIsSearchedOnceChosen() {
        openSearchHome();
        chooseCity("Hamb", "Hamburg");

        view(R.id.button_search).performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        // Hamburg's other job is an apprenticeship, which a search for regular jobs leaves out.
        await(() -> runner.visibleTexts().contains("1 Job gefunden"), 5000);
        assertTrue(runner.visibleTexts().contains("Java-Entwickler (m/w/d)"));
    }

    @Test
    public void anEarlierSearchFromTheHistoryRunsAgain() {
        openSearchHome();
        searchKeyword("entwickl", "Frontend-Entwickler React");
        runner.current().onBackPressed();
        assertTrue("search home", waitForTop(MainFragment.class));

        // The search tab of the history shows the last searches and the way to all of them.
        await(() -> find(top().requireView(), "Suchen") != null, 5000);
        ((View) find(top().requireView(), "Suchen").getParent()).performClick();
        await(() -> find(top().requireView(), runner.app.getString(R.string.show_search_history_button)) != null, 5000);
        assertTrue(clickText(runner.app.getString(R.string.show_search_history_button)));
        assertTrue("search history", waitForTop(SearchHistoryFragment.class));
        await(() -> find(top().requireView(), "Frontend-Entwickler React") != null, 5000);

        assertTrue(clickText("Frontend-Entwickler React"));
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        await(() -> runner.visibleTexts().contains("1 Job gefunden"), 5000);
        assertTrue(runner.visibleTexts().contains("Frontend-Entwickler React (m/w/d)"));

        // After a search of all jobs, the history opened a second time deletes the keyword search
        // (long press, "Löschen", confirmed); the one closed before no longer handles the deletion.
        runner.current().onBackPressed();
        runner.current().onBackPressed();
        assertTrue("search home", waitForTop(MainFragment.class));
        view(R.id.button_search).performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        await(() -> runner.visibleTexts().contains("2 Jobs gefunden"), 5000);
        runner.current().onBackPressed();
        assertTrue("search home", waitForTop(MainFragment.class));
        ((View) find(top().requireView(), "Suchen").getParent()).performClick();
        await(() -> find(top().requireView(), runner.app.getString(R.string.show_search_history_button)) != null, 5000);
        assertTrue(clickText(runner.app.getString(R.string.show_search_history_button)));
        assertTrue("search history", waitForTop(SearchHistoryFragment.class));
        await(() -> find(top().requireView(), "Frontend-Entwickler React") != null, 5000);
        View row = find(top().requireView(), "Frontend-Entwickler React");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        assertTrue(clickText(runner.app.getString(R.string.menu_item_delete)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("deleted, the other kept", runner.runUntilClocked(() -> find(top().requireView(), "Frontend-Entwickler React") == null
                && find(top().requireView(), runner.app.getString(R.string.all_jobs)) != null, 5000));
    }

    // region helpers

    private void openSearchHome() {
        runner.launch();
        assertTrue("search home", waitForTop(MainFragment.class));
        runner.settle(300);
    }

    /** Opens the city search from the search home, types the text and picks the city; waits for the search home. */
    private void chooseCity(String typed, String city) {
        view(R.id.city_name_input_edit_text).performClick();
        assertTrue("city search", waitForTop(CitySearchFragment.class));
        ((EditText) view(R.id.city_name_input_edit_text)).setText(typed);
        runner.runUntil(() -> find(top().requireView(), city) != null, 5000);
        assertTrue("city suggestion", find(top().requireView(), city) != null);
        assertTrue(clickText(city));
        assertTrue("back on the search home", waitForTop(MainFragment.class));
        await(() -> runner.visibleTexts().contains(city), 5000);
    }

    /** Taps the category on the search home; its results find as many jobs as its row counts. */
    private void tapCategoryAndFindItsCount(String category) {
        View row = (View) find(view(R.id.category_recycler_view), category).getParent();
        int count = Integer.parseInt(((TextView) row.findViewById(R.id.category_count)).getText().toString().split(" ")[0]);
        row.performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        String found = runner.app.getResources().getQuantityString(R.plurals.search_results, count, String.valueOf(count));
        await(() -> runner.visibleTexts().contains(found), 5000);
    }

    /** Opens the keyword screen, types the text and picks the suggestion; waits for the results. */
    private void searchKeyword(String typed, String suggestion) {
        view(R.id.job_title_input_edit_text).performClick();
        assertTrue("keyword screen", waitForTop(JobSearchFragment.class));
        ((EditText) view(R.id.job_title_input_edit_text)).setText(typed);
        assertTrue("suggestion " + suggestion, runner.runUntil(() -> find(top().requireView(), suggestion) != null, 5000));
        assertTrue(clickText(suggestion));
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        runner.settle(500);
    }

    /** Runs the app until the condition holds; fails with the texts on the screen if it does not. */
    private void await(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        assertTrue(String.join("|", runner.visibleTexts()), runner.runUntil(condition, timeoutMillis));
    }

    private String searchButtonText() {
        return ((TextView) ((ViewGroup) view(R.id.search_button)).getChildAt(0)).getText().toString();
    }

    private Fragment top() {
        return ((MainActivity) runner.current()).getFragNavController().getCurrentFrag();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) top().requireView().findViewById(id);
    }

    private boolean waitForTop(Class<? extends Fragment> type) {
        return runner.runUntil(() -> runner.current() instanceof MainActivity && type.isInstance(top())
                && top().getView() != null, 10_000);
    }

    /** Clicks the shown view with this text, or the nearest clickable view around it. */
    private boolean clickText(String text) {
        View view = find(top().requireView(), text);
        if (view == null) return false;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return true;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Searches from the search home, waits for the results' count, then opens their filters. */
    private void openFiltersOfTheResults(String found) {
        openSearchHome();
        view(R.id.button_search).performClick();
        assertTrue("results", waitForTop(SearchResultsFragment.class));
        await(() -> runner.visibleTexts().contains(found), 5000);

        Toolbar toolbar = view(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.item_edit_search, 0);
        assertTrue("filters", waitForTop(SearchFilterFragment.class));
        runner.runUntilClocked(() -> false, 500); // the lists settle after short delays
    }

    // endregion
}
