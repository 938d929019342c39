/*
 * Drives the news tab against Localytics inbox campaigns that each test sets before launch. The
 * app starts for a returning Berlin user, the news navigation item is tapped, and the inbox is
 * waited for. One test checks that a campaign with a creative URI opens a detail fragment showing
 * its title and page in a WebView. Another checks that a campaign without a URI is only marked
 * read and tapped while the news fragment stays on top. A third checks that an empty inbox shows
 * the no-messages text and hides the list. top() reads the current fragment from MainActivity's
 * FragNav controller.
 */
package de.ixletec.jobs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.localytics.androidx.InboxCampaign;
import com.localytics.androidx.Localytics;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;
import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobApiStubServer;

/** The news tab: the inbox of campaigns the analytics SDK holds, and a campaign's detail page. */
@RunWith(RobolectricTestRunner.class)
public class NewsInboxTest {
    /**
     * Local asset page used as the campaign's creative URI; the detail WebView must end up loading
     * exactly this URL.
     */
    private static final String PAGE = "file:///android_asset/print.html";

    private JobApiStubServer server;
    private AppRunner runner;

    @Before
    public void start() {
        server = AppRunner.startServer();
        // A returning user with Berlin's name, ident and coordinates, so launch leads to the main
        // screen.
        runner = new AppRunner().returningUser("Berlin", "berlin", 52.5200, 13.4050);
    }

    @After
    public void stop() {
        runner.close();
        server.stop();
        // Inbox campaigns are set through a static call, so they are cleared here to keep one
        // test's campaigns out of the next.
        Localytics.setInboxCampaigns(List.of());
    }

    @Test
    public void theInboxListsTheCampaignsAndOpensOneWithItsPage() {
        InboxCampaign withPage = new InboxCampaign("Neu: Suchabos", "Lass dich über neue Jobs informieren.",
                new Date(), null, Uri.parse(PAGE));
        Localytics.setInboxCampaigns(List.of(withPage));
        openNews();

        assertTrue(runner.runUntil(() -> runner.find("Neu: Suchabos") != null, 10_000));
        assertTrue(runner.visibleTexts().contains("Lass dich über neue Jobs informieren."));
        runner.click("Neu: Suchabos");

        assertTrue("detail", runner.runUntil(() -> top() instanceof InboxCampaignDetailFragment, 10_000));
        View page = top().requireView();
        assertEquals("Neu: Suchabos", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(PAGE, ((WebView) page.findViewById(R.id.webview)).getUrl());
        // Opening the campaign marks it read and records it among the tapped campaigns.
        assertTrue(withPage.isRead());
        assertTrue(Localytics.getTappedInboxCampaigns().contains(withPage));
    }

    @Test
    public void aCampaignWithoutPageIsOnlyMarkedRead() {
        InboxCampaign plain = new InboxCampaign("Tipp der Woche", "Bewirb dich direkt aus der App.", new Date(), null, null);
        Localytics.setInboxCampaigns(List.of(plain));
        openNews();
        assertTrue(runner.runUntil(() -> runner.find("Tipp der Woche") != null, 10_000));

        runner.click("Tipp der Woche");
        // Gives any navigation half a second to happen, so the check below shows the tap stayed on
        // the list.
        runner.settle(500);

        assertTrue(top() instanceof NewsFragment);
        assertTrue(plain.isRead());
        assertTrue(Localytics.getTappedInboxCampaigns().contains(plain));
    }

    @Test
    public void anEmptyInboxSaysSo() {
        Localytics.setInboxCampaigns(List.of());
        openNews();

        String none = App.app.getString(R.string.fragment_notifcation_no_messages);
        assertTrue(runner.runUntil(() -> runner.find(none) != null, 10_000));
        // With no campaigns the list view itself is hidden.
        assertFalse(runner.current().findViewById(R.id.listMessages).isShown());
    }

    private void openNews() {
        runner.launch();
        assertTrue("main screen", runner.runUntil(() -> top() instanceof MainFragment, 10_000));
        // The news tab is reached through its bottom navigation item.
        runner.current().findViewById(R.id.navigation_main_news).performClick();
        assertTrue(runner.runUntil(() -> top() instanceof NewsFragment, 10_000));
    }

    private Fragment top() {
        // Returns null while another activity is current or the navigation controller is not yet
        // set, so polling conditions using instanceof stay false instead of throwing.
        if (!(runner.current() instanceof MainActivity)) return null;
        MainActivity activity = (MainActivity) runner.current();
        return activity.getFragNavController() == null ? null : activity.getFragNavController().getCurrentFrag();
    }

}
