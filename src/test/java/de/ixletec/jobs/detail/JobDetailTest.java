/*
 * Drives the app end to end under Robolectric against a stub job API server that each test starts
 * before it runs and stops after it. Most tests launch the app for a returning user whose city
 * comes from the server's store, search for a job title, tap the result and wait until the
 * detail's sections list has items. They then act on the detail and check the outcome both on
 * screen and in the store's record of the user. The helpers poll with the runner's runUntil
 * instead of sleeping, so each check waits only until its condition holds or its timeout ends, and
 * they all read the runner field that each test sets first.
 */
package de.ixletec.jobs.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.api.VimeoAPI;
import de.ixletec.jobs.api.vimeo.VimeoVideoInfo;
import de.ixletec.jobs.di.module.APIModule;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.JobApiStubServer;
import stubserver.Store;

/**
 * A job reached from a search result by a returning user: its detail with related jobs, bookmarking
 * it and the bookmarks tab, sharing and printing it, the company video, and a job the server does
 * not know.
 */
@RunWith(RobolectricTestRunner.class)
public class JobDetailTest {
    /**
     * Ids of seeded jobs that the tests look up in the user's bookmarks and viewed jobs; the
     * titles the tests search for belong to these jobs.
     */
    private static final long JAVA_HAMBURG = 1001;   // premium, YouTube video
    private static final long NURSE_MUNICH = 1004;   // Vimeo video
    private static final long ADMIN_KOELN = 1003;

    /**
     * Started in startServer before every test; its store is where tests add jobs and bookmarks
     * and read back the user's record.
     */
    private JobApiStubServer server;
    /**
     * Set by each test, directly or through searchIn; user-facing helpers such as detailLoaded and
     * backToMain read it, so they must not run before it is set.
     */
    private AppRunner runner;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void detailShowsTheJobsSectionsAndNearbyRelatedJobs() {
        // A second job in Hamburg, added before the search so that the detail can offer it among
        // the related jobs.
        server.store().addJob(2001, "IT-Support (m/w/d)", "Alsterdienste GmbH", 600, "hamburg", "20097", 102,
                "basic", "Vollzeit", "2024-05-10");
        DetailActivity detail = openFromSearchResult("hamburg", "Java-Entwickler (m/w/d)");
        // allTexts lays the sections out on a very tall screen, so sections below the fold are
        // collected too.
        List<String> texts = allTexts(detail);

        assertTrue(texts.contains("Java-Entwickler (m/w/d)"));
        assertTrue(texts.contains("Nordlicht Software GmbH mit Sitz in Hamburg."));                   // company
        assertTrue(texts.contains("Teamfähigkeit, Zuverlässigkeit und Freude an der Arbeit."));      // profile
        assertTrue(texts.contains("Personalabteilung"));                                              // application
        // The search's 30 km around Hamburg take in the other IT job there, not Berlin's.
        assertTrue(texts.contains("IT-Support (m/w/d)"));
        // The Berlin job lies outside the search radius, so it must not appear among the related
        // jobs.
        assertFalse(texts.contains("Frontend-Entwickler React (m/w/d)"));
        // Opening the detail reports the view to the server, where it is stored under the job's
        // id.
        assertTrue("viewing is recorded", user().viewedJobs.containsKey(JAVA_HAMBURG));
    }

