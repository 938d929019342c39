/*
 * Runs the application form for job 1009 in Frankfurt against a JobApiStubServer started and
 * stopped around each test. answerTheQuestions walks from the start screen through the four
 * question pages to the contact form. fillInContact picks the form of address and types the
 * contact fields, with the last name given by the caller. The tests then either check the summary,
 * send, and compare the JSON the server received, or check the error message. sentApplications
 * reads the sent applications back from the store of every user.
 */
package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import stubserver.JobApiStubServer;
import stubserver.Store;

/**
 * Applying in the app for a job that takes the application form: the questions, the contact data,
 * the summary, the confirmation and back to the job; the sent application in my applications until
 * it is removed; a required contact field left empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForJobTest {
    /**
     * Each test starts its own server, and sentApplications reads from that server's store.
     */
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
    public void theFilledOutFormReachesTheEmployer() {
        StellenmarktRunner runner = answerTheQuestions();
        fillInContact(runner, "Berger");
        runner.tap("Angaben prüfen");
        assertTrue(runner.waitForText("Deine Bewerbung", 5_000));
        // The summary page has to echo every answer and every contact field before anything is
        // sent.
        List<String> summary = runner.visibleTexts();
        assertTrue(summary.toString(), summary.containsAll(List.of("Ich arbeite gern mit Menschen.", "1 bis 3 Jahre", "MS Excel",
                "DATEV", "Herr", "Anna", "Berger", "069 1234567", "anna.berger@example.org")));

        runner.tap("Bewerbung senden");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Vielen Dank!", 10_000));

        List<JsonObject> sent = sentApplications();
        assertEquals(1, sent.size());
        JsonObject application = sent.get(0);
        assertEquals(1009, application.get("job_id").getAsLong());
        // The spinner entry shown as Herr in the summary arrives as mr.
        assertEquals("mr", application.getAsJsonObject("contact").get("title").getAsString());
        assertEquals("anna.berger@example.org", application.getAsJsonObject("contact").get("email").getAsString());
        JsonArray answers = application.getAsJsonArray("answers");
        assertEquals("Ich arbeite gern mit Menschen.", answers.get(0).getAsJsonObject().get("value").getAsString());
        // The radio answer 1 bis 3 Jahre is sent as its key, some.
        assertEquals("some", answers.get(1).getAsJsonObject().get("selected").getAsString());
        // The two check boxes are sent as an array of keys, in the order they were tapped.
        assertEquals("[\"excel\",\"datev\"]", answers.get(2).getAsJsonObject().get("selected").toString());
        JsonArray scale = answers.get(3).getAsJsonObject().getAsJsonArray("options");
        // The slider was set to progress 3, which the page showed as 4 von 5, so the value sent is
        // 4.
        assertEquals(4, scale.get(0).getAsJsonObject().get("value").getAsInt());
        // The second scale item was never moved, so it keeps its starting value of 1, matching the
        // 1 von 5 shown at the start.
        assertEquals(1, scale.get(1).getAsJsonObject().get("value").getAsInt());

        // back to the job, which takes no second application
        runner.tap("Zurück zum Angebot");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Mainfinanz Versicherung AG", 10_000));
        // After sending, the job's apply button is disabled.
        assertFalse(runner.viewWithText("Bewerben").isEnabled());
        // its conditions once (the page shows the job it holds, its loader doesn't deliver it again), no spinner
        List<String> job = runner.visibleTexts();
        for (String condition : List.of("Festanstellung", "Vollzeit", "ab sofort")) {
            assertEquals(job.toString(), 1, Collections.frequency(job, condition));
        }
        // The detail page's progress bar must be hidden once the job is shown again.
        assertFalse(runner.current().findViewById(R.id.fragment_detail_page_progressbar).isShown());
    }

    @Test
    public void theSentApplicationIsListedInMyApplicationsUntilRemoved() {
        StellenmarktRunner runner = answerTheQuestions();
        fillInContact(runner, "Berger");
        runner.tap("Angaben prüfen");
        // Waits for the send button itself, since the test taps it next.
        assertTrue(runner.waitForText("Bewerbung senden", 5_000));
        runner.tap("Bewerbung senden");
        assertTrue(runner.waitForText("Vielen Dank!", 10_000));

        runner.openDrawer();
        runner.tap("Meine Bewerbungen");
        // In Bearbeitung is the status the list shows for the just-sent application.
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("In Bearbeitung", 10_000));
        assertTrue(runner.visibleTexts().contains("Mainfinanz Versicherung AG"));

        runner.tap("Sachbearbeiter Personal (m/w/d)");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Deine Bewerbung wird geprüft.", 10_000));
        List<String> detail = runner.visibleTexts();
        assertTrue(detail.toString(), detail.containsAll(List.of("Warum möchten Sie bei uns arbeiten?",
                "Ich arbeite gern mit Menschen.", "1 bis 3 Jahre", "Anna", "Berger", "anna.berger@example.org")));

        // offline the removal fails and the application stays on its page
        runner.network(false);
        runner.tap("Bewerbung löschen");
        runner.settle(500);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.settle(1000);
        // After the failed offline delete, the detail page is still open and the store still holds
        // the application.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("Deine Bewerbung wird geprüft."));
        assertEquals(1, sentApplications().size());
        runner.network(true);

        // removed after its confirmation: gone from the stand-in and the list
        runner.tap("Bewerbung löschen");
        runner.settle(500);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the store until the delete has arrived, up to 5_000, instead of waiting a fixed
        // time.
        assertTrue(runner.runUntil(() -> sentApplications().isEmpty(), 5_000));
        assertTrue(runner.waitForText("Meine Bewerbungen", 5_000));
        runner.settle(1000);
        // After the list has settled, the job's title is no longer listed.
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("Sachbearbeiter Personal (m/w/d)"));
    }

    @Test
    public void anEmptyLastNameKeepsTheApplicationFromBeingSent() {
        StellenmarktRunner runner = answerTheQuestions();
        fillInContact(runner, "");
        runner.tap("Angaben prüfen");
        // A fixed settle is used here because no new page is expected: validation keeps the
        // contact form open.
        runner.settle(1000);

        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Bitte gib deinen Nachnamen ein."));
        // Only the empty last name is flagged, not the filled first name.
        assertFalse(texts.toString(), texts.contains("Bitte gib deinen Vornamen ein."));
        assertTrue(texts.toString(), texts.contains("Deine Kontaktdaten"));
        // Without the summary page there is no send button, and the store stays empty.
        assertFalse(texts.toString(), texts.contains("Bewerbung senden"));
        assertTrue(sentApplications().isEmpty());
    }

    /** From the start to the job's form in Frankfurt, through its four questions to the contact form. */
    private static StellenmarktRunner answerTheQuestions() {
        StellenmarktRunner runner = StellenmarktFlows.startIn("Frankfurt am Main");
        StellenmarktFlows.openJob(runner, "Büro & Verwaltung", "Sachbearbeiter Personal (m/w/d)");
        runner.tap("Bewerben");
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Direkt bewerben", 10_000));
        // The first Weiter leaves the intro page of the direct application.
        runner.tap("Weiter");
        assertTrue(runner.waitForText("Warum möchten Sie bei uns arbeiten?", 5_000));
        StellenmarktFlows.type(runner, "Ihre Antwort", "Ich arbeite gern mit Menschen.");
        runner.tap("Weiter");
        assertTrue(runner.waitForText("Wie viele Jahre Berufserfahrung haben Sie?", 5_000));
        choose(runner, "1 bis 3 Jahre");
        runner.tap("Weiter");
        assertTrue(runner.waitForText("Mit welchen Programmen arbeiten Sie?", 5_000));
        choose(runner, "MS Excel");
        choose(runner, "DATEV");
        runner.tap("Weiter");
        assertTrue(runner.waitForText("Arbeitsrecht: 1 von 5", 5_000));
        // the first slider to 4 of 5, as a drag would
        first(runner.current().getWindow().getDecorView(), SeekBar.class).setProgress(3);
        // The label shows progress plus one, so progress 3 gives 4 von 5.
        assertTrue(runner.waitForText("Arbeitsrecht: 4 von 5", 2_000));
        runner.tap("Weiter");
        assertTrue(runner.waitForText("Deine Kontaktdaten", 5_000));
        return runner;
    }

    private static void fillInContact(StellenmarktRunner runner, String lastName) {
        // Picks entry 1 of the first visible spinner, shown as Herr in the summary and sent as mr.
        first(runner.current().getWindow().getDecorView(), Spinner.class).setSelection(1);
        StellenmarktFlows.type(runner, "Vorname", "Anna");
        // An empty lastName leaves the field blank, which the validation test relies on.
        StellenmarktFlows.type(runner, "Nachname", lastName);
        StellenmarktFlows.type(runner, "Telefon", "069 1234567");
        StellenmarktFlows.type(runner, "E-Mail", "anna.berger@example.org");
    }

    /**
     * Collects applications across every user in the store, so the test does not need to know
     * which user the app registered as.
     */
    private List<JsonObject> sentApplications() {
        List<JsonObject> sent = new ArrayList<>();
        for (Store.User user : server.store().users()) sent.addAll(server.store().applications(user));
        return sent;
    }

    /** Taps the radio button or check box of that label. */
    private static void choose(StellenmarktRunner runner, String label) {
        ((android.widget.CompoundButton) runner.viewWithText(label)).performClick();
        runner.settle(200);
    }

    /**
     * Searches depth first in child order and returns the first visible view of that type, or null
     * if there is none. An invisible view is skipped together with all its children. For example,
     * a hidden page holding a SeekBar is passed over in favour of a visible SeekBar later in the
     * tree.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
