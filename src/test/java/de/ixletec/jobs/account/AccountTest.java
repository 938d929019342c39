package de.ixletec.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.MergeStatus;
import de.ixletec.jobs.ui.common.activities.AccountActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment;
import de.ixletec.jobs.utils.ProfileManager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.JobApiStubServer;
import stubserver.Store;

/**
 * The account screens, opened from the main screen's account entry by a returning user, against
 * the job API stand-in: log in, sign up, reset a lost password, the account overview with log out,
 * and taking the device's data into the account after login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String EMAIL = "anna@example.org";
    private static final String PASSWORD = "Geheim123";

    private JobApiStubServer server;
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
    public void logInOpensTheAccountWithTheServersToken() {
        server.store().registerAccount(EMAIL, PASSWORD);
        AccountActivity account = openAccount();
        assertTrue(account.getFragNavController().getCurrentFrag() instanceof LoginFragment);

        logIn(account, EMAIL, PASSWORD);

        assertTrue("account overview", runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof AccountFragment
                && runner.visibleTexts().contains(string(R.string.account_logout))));
        String token = profileManager().getAuthToken();
        assertNotNull(token);
        assertEquals(EMAIL, server.store().accountByToken(token).email);
    }

    @Test
    public void aWrongPasswordIsAnsweredWithTheServersErrorAndKeepsTheDevice() {
        server.store().registerAccount(EMAIL, PASSWORD);
        AccountActivity account = openAccount();
        String deviceId = profileManager().getUserIdString();
        assertNotNull(server.store().user(deviceId));

        logIn(account, EMAIL, "Falsch123");

        assertTrue("login error shown", runUntil(() -> runner.visibleTexts().contains(string(R.string.login_general_error))));
        assertTrue(account.getFragNavController().getCurrentFrag() instanceof LoginFragment);
        assertFalse(profileManager().hasAuthToken());
        // The 401 for the credentials does not cost the device its user (and with it its data).
        assertEquals(deviceId, profileManager().getUserIdString());
    }

    @Test
    public void anEmptyEmailIsRefused() {
        server.store().registerAccount(EMAIL, PASSWORD);
        AccountActivity account = openAccount();

        // Login sends it and shows the server's refusal.
        logIn(account, "", PASSWORD);
        assertTrue("login error shown", runUntil(() -> runner.visibleTexts().contains(string(R.string.login_general_error))));
        assertFalse(profileManager().hasAuthToken());

        // Signup refuses it before anything is sent.
        account.findViewById(R.id.button_account_signup).performClick();
        assertTrue(runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof SignupFragment));
        View signup = account.getFragNavController().getCurrentFrag().requireView();
        fillSignup(signup, "", PASSWORD);
        assertTrue("signup error shown", runUntil(() -> runner.visibleTexts().contains(string(R.string.signup_error_email_missing))));
        assertTrue(account.getFragNavController().getCurrentFrag() instanceof SignupFragment);
    }

    @Test
    public void signUpCreatesTheAccountAndAsksToConfirmIt() {
        AccountActivity account = openAccount();
        account.findViewById(R.id.button_account_signup).performClick();
        assertTrue(runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof SignupFragment));

        fillSignup(account.getFragNavController().getCurrentFrag().requireView(), EMAIL, PASSWORD);

        assertTrue("signup confirmation", runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof SignupConfirmFragment));
        Store.Account created = server.store().account(EMAIL);
        assertNotNull(created);
        assertTrue(created.passwordMatches(PASSWORD));
        assertFalse("no login before the confirmation", profileManager().hasAuthToken());

        // From the confirmation on to the login.
        account.getFragNavController().getCurrentFrag().requireView().findViewById(R.id.button_account_login).performClick();
        assertTrue(runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof LoginFragment));
    }

    @Test
    public void signUpStaysOffUntilTheTermsAreAccepted() {
        AccountActivity account = openAccount();
        account.findViewById(R.id.button_account_signup).performClick();
        assertTrue(runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof SignupFragment));
        View form = account.getFragNavController().getCurrentFrag().requireView();
        ((EditText) form.findViewById(R.id.textInputEmailEdit)).setText(EMAIL);
        ((EditText) form.findViewById(R.id.textInputPasswordEdit)).setText(PASSWORD);
        ((EditText) form.findViewById(R.id.textInputPasswordConfirmEdit)).setText(PASSWORD);
        View signup = form.findViewById(R.id.button_account_signup);

        assertFalse("signup before the terms", signup.isEnabled());
        form.findViewById(R.id.acceptTos).performClick();
        assertTrue("signup with the terms accepted", signup.isEnabled());
    }

    @Test
    public void aLostPasswordIsResetByMail() {
        server.store().registerAccount(EMAIL, PASSWORD);
        AccountActivity account = openAccount();
        account.findViewById(R.id.button_password_lost).performClick();
        assertTrue(runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof PasswordLostFragment));
        View form = account.getFragNavController().getCurrentFrag().requireView();

        ((EditText) form.findViewById(R.id.textInputEmailEdit)).setText(EMAIL);
        form.findViewById(R.id.button_account_password_reset).performClick();

        assertTrue("reset confirmation", runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof PasswordLostConfirmFragment));
        assertTrue(runUntil(() -> runner.visibleTexts().contains(runner.app.getString(R.string.fragment_password_confirm_success, EMAIL))));
        assertEquals(1, server.store().account(EMAIL).passwordResets);
    }

    @Test
    public void theAccountOverviewLogsOut() {
        Store.Account registered = server.store().registerAccount(EMAIL, PASSWORD);
        loggedInBefore(server.store().issueToken(registered));
        AccountActivity account = openAccount();
        assertTrue("account overview", runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof AccountFragment
                && runner.visibleTexts().contains(string(R.string.account_logout))));

        RecyclerView list = account.findViewById(R.id.accountList);
        assertTrue(runUntil(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();

        assertTrue("account screen closed", runUntil(() -> account.isFinishing()));
        assertFalse(profileManager().hasAuthToken());
        assertEquals(MergeStatus.UNDEFINED, profileManager().getMergeStatus());
        assertTrue(runUntil(() -> runner.current() instanceof MainActivity));
    }

    @Test
    public void afterLoginTheDevicesBookmarksAndApplicationsGoToTheAccount() {
        Store.Account registered = server.store().registerAccount(EMAIL, PASSWORD);
        AccountActivity account = openAccount();
        Store.User device = server.store().user(profileManager().getUserIdString());
        synchronized (server.store()) {
            device.bookmarks.put(1004L, Store.now());
            device.applications.put("app-1", stubserver.Json.obj("id", "app-1", "created_at", 1714800000));
        }

        logIn(account, EMAIL, PASSWORD);

        // The app asks whether the device's data goes to the account.
        assertTrue("merge dialog", runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(MergeStatus.UNDECIDED, profileManager().getMergeStatus());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Requested, then polled until the server reports it done.
        assertTrue("merge done", runner.runUntilClocked(() -> profileManager().getMergeStatus() == MergeStatus.DONE, 20_000));
        assertTrue(registered.data.bookmarks.containsKey(1004L));
        assertTrue(registered.data.applications.containsKey("app-1"));
    }

    @Test
    public void backFromTheLoginTheMainScreenShowsTheAccountsHistory() {
        Store.Account registered = server.store().registerAccount(EMAIL, PASSWORD);
        server.store().markViewed(registered.data, 1003L);
        AccountActivity account = openAccount();
        logIn(account, EMAIL, PASSWORD);
        assertTrue("account overview", runUntil(() -> account.getFragNavController().getCurrentFrag() instanceof AccountFragment));

        runner.back();

        assertTrue("the account's viewed job", runUntil(() -> runner.current() instanceof MainActivity
                && runner.visibleTexts().contains("IT-Systemadministrator (m/w/d)")));
    }

    @Test
    public void aTokenTheServerNoLongerTakesIsDroppedAndTheDeviceGoesOn() {
        String deviceId = loggedInBefore("eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiJvbGQifQ.c2lnbmF0dXJl"); // an earlier server's
        AccountActivity account = openAccount();

        // The main screen's first call was answered 401 for the token: it is dropped, the call is
        // sent again for the device, and the account entry offers the login.
        assertFalse(profileManager().hasAuthToken());
        assertEquals(deviceId, profileManager().getUserIdString());
        assertTrue(account.getFragNavController().getCurrentFrag() instanceof LoginFragment);
    }

    /** What a login on an earlier start left: the device's user id and an account token. */
    private String loggedInBefore(String token) {
        runner = new AppRunner().returningUser(server.store().defaultCity());
        String deviceId = server.store().registerUser();
        profileManager().setUserId(java.util.UUID.fromString(deviceId));
        profileManager().setAuthToken(token);
        return deviceId;
    }

    private AccountActivity openAccount() {
        if (runner == null) runner = new AppRunner().returningUser(server.store().defaultCity());
        runner.launch();
        assertTrue("main screen", runUntil(() -> runner.current() instanceof MainActivity
                && navigationButton(runner.current()) != null && profileManager().getUserId() != null));
        navigationButton(runner.current()).performClick();
        assertTrue("account screen", runner.waitFor(AccountActivity.class, 5_000));
        AccountActivity account = (AccountActivity) runner.current();
        runUntil(() -> account.getFragNavController().getCurrentFrag() != null
                && account.getFragNavController().getCurrentFrag().getView() != null);
        return account;
    }

    private void logIn(AccountActivity account, String email, String password) {
        View form = account.getFragNavController().getCurrentFrag().requireView();
        ((EditText) form.findViewById(R.id.textInputEmailEdit)).setText(email);
        ((EditText) form.findViewById(R.id.textInputPasswordEdit)).setText(password);
        form.findViewById(R.id.button_account_login).performClick();
    }

    private static void fillSignup(View form, String email, String password) {
        ((EditText) form.findViewById(R.id.textInputEmailEdit)).setText(email);
        ((EditText) form.findViewById(R.id.textInputPasswordEdit)).setText(password);
        ((EditText) form.findViewById(R.id.textInputPasswordConfirmEdit)).setText(password);
        ((SwitchCompat) form.findViewById(R.id.acceptTos)).setChecked(true);
        form.findViewById(R.id.button_account_signup).performClick();
    }

    /** The account entry: the navigation button of the main screen's toolbar. */
    private static View navigationButton(Activity activity) {
        View toolbar = activity.findViewById(R.id.toolbar);
        if (!(toolbar instanceof Toolbar)) return null;
        ViewGroup group = (ViewGroup) toolbar;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ImageButton) return group.getChildAt(i);
        }
        return null;
    }

    private boolean runUntil(BooleanSupplier condition) {
        return runner.runUntilClocked(condition, 10_000);
    }

    private ProfileManager profileManager() {
        return ((App) runner.app).profileManager;
    }

    private String string(int id) {
        return runner.app.getString(id);
    }
}
