/*
 * Robolectric tests that drive the app's job application flow end to end against a
 * JobApiStubServer, checking both what the screens show and what the server's Store recorded. Each
 * test starts a fresh server in startServer and builds an AppRunner. Most tests go from a search
 * result to the job's detail and then into JobApplicationActivity. The helpers find the page
 * fragment that is showing, tap continue and wait for a different page, click views by their
 * visible text, fill the contact page and answer the document picker with a cache file. The server
 * and runner fields are shared with stopServer, so a test must store its runner in the field for
 * it to be closed.
 */
package de.ixletec.jobs.application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.presenters.BlobPresenter;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.JobApiStubServer;
import stubserver.Store;

/**
 * Applying for a job from its detail: the app's form (a question of each type, the contact data,
 * the check page, sending), by e-mail with a document picked from storage and uploaded with
 * progress, a required question left empty; and the user's applications with an application's
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class JobApplicationTest {
    private static final long FORM_JOB = 1009;    // Sachbearbeiter Personal, application form version 2
    private static final long EMAIL_JOB = 1012;   // Koch / Köchin, e-mail application

    /**
     * Created anew for every test, so each test starts with the Store's initial jobs and users and
     * no applications from earlier tests.
     */
    private JobApiStubServer server;
    /**
     * Set by each test or by applyFromDetail; it stays null if a test fails before launching,
     * which is why stopServer checks it.
     */
    private AppRunner runner;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        // The runner is closed before the server stops, so the app's last requests still reach a
        // running server.
        if (runner != null) runner.close();
        server.stop();
    }

    @Test
    public void applyingInTheAppSendsEveryAnswerAndTheContactAndListsTheApplication() {
        // Starts on the form's intro page; the next calls then walk the questions in the order the
        // server's form gives them, each time waiting for the named page type.
        JobApplicationActivity application = applyFromDetail(FORM_JOB);
        assertTrue(runner.visibleTexts().contains(App.app.getString(R.string.application_form_text_formal)));
        next(application, TextQuestionFragment.class);

        assertTrue(runner.visibleTexts().contains("Warum möchten Sie bei uns arbeiten?"));
        ((EditText) application.findViewById(R.id.textInput)).setText("Ich arbeite gern mit Menschen.");
        next(application, ItemQuestionFragment.class);

        tapOption(application, "1 bis 3 Jahre");                       // radio
        next(application, ItemQuestionFragment.class);
        tapOption(application, "SAP HCM");                             // checkbox
        tapOption(application, "DATEV");
        next(application, ItemQuestionFragment.class);
        assertTrue(runner.visibleTexts().contains("Wie schätzen Sie Ihre Kenntnisse ein?"));
        // Collects the scale question's seek bars from its recycler view, one per rated item; the
        // count of 2 matches the two scale options checked in the sent answers.
        List<com.warkiz.widget.IndicatorSeekBar> scales = views(application.findViewById(R.id.items_recycler_view),
                com.warkiz.widget.IndicatorSeekBar.class);
        assertEquals(2, scales.size());
        // The second bar is left alone so its default reaches the server; the assertions below
        // expect 4 for the first option and 1 for the second.
        scales.get(0).setProgress(4);                                   // Arbeitsrecht; Lohnabrechnung stays at 1
        next(application, ContactFragment.class);

        fillContact(application);
        // On the contact page the continue button's label changes, which shows the next page is
        // the check page and not another question.
        assertEquals("Angaben prüfen", ((TextView) application.findViewById(R.id.buttonContinueText)).getText().toString());
        next(application, de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment.class);
        List<String> check = runner.visibleTexts();
        assertTrue(check.toString(), check.contains("Ich arbeite gern mit Menschen."));
        // Matched by substring, because the check page shows the name within a longer text.
        assertTrue(check.toString(), check.stream().anyMatch(t -> t.contains("Erika Muster")));
        assertTrue(check.contains("erika.muster@example.org"));

        tapContinue(application);
        // Waits on the page fragment rather than on text, because the send goes to the server and
        // the sent page appears only after it answers.
        assertTrue("sent screen", runner.runUntilClocked(() -> current(application) instanceof ApplicationSentFragment, 20_000));
        assertTrue(runner.visibleTexts().contains(App.app.getString(R.string.application_unconfirmed_sent_header_text_formal)));

        // Reads the one application the server stored for this user, so what the app sent is
        // checked as received and not as shown.
        JsonObject sent = onlyApplication();
        assertEquals(FORM_JOB, sent.get("job_id").getAsLong());
        assertEquals("form", sent.get("type").getAsString());
        assertEquals("unconfirmed", sent.get("status").getAsString());
        assertEquals("mrs", contactOf(sent).get("title").getAsString());
        assertEquals("Muster", contactOf(sent).get("last_name").getAsString());
        assertEquals("+49 69 1234567", contactOf(sent).get("phone").getAsString());
        JsonArray answers = sent.getAsJsonArray("answers");
        assertEquals("Ich arbeite gern mit Menschen.", answers.get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("some", answers.get(1).getAsJsonObject().get("selected").getAsString());
        // Compares the compact JSON of the checkbox answer, which fixes both the chosen ids and
        // their order.
        assertEquals("[\"sap\",\"datev\"]", answers.get(2).getAsJsonObject().get("selected").toString());
        JsonArray scale = answers.get(3).getAsJsonObject().getAsJsonArray("options");
        assertEquals(4, scale.get(0).getAsJsonObject().get("value").getAsInt());
        assertEquals(1, scale.get(1).getAsJsonObject().get("value").getAsInt());

        // "To your applications": back through the job's detail to the applications tab.
        application.findViewById(R.id.applicationsButton).performClick();
        // The application activity finishes with a result that the test hands to the detail that
        // started it, and the detail then leads on to the main screen.
        deliverResult(application);
        // Waits through the change of activity: the main screen must be current, its list must be
        // a RecyclerView, and the job's title must show.
        assertTrue("applications tab lists the job", runner.runUntil(() -> runner.current() instanceof MainActivity
                && runner.current().findViewById(R.id.list) instanceof RecyclerView
                && runner.visibleTexts().contains("Sachbearbeiter Personal (m/w/d)"), 15_000));
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("Nicht bestätigt"));
    }

    @Test
    public void applyingByEmailUploadsTheAttachedDocumentAndSendsTheMessage() throws Exception {
        ProgressEvents progressListener = new ProgressEvents();
        // The same list the listener fills; the test reads it after the upload while the bus may
        // still be adding to it.
        List<BlobPresenter.UploadProgressEvent> progress = progressListener.events;
        // Registered before the flow starts so that no progress event of the upload is missed; the
        // finally block unregisters it so the default bus carries no listener into other tests.
        EventBus.getDefault().register(progressListener);
        try {
            JobApplicationActivity application = applyFromDetail(EMAIL_JOB);
            assertTrue(runner.visibleTexts().contains(App.app.getString(R.string.application_email_text_header)));
            next(application, TextQuestionFragment.class);

            // The message comes filled in with the app's default text.
            EditText message = application.findViewById(R.id.textInput);
            assertEquals(App.app.getString(R.string.job_application_text_default), message.getText().toString());
            message.setText("Ich koche seit zehn Jahren bayerisch.");
            next(application, ContactFragment.class);

            fillContact(application);
            byte[] cv = new byte[48_000];
            // Fills the 48 000 bytes with a varying pattern, so a truncated, shifted or reordered
            // upload fails the byte comparison below.
            for (int i = 0; i < cv.length; i++) cv[i] = (byte) (i * 31);
            pickDocument(application, "Lebenslauf.pdf", cv);
            assertTrue(runner.runUntil(() -> runner.visibleTexts().contains("Lebenslauf.pdf"), 5_000));

            next(application, de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment.class);
            assertTrue(runner.visibleTexts().contains("Ich koche seit zehn Jahren bayerisch."));
            assertTrue(runner.visibleTexts().contains("Lebenslauf.pdf"));

            tapContinue(application);
            // The result is kept in a variable so that the failure message can include the texts
            // on screen at the time of the check.
            boolean reached = runner.runUntilClocked(() -> current(application) instanceof ApplicationSentFragment, 20_000);
            assertTrue("sent screen " + runner.visibleTexts(), reached);

            JsonObject sent = onlyApplication();
            assertEquals(EMAIL_JOB, sent.get("job_id").getAsLong());
            assertEquals("email", sent.get("type").getAsString());
            assertEquals("Ich koche seit zehn Jahren bayerisch.", sent.get("body").getAsString());
            JsonObject document = sent.getAsJsonArray("documents").get(0).getAsJsonObject();
            assertEquals("Lebenslauf.pdf", document.get("filename").getAsString());
            assertEquals("application/pdf", document.get("content_type").getAsString());
            // Looks up the uploaded blob by the id the application refers to, proving the message
            // and the upload are linked.
            Store.Blob blob = server.store().blob(user(), document.get("blobId").getAsString());
            assertArrayEquals("the document's bytes arrived", cv, blob.bytes.toByteArray());

            // The upload reported its bytes up to the whole document.
            assertTrue(runner.runUntil(() -> !progress.isEmpty(), 2_000));
            BlobPresenter.UploadProgressEvent last = progress.get(progress.size() - 1);
            // Requires one event where bytes read, content length and total size all equal 48 000;
            // with a single document the total of all documents is that document's length.
            assertTrue(progress.toString(), progress.stream().anyMatch(e -> e.getBytesRead() == cv.length
                    && e.getContentLength() == cv.length && e.getDocumentsTotalSize() == cv.length));
            assertNotNull(last);
        } finally {
            EventBus.getDefault().unregister(progressListener);
        }
    }

    @Test
    public void aDocumentOfAnotherFormatIsRefusedAndAnAttachedOneCanBeRemoved() throws Exception {
        JobApplicationActivity application = applyFromDetail(EMAIL_JOB);
        next(application, TextQuestionFragment.class);
        next(application, ContactFragment.class);
        fillContact(application);

        // The name is what the app's extension check sees: the .exe file is refused with a toast
        // and never listed, while the .png below is accepted.
        pickDocument(application, "Zeugnis.exe", new byte[]{1, 2, 3});
        assertEquals(App.app.getString(R.string.application_document_invalid_extension), ShadowToast.getTextOfLatestToast());
        assertFalse(runner.visibleTexts().contains("Zeugnis.exe"));

        pickDocument(application, "Zeugnis.png", new byte[]{4, 5, 6});
        assertTrue(runner.runUntil(() -> runner.visibleTexts().contains("Zeugnis.png"), 5_000));
        RecyclerView uploads = application.findViewById(R.id.uploads_recycler_view);
        // The first child of the uploads list is the only attached document here, so its delete
        // button removes it.
        uploads.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        assertTrue(runner.runUntil(() -> !runner.visibleTexts().contains("Zeugnis.png"), 5_000));

        // Without a document an e-mail application does not go on.
        tapContinue(application);
        // The condition is never true, so the runner goes on for the whole span and gives any
        // wrong page change the chance to happen before the check.
        runner.runUntilClocked(() -> false, 500);
        assertTrue(current(application) instanceof ContactFragment);
        assertEquals(App.app.getString(R.string.application_documents_missing), ShadowToast.getTextOfLatestToast());

        // Two documents of 9 MB each pass the limit of 15 MB together: the second is refused.
        pickDocument(application, "Lebenslauf.pdf", new byte[9 << 20]);
        assertTrue(runner.runUntil(() -> runner.visibleTexts().contains("Lebenslauf.pdf"), 5_000));
        pickDocument(application, "Zeugnisse.pdf", new byte[9 << 20]);
        assertEquals(App.app.getString(R.string.application_documents_over_size), ShadowToast.getTextOfLatestToast());
        assertFalse(runner.visibleTexts().contains("Zeugnisse.pdf"));
    }

    @Test
    public void aRequiredQuestionLeftEmptyKeepsItsPageAndShowsItsError() {
        JobApplicationActivity application = applyFromDetail(FORM_JOB);
        next(application, TextQuestionFragment.class);

        // The text question is required and still empty here, so the tap must leave the page in
        // place and show the error.
        tapContinue(application);
        runner.runUntilClocked(() -> false, 500);
        assertTrue("still the text question", current(application) instanceof TextQuestionFragment);
        assertEquals(View.VISIBLE, application.findViewById(R.id.errorText).getVisibility());

        ((EditText) application.findViewById(R.id.textInput)).setText("Weil ich Zahlen mag.");
        next(application, ItemQuestionFragment.class);

        // The radio question with nothing chosen stays as well.
        tapContinue(application);
        runner.runUntilClocked(() -> false, 500);
        assertTrue(runner.visibleTexts().contains("Wie viele Jahre Berufserfahrung haben Sie?"));
        assertEquals(View.VISIBLE, application.findViewById(R.id.errorText).getVisibility());
        tapOption(application, "Keine");
        // Picking an option hides the error again, and nothing has been sent yet.
        assertTrue(runner.runUntilClocked(() -> application.findViewById(R.id.errorText).getVisibility() == View.GONE, 5_000));
        // The user's stored applications must be empty, because nothing before the contact page
        // reaches the server.
        assertTrue("nothing sent", user().applications.isEmpty());
    }

    @Test
    public void myApplicationsListsAnApplicationWhoseDetailShowsTheAnswersResendsTheMailAndRemovesIt() throws Exception {
        // Launched without applyFromDetail; the earlier application is posted directly to the
        // server after the main screen is ready.
        runner = new AppRunner().returningUser(server.store().city("hamburg")).launch();
        assertTrue("main screen reached", runner.runUntil(() -> runner.current() instanceof MainActivity main
                && main.findViewById(R.id.navigationView) != null && main.getFragNavController().getCurrentFrag() != null, 15_000));
        // The returned id is the server's key for reading the application's counters and its
        // deletion mark later.
        String id = sendEarlierApplication();
        MainActivity main = (MainActivity) runner.current();
        main.findViewById(R.id.navigation_main_applications).performClick();
        assertTrue("list shows the job", runner.runUntil(
                () -> runner.visibleTexts().contains("Sachbearbeiter Personal (m/w/d)"), 10_000));
        assertTrue(runner.visibleTexts().contains("Nicht bestätigt"));

        RecyclerView list = main.findViewById(R.id.list);
        // The list holds a single application, so its first row opens that application's detail.
        list.getChildAt(0).performClick();
        assertTrue("detail shows the answers", runner.runUntil(() -> runner.visibleTexts().contains("Aus Überzeugung."), 10_000));
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.contains("Mehr als 3 Jahre"));
        assertTrue(texts.contains("MS Excel"));
        assertTrue(texts.contains(App.app.getString(R.string.fragment_application_status_unconfirmed)));

        clickText(main, App.app.getString(R.string.fragment_application_resend_confirmation));
        assertTrue(runner.runUntil(() -> runner.visibleTexts().contains(
                App.app.getString(R.string.fragment_application_resent_confirmation)), 10_000));
        // After the one resend the stored counter must be 2.
        assertEquals(2, user().applications.get(id).get("opt_in_mails").getAsInt());

        // Removing it from the detail's menu, confirmed in the dialog.
        androidx.appcompat.widget.Toolbar toolbar = views(main.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class)
                .stream().filter(t -> t.getMenu().findItem(R.id.menu_item_delete) != null).findFirst().orElseThrow();
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_delete, 0);
        runner.settle(100);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        (dialog instanceof androidx.appcompat.app.AlertDialog alert ? alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
        assertTrue(runner.runUntil(() -> App.app.getString(R.string.toast_application_deleted).equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue("removed on the server", user().applications.get(id).has("deleted_at"));
        // Besides the deletion mark on the application, the user's record for the job must change
        // to the deleted status.
        assertEquals("applied_deleted", server.store().userApplication(user(), FORM_JOB).get("status").getAsString());
    }

    @Test
    public void leavingAnApplicationsDetailBeforeItLoadedDoesNotCrash() throws Exception {
        runner = new AppRunner().returningUser(server.store().city("hamburg")).launch();
        assertTrue("main screen reached", runner.runUntil(() -> runner.current() instanceof MainActivity main
                && main.findViewById(R.id.navigationView) != null && main.getFragNavController().getCurrentFrag() != null, 15_000));
        sendEarlierApplication();
        MainActivity main = (MainActivity) runner.current();
        main.findViewById(R.id.navigation_main_applications).performClick();
        assertTrue("list shows the job", runner.runUntil(
                () -> runner.visibleTexts().contains("Sachbearbeiter Personal (m/w/d)"), 10_000));
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        // Errors that RxJava cannot deliver to a subscriber go into this list instead of to the
        // default handler, and reset in finally restores the default so later tests are
        // unaffected.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add); // on a device: the app crashes
        try {
            // The click, the back press and both settles all run while the test holds the Store's
            // monitor, which it releases only after the detail has been left.
            synchronized (server.store()) { // the stand-in answers nothing until the detail is left
                ((RecyclerView) main.findViewById(R.id.list)).getChildAt(0).performClick();
                runner.settle(200);
                main.onBackPressed();
                runner.settle(200);
            }
            assertTrue("the list again", runner.runUntil(
                    () -> runner.visibleTexts().contains("Sachbearbeiter Personal (m/w/d)"), 10_000));
            runner.settle(500);
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        // An empty list means no Rx error came up while the detail was abandoned or afterwards.
        assertEquals(List.of(), crashes);
    }

    // region helpers

    /** Hears the upload progress the app reports on its event bus. */
    public static final class ProgressEvents {
        /**
         * A synchronized list, because the test reads events while the bus may add them.
         */
        final List<BlobPresenter.UploadProgressEvent> events = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void onProgress(BlobPresenter.UploadProgressEvent event) {
            events.add(event);
        }
    }

    /** A user in the job's city taps it among the results of a search there and taps its apply button. */
    private JobApplicationActivity applyFromDetail(long jobId) {
        // Uses the city of the job's first work location, so the returning user's search runs
        // where the job is listed and its title shows among the results.
        JsonObject job = server.store().job(jobId);
        String city = job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject()
                .get("city_ident").getAsString();
        String title = job.get("title").getAsString();
        runner = new AppRunner().returningUser(server.store().city(city)).launch().searchFor(title);
        MainActivity main = (MainActivity) runner.current();
        runner.click(title);
        assertTrue("detail reached", runner.waitFor(DetailActivity.class, 10_000));
        runner.stop(main);   // covered by the detail
        DetailActivity detail = (DetailActivity) runner.current();
        View apply = detail.findViewById(R.id.applyContainer);
        // Waits until both the button and its container are visible, since the click goes to the
        // container.
        assertTrue("apply button shown", runner.runUntil(() -> detail.findViewById(R.id.applyButton).getVisibility() == View.VISIBLE
                && apply.getVisibility() == View.VISIBLE, 10_000));
        apply.performClick();
        assertTrue("application reached", runner.waitFor(JobApplicationActivity.class, 10_000));
        JobApplicationActivity application = (JobApplicationActivity) runner.current();
        // The first page counts as loaded once the page container has a child view.
        assertTrue("form loaded", runner.runUntil(() -> application.findViewById(R.id.frameLayout) != null
                && ((ViewGroup) application.findViewById(R.id.frameLayout)).getChildCount() > 0, 10_000));
        return application;
    }

    /**
     * Returns the first fragment that sits in the page container with its view attached to the
     * hierarchy; fragments that were replaced but are still held by the manager have no attached
     * view and are skipped, and null means no page is showing.
     */
    private static Object current(JobApplicationActivity application) {
        for (androidx.fragment.app.Fragment fragment : application.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null
                    && fragment.getView().getParent() != null && fragment.getId() == R.id.frameLayout) return fragment;
        }
        return null;
    }

    private void tapContinue(JobApplicationActivity application) {
        View button = application.findViewById(R.id.buttonContinue);
        // Fails the test if the button stays disabled rather than tapping a button that does
        // nothing.
        assertTrue("continue enabled", runner.runUntilClocked(button::isEnabled, 5_000));
        button.performClick();
    }

    /** Taps continue and waits for the next page, a fragment of the given type. */
    private void next(JobApplicationActivity application, Class<?> page) {
        // Remembering the page before the tap matters when two pages share a type: going from the
        // radio question to the checkbox question is only seen as a new ItemQuestionFragment
        // instance.
        Object before = current(application);
        tapContinue(application);
        assertTrue("next page " + page.getSimpleName(), runner.runUntilClocked(
                () -> current(application) != before && page.isInstance(current(application)), 10_000));
    }

    private void tapOption(Activity activity, String label) {
        clickText(activity, label);
        // Gives the tapped option time to update the page before the next step reads or taps it.
        runner.settle(100);
    }

    private void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void clickText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // contentEquals compares the string with whatever CharSequence the view holds, so
            // styled text matches as well.
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private void fillContact(JobApplicationActivity application) {
        AutoCompleteTextView title = application.findViewById(R.id.titleSpinner);
        // Calling the drop-down's listener records the choice, which setText alone would not do,
        // since setText only changes the shown text; the contact then reaches the server with the
        // "mrs" title.
        title.getOnItemClickListener().onItemClick(null, title, 3, 3);   // Frau, chosen from the drop-down
        // Passing false sets the shown label without filtering, so no suggestion list opens over
        // the form.
        title.setText("Frau", false);
        ((EditText) application.findViewById(R.id.firstNameInputText)).setText("Erika");
        ((EditText) application.findViewById(R.id.lastNameInputText)).setText("Muster");
        ((EditText) application.findViewById(R.id.phoneInputText)).setText("+49 69 1234567");
        ((EditText) application.findViewById(R.id.emailInputText)).setText("erika.muster@example.org");
    }

    /**
     * Taps "upload" on the contact page (storage access granted) and answers the app's document
     * picker with a file of the app's cache.
     */
    private void pickDocument(JobApplicationActivity application, String name, byte[] content) throws Exception {
        // Granted before the tap, so the upload button goes on to the picker instead of asking for
        // the permission.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The file's name gives both the extension the app checks and the name it lists.
        File file = new File(App.app.getCacheDir(), name);
        Files.write(file.toPath(), content);
        View upload = application.findViewById(R.id.button_upload);
        assertTrue(runner.runUntilClocked(upload::isEnabled, 5_000));
        upload.performClick();
        runner.settle(100);
        // Peeks at the started picker without consuming it; the chooser intent is what
        // receiveResult needs in order to find the request it answers.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(application).peekNextStartedActivityForResult();
        assertNotNull("document picker opened", picker);
        Intent chooser = picker.intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent getContent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // Answers with a file: Uri pointing at the cache file written above.
        shadowOf(application).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        runner.settle(100);
    }

    /** Hands the finished activity's result to the job's detail that started it. */
    private void deliverResult(Activity finished) {
        // Waits until the activity is finishing, when its result code and data are set, before
        // reading them.
        assertTrue(runner.runUntil(finished::isFinishing, 5_000));
        DetailActivity detail = (DetailActivity) runner.current();
        // The result is handed over explicitly; the test does not rely on Robolectric to deliver
        // it between the two activities.
        shadowOf(detail).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Sends a form application for FORM_JOB through the API, as the app did for this device before. */
    private String sendEarlierApplication() throws Exception {
        // The answers match the labels the detail test expects later: the motivation text, the
        // experience option and the software option.
        String body = "{\"job_application\":{\"contact\":{\"title\":\"mr\",\"first_name\":\"Max\",\"last_name\":\"Muster\","
                + "\"phone\":\"0301234567\",\"email\":\"max@example.org\"},\"answers\":{"
                + "\"motivation\":{\"value\":\"Aus Überzeugung.\"},\"experience\":{\"id\":\"many\"},"
                + "\"software\":{\"values\":[\"excel\"]},\"skills\":{\"values\":{\"labour_law\":3,\"payroll\":5}}}}}";
        java.net.http.HttpResponse<String> response = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl() + "user/job_applications/" + FORM_JOB + "/version/2"))
                        .header(JobApiStubServer.USER_HEADER, App.app.profileManager.getUserIdString())
                        .header("Content-Type", "application/json")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        // The response body serves as the failure message, so a refused post shows the server's
        // reason.
        assertEquals(response.body(), 201, response.statusCode());
        // onlyApplication works here because the user had no application before this post.
        return onlyApplication().get("id").getAsString();
    }

    private Store.User user() {
        return server.store().user(App.app.profileManager.getUserIdString());
    }

    private JsonObject onlyApplication() {
        // Fails unless the user has exactly one application, so later reads never take an
        // arbitrary one of several.
        assertEquals(1, user().applications.size());
        return user().applications.values().iterator().next();
    }

    private static JsonObject contactOf(JsonObject application) {
        return application.getAsJsonObject("contact");
    }

    /**
     * Depth-first, with the root itself included when it has the type; results come in layout
     * order, so clickText takes the first match.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }

    // endregion

    @Test
    public void anApplicationWhoseFormCannotBeLoadedClosesWithItsMessage() {
        // The job is taken off the server while its detail is open, so its form is gone too.
        JsonObject job = server.store().job(FORM_JOB);
        String city = job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject()
                .get("city_ident").getAsString();
        runner = new AppRunner().returningUser(server.store().city(city)).launch().searchFor(job.get("title").getAsString());
        runner.click(job.get("title").getAsString());
        assertTrue("detail reached", runner.waitFor(DetailActivity.class, 10_000));
        View apply = runner.current().findViewById(R.id.applyContainer);
        assertTrue("apply button shown", runner.runUntil(() -> apply.getVisibility() == View.VISIBLE, 10_000));
        // Removed only after the apply button appeared, so the detail has loaded and only the
        // loading of the form fails.
        server.store().removeJob(FORM_JOB);
        apply.performClick();

        assertTrue("its message", runner.runUntil(() -> App.app.getString(R.string.application_not_available)
                .equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The error closes the application activity, leaving the detail current instead of an
        // empty form.
        assertTrue("the application closed, back on the detail", runner.current() instanceof DetailActivity);
    }
}