    @Test
    public void bookmarkingListsTheJobInTheBookmarksTabAndUnbookmarkingRemovesIt() {
        DetailActivity detail = openFromSearchResult("muenchen", "Pflegefachkraft (m/w/d)");
        ImageView button = detail.findViewById(R.id.bookmark_button);
        // The button's drawable is only checked once the button is visible; it must start as the
        // not-bookmarked icon.
        assertTrue(runner.runUntil(() -> button.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(R.drawable.ic_favorite_off, shadowOf(button.getDrawable()).getCreatedFromResId());

        button.performClick();
        // The server's record is checked first and the icon second, so a failure tells which side
        // did not change.
        assertTrue("bookmarked on the server", runner.runUntil(() -> user().bookmarks.containsKey(NURSE_MUNICH), 10_000));
        assertTrue(runner.runUntil(() -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_on, 5_000));

        MainActivity main = backToMain();
        main.findViewById(R.id.navigation_main_bookmarks).performClick();
        assertTrue("bookmarks tab lists the job", runner.runUntil(
                () -> runner.visibleTexts().contains("Pflegefachkraft (m/w/d)"), 10_000));

        // The job again from the list, and off the list.
        runner.click("Pflegefachkraft (m/w/d)");
        // Tapping the row starts a new DetailActivity, so the button is looked up again instead of
        // reusing the old reference.
        detail = detailLoaded();
        ImageView again = detail.findViewById(R.id.bookmark_button);
        assertTrue(runner.runUntil(() -> again.getVisibility() == View.VISIBLE
                && shadowOf(again.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_on, 10_000));
        runner.settle(600); // past the button's click throttle
        again.performClick();
        // This test bookmarked only this one job, so removing it leaves the user's bookmarks
        // empty.
        assertTrue("bookmark removed on the server", runner.runUntil(() -> user().bookmarks.isEmpty(), 10_000));

        backToMain();
        assertTrue("bookmarks tab is empty", runner.runUntil(
                () -> runner.visibleTexts().contains(App.app.getString(R.string.fragment_bookmarks_no_jobs))
                        && !runner.visibleTexts().contains("Pflegefachkraft (m/w/d)"), 10_000));
    }

    @Test
    public void theBookmarksTabListsThirtyBookmarksPageByPage() {
        // No search is run here, so the runner is built directly and only the main screen is
        // waited for.
        runner = new AppRunner().returningUser(server.store().city("berlin")).launch();
        // user() stays null until the device is registered, and bookmarks added below need that
        // user record to exist.
        assertTrue("main screen reached", runner.runUntil(() -> runner.current() instanceof MainActivity main
                && main.getFragNavController().getCurrentFrag() != null && user() != null, 15_000));
        // Thirty jobs with ids 2001 to 2030, each bookmarked straight in the store rather than
        // through the UI, so the tab has to load them in more than one page.
        for (int i = 1; i <= 30; i++) {
            server.store().addJob(2000 + i, "Lagerhelfer Nr. " + i + " (m/w/d)", "Spreelager GmbH", 600, "berlin",
                    "10115", 501, "basic", "Vollzeit", "2024-05-10");
            server.store().bookmark(user(), 2000 + i);
        }
        MainActivity main = (MainActivity) runner.current();
        main.findViewById(R.id.navigation_main_bookmarks).performClick();
        assertEquals(30, bookmarksScrolledToTheEnd(main, 30).size());

        // Back from another tab, the new list pages to the end again.
        main.findViewById(R.id.navigation_main_search).performClick();
        // Gives the tab switch time to finish before the bookmarks tab is opened again.
        runner.settle(300);
        main.findViewById(R.id.navigation_main_bookmarks).performClick();
        assertEquals(30, bookmarksScrolledToTheEnd(main, 30).size());

        // A bookmark removed with its row's icon leaves the list at once; the row below it stays.
        RecyclerView list = main.findViewById(R.id.list);
        // Child indices count the rows that are laid out now, not adapter positions; the first two
        // laid-out rows give one title to remove and one to keep.
        String removed = ((TextView) list.getChildAt(0).findViewById(R.id.jobTitle)).getText().toString();
        String kept = ((TextView) list.getChildAt(1).findViewById(R.id.jobTitle)).getText().toString();
        // The row's icon asks for confirmation in a dialog, and its positive button confirms the
        // removal.
        list.getChildAt(0).findViewById(R.id.bookmarkIndicator).performClick();
        runner.settle(100);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Thirty bookmarks minus the one removed leaves 29 on the server.
        assertTrue("removed on the server", runner.runUntil(() -> user().bookmarks.size() == 29, 10_000));
        assertTrue("the list shows what the server kept", runner.runUntil(
                () -> !runner.visibleTexts().contains(removed) && runner.visibleTexts().contains(kept), 5_000));
        // Back from a job, the list's first page loads again and the list still pages to its end.
        runner.click(kept);
        detailLoaded();
        // After one removal the list must again page through to exactly 29 rows.
        assertEquals(29, bookmarksScrolledToTheEnd(backToMain(), 29).size());
    }

    /**
     * Scrolls the bookmarks list row by row to its end (the rest comes when the loading row shows),
     * until all count showed and the loading row is gone; the titles it showed.
     */
    private Set<String> bookmarksScrolledToTheEnd(MainActivity main, int count) {
        // Collects only the bulk jobs' titles, so other texts on the screen do not count towards
        // the total.
        Set<String> titles = new HashSet<>();
        // A one-element array, so the polling lambda can move the position forward between polls.
        int[] row = {0};
        runner.runUntil(() -> {
            for (String text : runner.visibleTexts()) if (text.startsWith("Lagerhelfer Nr.")) titles.add(text);
            RecyclerView list = main.findViewById(R.id.list);
            if (list == null || list.getAdapter() == null) return false;
            // Scrolls at most one row per poll and never past the adapter's last item, so each
            // poll gives the list time to bind that row and ask for the next page.
            if (row[0] < list.getAdapter().getItemCount()) list.scrollToPosition(row[0]++);
            // While the loading row is still an item, getItemCount is count plus one (31 for 30
            // bookmarks), so the poll continues even though every title has been seen.
            return titles.size() == count && list.getAdapter().getItemCount() == count;
        }, 15_000);
        // The result of runUntil is not checked here; the caller's size assertion is what fails
        // when titles are missing.
        return titles;
    }

    @Test
    public void sharingSendsTheJobsTitleCompanyAndLink() {
        DetailActivity detail = openFromSearchResult("berlin", "Frontend-Entwickler React (m/w/d)");
        menuAction(detail, R.id.menu_item_share);

        // Robolectric records the intent the share action started instead of opening a chooser.
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertNotNull("share intent started", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Job: Frontend-Entwickler React (m/w/d)", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the title, "bei" and the company, then a newline and the job's link ending
        // in its id, 1002.
        assertEquals("Frontend-Entwickler React (m/w/d) bei Spreeware AG\nhttps://jobs.ixletec.example/job/1002",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void printingFillsThePrintPageWithTheJob() throws Exception {
        DetailActivity detail = openFromSearchResult("koeln", "IT-Systemadministrator (m/w/d)");
        menuAction(detail, R.id.menu_item_print);

        // The print page is loaded into a WebView that the screen never shows, so it is reached
        // through printWebView.
        ShadowWebView page = shadowOf(printWebView(detail));
        String html = page.getLastLoadDataWithBaseURL().data;
        // The asset folder as base URL makes relative references in the page resolve against the
        // app's assets.
        assertEquals("file:///android_asset/", page.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(html.contains("IT-Systemadministrator (m/w/d)"));
        assertTrue(html.contains("Rheinnetz IT Services GmbH"));
        assertTrue(html.contains("Zum nächstmöglichen Zeitpunkt suchen wir in Köln"));               // description
        assertTrue(html.contains("Teamfähigkeit, Zuverlässigkeit und Freude an der Arbeit."));      // profile
        // (?s) lets . cross line breaks, so any %UPPER_CASE% token left anywhere in the page
        // counts as an unfilled placeholder.
        assertFalse("every placeholder filled", html.matches("(?s).*%[A-Z_]+%.*"));

        page.performSuccessfulPageLoadClientCallbacks(); // the loaded page goes to the print framework
        runner.settle(200);
        // Handing the page to printing must leave the detail open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theCompanyVideoOpensTheYouTubePlayer() {
        DetailActivity detail = openFromSearchResult("hamburg", "Java-Entwickler (m/w/d)");
        clickFirstMediaItem(detail);

        assertTrue(runner.waitFor(YouTubeVideoPlayerActivity.class, 10_000));
        Activity player = runner.current();
        // The player receives the video's id as an intent extra, not a full URL.
        assertEquals("M7lc1UVf-VE", player.getIntent().getStringExtra(YouTubeVideoPlayerActivity.BUNDLE_VIDEO_ID));
        assertTrue(runner.visibleTexts().contains("Java-Entwickler (m/w/d)"));
        assertTrue(runner.visibleTexts().contains("Nordlicht Software GmbH"));
    }

    @Test
    public void theCompanyVideoOnVimeoOpensTheVimeoPlayer() {
        DetailActivity detail = openFromSearchResult("muenchen", "Pflegefachkraft (m/w/d)");
        clickFirstMediaItem(detail);

        assertTrue(runner.waitFor(VimeoVideoPlayerActivity.class, 10_000));
        Activity player = runner.current();
        // The Vimeo player is given a direct file link instead of an id.
        assertEquals("https://player.vimeo.com/external/76979871.hd.mp4",
                player.getIntent().getStringExtra(VimeoVideoPlayerActivity.BUNDLE_VIDEO_URL));
        assertTrue(runner.visibleTexts().contains("Pflegefachkraft (m/w/d)"));
        assertTrue(runner.visibleTexts().contains("Klinikum Isartal"));
    }

    @Test
    public void vimeoApiAsksTheVimeoSettingForTheVideosFiles() {
        runner = new AppRunner().returningUser(server.store().city("muenchen")).launch();
        // Builds the Vimeo API through the DI module's factory methods instead of through a
        // screen; it needs App.app, which is why the app is launched first.
        VimeoAPI vimeo = APIModule.INSTANCE.provideVimeoAPI(APIModule.INSTANCE.provideVimeoServiceFactory(App.app));
        AtomicReference<VimeoVideoInfo> info = new AtomicReference<>();
        // The callbacks are Kotlin function types and so must return Unit; an error is dropped, so
        // a failed call shows up as a timeout in the assertion below.
        vimeo.getVideoInfo(76979871L, video -> { info.set(video); return Unit.INSTANCE; }, error -> Unit.INSTANCE);

        assertTrue(runner.runUntil(() -> info.get() != null, 10_000));
        assertEquals("Ein Tag im Klinikum Isartal", info.get().getName());
        // Index 1 is the second entry in the video's file list.
        assertEquals("https://player.vimeo.com/external/76979871.sd.mp4", info.get().getVimeoFiles().get(1).getLink());
    }

    @Test
    public void aJobTheServerDoesNotKnowClosesWithALoadingError() {
        // A search result whose job was taken off the server since.
        searchIn("koeln", "IT-Systemadministrator (m/w/d)");
        // The job is removed after the results have loaded but before it is tapped, so the list
        // still shows it while the server no longer has it.
        server.store().removeJob(ADMIN_KOELN);
        runner.click("IT-Systemadministrator (m/w/d)");

        // The detail shows the loading_error toast and closes; comparing with the string resource
        // keeps the check independent of the language.
        assertTrue("the detail closes", runner.runUntil(
                () -> App.app.getString(R.string.loading_error).equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(runner.current() instanceof MainActivity);
    }

    // region helpers

    /** A user back in the city runs the search of the start screen and taps the job among its results. */
    private DetailActivity openFromSearchResult(String cityIdent, String title) {
        searchIn(cityIdent, title);
        runner.click(title);
        return detailLoaded();
    }

    /** Starts the app for a user whose city this is and searches; waits for the job among the results. */
    private void searchIn(String cityIdent, String title) {
        runner = new AppRunner().returningUser(server.store().city(cityIdent)).launch().searchFor(title);
    }

    private DetailActivity detailLoaded() {
        // Reaching the activity is not enough; it counts as loaded only once its sections adapter
        // has at least one item.
        assertTrue("detail reached", runner.waitFor(DetailActivity.class, 10_000));
        DetailActivity detail = (DetailActivity) runner.current();
        RecyclerView sections = detail.findViewById(R.id.recyclerView);
        assertTrue("detail loaded", runner.runUntil(
                () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0, 10_000));
        return detail;
    }

    private MainActivity backToMain() {
        // runner.back returns the activity that is current after the back press.
        assertTrue(runner.back() instanceof MainActivity);
        return (MainActivity) runner.current();
    }

    private Store.User user() {
        // Looks the user up by the id the app registered with, and returns null until that
        // registration has reached the store.
        return server.store().user(App.app.profileManager.getUserIdString());
    }

    /** Chooses an item of the detail's toolbar menu. */
    private void menuAction(DetailActivity detail, int itemId) {
        // Finds the first Toolbar in the view registered under R.id.toolbar, which may be that
        // view itself.
        Toolbar toolbar = find(detail.findViewById(R.id.toolbar), Toolbar.class);
        // Waits until the menu has been inflated, because performIdentifierAction does nothing for
        // an item that is missing.
        assertTrue(runner.runUntil(() -> toolbar.getMenu().findItem(itemId) != null, 10_000));
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** The WebView the detail's print helper loads the print page into. */
    private static WebView printWebView(DetailActivity detail) throws ReflectiveOperationException {
        // A Kotlin property declared "by lazy" is stored in a field named after it with
        // "$delegate"; getValue creates the helper if it does not exist yet.
        Field delegate = DetailActivity.class.getDeclaredField("printHelper$delegate");
        delegate.setAccessible(true);
        Object helper = ((Lazy<?>) delegate.get(detail)).getValue();
        // The helper's private webView field holds the WebView that the page was loaded into.
        Field webView = helper.getClass().getDeclaredField("webView");
        webView.setAccessible(true);
        return (WebView) webView.get(helper);
    }

    /** Scrolls the detail's sections to the company's media list and taps its first item. */
    private void clickFirstMediaItem(DetailActivity detail) {
        RecyclerView sections = detail.findViewById(R.id.recyclerView);
        RecyclerView[] media = new RecyclerView[1];
        assertTrue("media list shown", runner.runUntil(() -> {
            // Goes through the sections one position at a time and stops at the first one that
            // holds a media list with rows.
            for (int i = 0; i < sections.getAdapter().getItemCount() && media[0] == null; i++) {
                sections.scrollToPosition(i);
                // A relayout at the current height binds the row that was just scrolled to, so
                // findViewById can see it in the same poll.
                relayout(sections, sections.getHeight());
                RecyclerView list = sections.findViewById(R.id.mediaItems);
                if (list != null && list.getChildCount() > 0) media[0] = list;
            }
            return media[0] != null;
        }, 10_000));
        media[0].getChildAt(0).performClick();
    }

    /** The texts of every section of the detail list, laid out at once on a tall screen. */
    private List<String> allTexts(DetailActivity detail) {
        RecyclerView sections = detail.findViewById(R.id.recyclerView);
        // Three tall layout passes with short settles in between, so sections whose content
        // arrives after one pass get laid out by the next.
        for (int round = 0; round < 3; round++) {
            relayout(sections, 20_000);
            runner.settle(50);
        }
        // One more pass after the last settle, so the views that are collected match the latest
        // data.
        relayout(sections, 20_000);
        List<String> texts = new ArrayList<>();
        collectTexts(sections, texts);
        return texts;
    }

    private static void relayout(View view, int height) {
        // Exact width keeps the current width; an exact height of 20_000 px makes a RecyclerView
        // bind every row at once instead of only the visible ones.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Keeps the left, top and right edges and stretches only the bottom to the new height.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + height);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden views are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text && text.getText() != null) texts.add(text.getText().toString().trim());
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /**
     * Depth-first search that returns the view itself when it already matches, otherwise the first
     * match among its descendants, or null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // endregion
}
