/*
 * Exercises saved searches end to end against the stub server. Setup launches a returning Berlin
 * user and waits for the main fragment. Each test runs the all-jobs search from the search home,
 * then subscribes or edits through the results' switch, the subscriptions page of the news tab, or
 * a screen's presenter called directly. Assertions read the server's stored JSON for the device
 * user's first job search, with its subscribe and notify flags, its id and total_count, alongside
 * visible texts and dialogs. Dialogs come from Robolectric's ShadowDialog as the latest one shown,
 * and waits use runner.runUntil with timeouts in milliseconds.
 */
package de.ixletec.jobs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.contact.EmailAddress;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment;
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter;

import java.lang.reflect.Field;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.JobApiStubServer;

/**
 * Saved searches from the main screen: subscribing to the search just run, the subscriptions list
 * (news tab, "Suchabos") with each search's new-jobs feed, the main screen's count of new jobs,
 * and ending a subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchesTest {
    private JobApiStubServer server;
    private AppRunner runner;

    @Before
    public void start() {
        server = AppRunner.startServer();
        // Launching in setup means every test begins on the main fragment with no search run yet.
        runner = new AppRunner().returningUser("Berlin", "berlin", 52.5200, 13.4050).launch();
        assertTrue("main screen", runner.runUntil(() -> top() instanceof MainFragment, 10_000));
    }

    @After
    public void stop() {
        runner.close();
        server.stop();
    }

    @Test
    public void subscribingToTheCurrentSearchAsksHowToNotify() {
        searchAllJobsInBerlin();
        // Right after the search the switch reads as not subscribed.
        assertTrue(runner.visibleTexts().contains(App.app.getString(R.string.fragment_search_results_not_subscribed)));

        // Tapping the switch subscribes first; the notification dialog follows and is answered
        // below.
        runner.current().findViewById(R.id.search_results_favorite_switch).performClick();
        assertTrue("subscribed", runner.runUntil(() -> runner.visibleTexts().contains(
                App.app.getString(R.string.fragment_search_results_subscribed)), 10_000));

        // The latest dialog is the notification choice opened by the tap above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("notification dialog", dialog);
        assertEquals(App.app.getString(R.string.subscription_dialog_add_header),
                ((TextView) dialog.findViewById(R.id.subscription_headline)).getText().toString());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // has() comes first because the flag may be missing from the stored JSON until the
        // dialog's choice is saved.
        runner.runUntil(() -> storedSearch().has("is_notified_push") && storedSearch().get("is_notified_push").getAsBoolean(), 10_000);

        JsonObject search = storedSearch();
        assertTrue(search.get("is_subscribed").getAsBoolean());
        assertTrue(search.get("is_subscribed_push").getAsBoolean());
        assertTrue("push chosen in the dialog", search.get("is_notified_push").getAsBoolean());
        // Only push was chosen, so the e-mail notification flag stays false.
        assertFalse(search.get("is_notified_email").getAsBoolean());
    }

    @Test
    public void aSubscribedSearchListsItsNewJobsAndOpensThemAsItsFeed() {
        searchAllJobsInBerlin();
        openSubscriptions();
        // The search just run is offered for subscription.
        assertTrue(runner.runUntil(() -> runner.find(App.app.getString(R.string.btn_subscribe)) != null, 10_000));
        // Subscribing from this page moves the search into the subscriptions list and opens the
        // notification dialog, which is confirmed right after.
        runner.find(App.app.getString(R.string.btn_subscribe)).performClick();
        assertTrue("moved to the subscriptions", runner.runUntil(() -> isShown(R.id.subscriptionMenu), 10_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's save and the list update run before the count is read.
        runner.settle(300);

        // Pulled again, the list counts the jobs the search finds that its feed has not shown yet.
        int found = storedSearch().get("total_count").getAsInt();
        // The plural form depends on found and the number is filled in as a string; for example, a
        // total_count of 2 yields the plural text showing "2".
        String newJobs = App.app.getResources().getQuantityString(R.plurals.search_results_new, found, String.valueOf(found));
        // A refresh is needed because the list only recounts new jobs when pulled again.
        refreshSubscriptions();
        assertTrue(newJobs, runner.runUntil(() -> runner.find(newJobs) != null, 10_000));

        // Tapping the count opens that search's feed as a results screen.
        runner.click(newJobs);
        assertTrue("feed opened", runner.runUntil(() -> top() instanceof SearchResultsFragment, 10_000));
        assertTrue("feed lists the jobs", runner.runUntil(() -> runner.visibleTexts().contains("Spreeware AG"), 10_000));
        assertTrue(isShown(R.id.search_results_show_all));

        // After the feed was shown, a second refresh must drop the count and show the no-new-jobs
        // text instead.
        runner.current().onBackPressed();
        assertTrue(runner.runUntil(() -> top() instanceof NewsFragment, 10_000));
        refreshSubscriptions();
        assertTrue("all seen", runner.runUntil(() -> runner.find("Keine neuen Jobs") != null && runner.find(newJobs) == null, 10_000));
    }

    @Test
    public void theMainScreenCountsTheNewJobsOfSubscriptionsAndOpensThem() {
        searchAllJobsInBerlin();
        // Subscribes through the switch; the notification dialog is then closed with its negative
        // button.
        runner.current().findViewById(R.id.search_results_favorite_switch).performClick();
        assertTrue(runner.runUntil(() -> storedSearch().get("is_subscribed").getAsBoolean(), 10_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Back on the main screen, it counts the subscription's jobs not yet seen in its feed.
        runner.current().onBackPressed();
        // The main screen's tile appears only once a subscription has jobs not yet seen.
        assertTrue(runner.runUntil(() -> top() instanceof MainFragment && runner.find("Neue Jobs") != null, 10_000));
        // The found text sits inside the tile; the tile is its first clickable ancestor.
        ViewGroup tile = (ViewGroup) clickable(runner.find("Neue Jobs"));
        // The tile's count equals the search's total_count, since none of its jobs has been opened
        // in the feed yet.
        String count = storedSearch().get("total_count").getAsString();
        assertNotNull("count " + count, AppRunner.find(tile, count));

        tile.performClick();
        assertTrue(runner.runUntil(() -> top() instanceof NewsFragment, 10_000));
        ViewPager pager = top().requireView().findViewById(R.id.viewPager);
        // The tile must switch the news pager to the feed tab, whose index is
        // NewsFragment.TabEvent.TAB_FEED.
        assertTrue("on the subscriptions page", runner.runUntil(() -> pager.getCurrentItem() == NewsFragment.TabEvent.TAB_FEED, 10_000));
    }

    @Test
    public void unsubscribingFromTheListOffersTheSearchForSubscriptionAgain() {
        searchAllJobsInBerlin();
        runner.current().findViewById(R.id.search_results_favorite_switch).performClick();
        assertTrue(runner.runUntil(() -> storedSearch().get("is_subscribed").getAsBoolean(), 10_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        openSubscriptions();
        assertTrue(runner.runUntil(() -> isShown(R.id.subscriptionMenu), 10_000));
        // The menu of a listed subscription opens the edit dialog, told apart from the add dialog
        // by its header.
        runner.current().findViewById(R.id.subscriptionMenu).performClick();
        runner.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(App.app.getString(R.string.subscription_dialog_edit_header),
                ((TextView) dialog.findViewById(R.id.subscription_headline)).getText().toString());
        // Deleting from the dialog ends the subscription on the server.
        dialog.findViewById(R.id.subscriptionDeleteButton).performClick();

        assertTrue("unsubscribed", runner.runUntil(() -> !storedSearch().get("is_subscribed").getAsBoolean(), 10_000));
        // Once unsubscribed, the page offers the same search for subscription again, and the push
        // flag is cleared too.
        assertTrue(runner.runUntil(() -> runner.find(App.app.getString(R.string.btn_subscribe)) != null, 10_000));
        assertFalse(storedSearch().get("is_subscribed_push").getAsBoolean());
    }

    @Test
    public void withoutNetworkNothingIsSubscribedAndTheListSaysWhy() {
        searchAllJobsInBerlin();
        // The network is cut after the search, so the results screen and its switch are already on
        // screen.
        runner.network(false);
        View subscribe = runner.current().findViewById(R.id.search_results_favorite_switch);
        subscribe.performClick();
        runner.settle(300);

        // With the request failing, the switch returns to unchecked and nothing changes on the
        // server.
        assertFalse("switch set back", ((Checkable) subscribe).isChecked());
        assertTrue(runner.visibleTexts().contains(App.app.getString(R.string.fragment_search_results_not_subscribed)));
        assertFalse(storedSearch().get("is_subscribed").getAsBoolean());

        openSubscriptions();
        // The subscriptions page shows its network error view rather than a list.
        assertTrue("network error shown", subscriptionsPage().requireView().findViewById(R.id.networkError).isShown());
    }

    @Test
    public void aSearchSubscribedByEmailAloneIsListedWithoutTheEmptyView() {
        searchAllJobsInBerlin();
        // As ending the push subscription of one made with an address leaves it.
        JsonObject search = storedSearch();
        // The object comes from the store's list, so these calls edit the stored search in place
        // without any request from the app.
        search.addProperty("is_subscribed", true);
        search.addProperty("is_subscribed_email", true);
        search.addProperty("is_subscribed_push", false);

        openSubscriptions();
        // The list shows the search by its title even though no push subscription remains.
        assertTrue("listed", runner.runUntil(() -> runner.find("Alle Jobs") != null, 10_000));
        assertFalse("no empty view", subscriptionsPage().requireView().findViewById(R.id.emptyView).isShown());
    }

    @Test
    public void savingASubscriptionWithAnAddressSubscribesByEmail() throws ReflectiveOperationException {
        searchAllJobsInBerlin();
        ((SearchResultsFragmentPresenter) presenterOf(top())).saveSubscription(
                storedSearch().get("id").getAsString(), null, new EmailAddress("anna@example.org"));
        assertTrue("by e-mail", runner.runUntil(() -> storedSearch().has("is_subscribed_email")
                && storedSearch().get("is_subscribed_email").getAsBoolean(), 10_000));
    }

    @Test
    public void savingFromTheListWithAnAddressSubscribesByEmail() throws ReflectiveOperationException {
        searchAllJobsInBerlin();
        openSubscriptions();
        ((SearchSubscriptionsPresenter) presenterOf(subscriptionsPage())).saveSubscription(
                storedSearch().get("id").getAsString(), null, new EmailAddress("anna@example.org"), false);
        assertTrue("by e-mail", runner.runUntil(() -> storedSearch().has("is_subscribed_email")
                && storedSearch().get("is_subscribed_email").getAsBoolean(), 10_000));
    }

    /** The presenter a screen creates on first use, as the screen calls it. */
    private static Object presenterOf(Fragment screen) throws ReflectiveOperationException {
        // Reads the private field presenter$delegate, a kotlin.Lazy, and asks it for its value,
        // which creates the presenter if the screen has not done so yet.
        Field delegate = screen.getClass().getDeclaredField("presenter$delegate");
        delegate.setAccessible(true);
        return ((Lazy<?>) delegate.get(screen)).getValue();
    }

    private void searchAllJobsInBerlin() {
        // The search button with no keyword searches all jobs in the user's city; the shown switch
        // marks the results as ready.
        runner.current().findViewById(R.id.button_search).performClick();
        assertTrue("results", runner.runUntil(() -> isShown(R.id.search_results_favorite_switch), 10_000));
    }

    private void openSubscriptions() {
        runner.current().findViewById(R.id.navigation_main_news).performClick();
        assertTrue(runner.runUntil(() -> top() instanceof NewsFragment, 10_000));
        // The subscriptions are the news fragment's feed tab, selected by its label text.
        runner.click(App.app.getString(R.string.news_tab_feed));
        runner.settle(300);
    }

    private Fragment subscriptionsPage() {
        // The news fragment hosts its pages as child fragments; when none is a subscriptions page,
        // the AssertionError fails the test.
        for (Fragment f : top().getChildFragmentManager().getFragments()) {
            if (f instanceof SearchSubscriptionsFragment) return f;
        }
        throw new AssertionError("no subscriptions page");
    }

    /** Pulls the subscriptions list down, as the user refreshes it. */
    private void refreshSubscriptions() {
        SwipeRefreshLayout swipe = subscriptionsPage().requireView().findViewById(R.id.swipe_refresh_layout);
        try {
            // setRefreshing(true) alone does not notify the refresh listener, so the listener is
            // read from the private mListener field and called as a pull would.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private Fragment top() {
        // Null while MainActivity is not current or its controller is unset, so polling conditions
        // stay false instead of throwing.
        if (!(runner.current() instanceof MainActivity)) return null;
        MainActivity activity = (MainActivity) runner.current();
        return activity.getFragNavController() == null ? null : activity.getFragNavController().getCurrentFrag();
    }

    /** The device user's one saved search as the stand-in stores it. */
    private JsonObject storedSearch() {
        // Looks the user up by the device's user id string; get(0) assumes the single search run
        // in the test.
        return server.store().user(App.app.profileManager.getUserIdString()).jobSearches.get(0);
    }

    private boolean isShown(int id) {
        View view = runner.current().findViewById(id);
        // A missing view counts as not shown.
        return view != null && view.isShown();
    }

    private static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    @Test
    public void editingASubscriptionByEmailShowsItsAddress() {
        searchAllJobsInBerlin();
        runner.current().findViewById(R.id.search_results_favorite_switch).performClick();
        assertTrue(runner.runUntil(() -> storedSearch().get("is_subscribed").getAsBoolean(), 10_000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Turning on the mail toggle and entering an address makes the positive button save an
        // e-mail notification.
        dialog.findViewById(R.id.subscription_mail_toggle).performClick();
        ((TextView) dialog.findViewById(R.id.email_text_input_text)).setText("anna@example.org");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(runner.runUntil(() -> storedSearch().has("is_notified_email")
                && storedSearch().get("is_notified_email").getAsBoolean(), 10_000));

        openSubscriptions();
        assertTrue(runner.runUntil(() -> isShown(R.id.subscriptionMenu), 10_000));
        runner.current().findViewById(R.id.subscriptionMenu).performClick();
        runner.settle(300);
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog restores the e-mail choice: the toggle is checked and the address field
        // is shown.
        assertTrue(((Checkable) edit.findViewById(R.id.subscription_mail_toggle)).isChecked());
        assertTrue("address shown", edit.findViewById(R.id.email_text_input_layout).isShown());
    }

    @Test
    public void theSubscriptionDialogStillSavesAfterTheScreenTurns() {
        searchAllJobsInBerlin();
        runner.current().findViewById(R.id.search_results_favorite_switch).performClick();
        assertTrue(runner.runUntil(() -> storedSearch().get("is_subscribed").getAsBoolean(), 10_000));
        // Kept so that the dialog after recreation can be told apart from this instance.
        Dialog before = ShadowDialog.getLatestDialog();

        // recreate() rebuilds the activity the way a rotation does.
        runner.current().recreate();
        runner.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A different dialog instance is showing, so the recreated screen put the dialog up again,
        // and its save still reaches the server.
        assertTrue("shown again", dialog != before && dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(runner.runUntil(() -> storedSearch().has("is_notified_push")
                && storedSearch().get("is_notified_push").getAsBoolean(), 10_000));
    }

}
