package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.JobApiStubServer;

/** The drawer's search: a term entered in the form lists its jobs in the city; the search history lists it, gets it back by undo once deleted (once, under the server's id) and runs it again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {
    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = StellenmarktRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTermEnteredInTheFormListsItsJobs() {
        StellenmarktRunner runner = openSearch();
        // no searches yet: the history is empty and the form open
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("Du hast noch keine Suchen gespeichert."));

        // the category from its dialog; the form then offers the category's specialisations
        runner.tap("Kategorie");
        runner.settle(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) withText(dialog, "IT & Softwareentwicklung")).setChecked(true);
        withText(dialog, "OK").performClick();
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("IT & Softwareentwicklung", 10_000));
        assertTrue(runner.current().findViewById(R.id.search_form_sub_category_spinner).isEnabled());

        search(runner, "Entwickler");

        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Spreeware AG"));
        // Berlin's other job does not match the term
        assertFalse(texts.toString(), texts.contains("Elektroniker für Energie- und Gebäudetechnik (m/w/d)"));
    }

    @Test
    public void theHistoryListsASearchAndRunsItAgain() {
        StellenmarktRunner runner = openSearch();
        search(runner, "Entwickler");

        // back on the search screen: its history lists the search; tapped, it fills the form again
        runner.current().onBackPressed();
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Suchen: Entwickler", 10_000));
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("Du hast noch keine Suchen gespeichert."));

        // its row, the history's last, deleted by a long press and confirmed, comes back with undo
        android.widget.ListView list = runner.current().findViewById(R.id.fragment_saved_searches_list);
        int last = list.getCount() - list.getFooterViewsCount() - 1;
        list.getOnItemLongClickListener().onItemLongClick(list, runner.viewWithText("Suchen: Entwickler"), last, list.getItemIdAtPosition(last));
        runner.settle(500);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        runner.settle(500);
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("Suchen: Entwickler"));
        runner.tap("Rückgängig");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Suchen: Entwickler", 10_000));
        // the history's reload that follows lists it once, under the id the server now holds
        runner.settle(2000);
        List<String> ids = new java.util.ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            ids.add(((de.ixletec.stellenmarkt.types.SavedSearchItem) list.getItemAtPosition(i)).getId());
        }
        assertEquals(List.of(server.store().users().get(0).jobSearches.get(0).get("id").getAsString()), ids);

        EditText input = runner.current().findViewById(R.id.search_form_input_text);
        input.setText("");
        runner.settle(500);
        runner.tap("Suchen: Entwickler");
        assertTrue(runner.runUntilClocked(() -> "Entwickler".equals(input.getText().toString()), 10_000));
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("1 Treffer", 10_000));

        runner.tap("Ergebnisse anzeigen");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Frontend-Entwickler React (m/w/d)", 10_000));
    }

    @Test
    public void deletedSearchesStayGoneWhenTheSearchScreenOpensAgain() {
        StellenmarktRunner runner = openSearch();
        search(runner, "Entwickler");
        runner.current().onBackPressed();
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Suchen: Entwickler", 10_000));
        runner.tap("Suchen: Entwickler");
        runner.settle(500);
        ((EditText) runner.current().findViewById(R.id.search_form_input_text)).setText("Elektroniker");
        runner.settle(1000);
        runner.tap("Ergebnisse anzeigen");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Elektroniker für Energie- und Gebäudetechnik (m/w/d)", 10_000));
        runner.current().onBackPressed();
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Suchen: Elektroniker", 10_000));

        // the history's "delete all", confirmed
        StellenmarktFlows.scrollTo(runner, "Suchverlauf löschen");
        runner.tap("Suchverlauf löschen");
        runner.settle(500);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        runner.settle(2000);

        // away to the overview and back: the history is loaded again and stays empty
        runner.openDrawer();
        runner.tap("Übersicht");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Stellenmarkt in Berlin", 10_000));
        openSearchFromDrawer(runner);
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Du hast noch keine Suchen gespeichert."));
        assertFalse(texts.toString(), texts.contains("Suchen: Entwickler") || texts.contains("Suchen: Elektroniker"));
    }

    /** From the start in Berlin, the drawer's search screen. */
    private static StellenmarktRunner openSearch() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Berlin");
        openSearchFromDrawer(runner);
        return runner;
    }

    private static void openSearchFromDrawer(StellenmarktRunner runner) {
        runner.openDrawer();
        runner.tap("Suche");
        // the drawer's closing slide runs on draws, which the host does not make: end it at once
        android.support.v4.widget.DrawerLayout drawer = runner.current().findViewById(R.id.drawer_layout);
        drawer.closeDrawer(android.support.v4.view.GravityCompat.START, false);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Ergebnisse anzeigen", 10_000));
        runner.settle(1000);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Enters the term, waits for the form's count of its jobs and shows them. */
    private static void search(StellenmarktRunner runner, String term) {
        EditText input = runner.current().findViewById(R.id.search_form_input_text);
        input.setText(term);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("1 Treffer", 10_000));
        runner.tap("Ergebnisse anzeigen");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Frontend-Entwickler React (m/w/d)", 10_000));
    }
}
