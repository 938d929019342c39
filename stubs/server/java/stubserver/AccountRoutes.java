/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Account endpoints: account/register, account/login, account/reset_password, account/profile and
 * account/user_data_merge/request|reject|status. Accounts live in the Store (e-mail, salted password
 * hash); login issues a random token that the account endpoints demand in X-Ixletec-Account-JWT.
 * A device that logs in with bookmarks, searches or applications of its own is asked whether they
 * go to the account (merge status "undecided"); a requested merge is carried out when the app next
 * asks for the status.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes implements Routes {

    static final String UNDECIDED = "undecided";
    static final String REQUESTED = "requested";
    static final String REJECTED = "rejected";
    static final String DONE = "done";

    /** Error code the app reads as "this e-mail is already registered" (SignupFragmentPresenter). */
    static final String ALREADY_REGISTERED = "E7001";

    /** Handler for endpoints that need the device user and a valid account token. */
    private interface AccountHandler {
        Response handle(Request req, Store.User device, Store.Account account) throws Exception;
    }

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // LoginResponse with no token: the account is created and the app asks the user to confirm
        // the mail (SignupConfirmFragment). 409 E7001 for a known e-mail.
        server.route("POST", "account/register", req -> {
            JsonObject body = req.json();
            String email = text(body, "email");
            String password = text(body, "password");
            checkEmail(email);
            if (password.isEmpty()) throw Response.abort(422, "invalid_password", "password must not be empty");
            if (store.registerAccount(email, password) == null) {
                return Response.error(409, ALREADY_REGISTERED, "An account with this e-mail already exists");
            }
            return Response.json(201, new JsonObject());
        });

        // LoginResponse: a new token, and whether the device's own data still waits for a decision.
        server.route("POST", "account/login", req -> {
            JsonObject body = req.json();
            String email = text(body, "email");
            checkEmail(email);
            Store.Account account = store.account(email);
            if (account == null || !account.passwordMatches(text(body, "password"))) {
                return Response.error(401, "invalid_credentials", "E-mail or password is wrong");
            }
            String token = store.issueToken(account);
            Store.User device = store.user(req.userId());
            String status = null;
            if (device != null) {
                status = account.mergeStatus.get(device.id);
                if (status == null) {
                    status = store.hasData(device) ? UNDECIDED : DONE;
                    account.mergeStatus.put(device.id, status);
                }
            }
            return Response.ok(obj("token", token, "user_data_merge_status", status));
        });

        // 201 without a body once the reset mail is "sent"; 404 for an unknown e-mail.
        server.route("POST", "account/reset_password", req -> {
            String email = text(req.json(), "email");
            checkEmail(email);
            Store.Account account = store.account(email);
            if (account == null) return Response.error(404, "unknown_email", "No account with this e-mail");
            account.passwordResets++;
            return Response.json(201, null);
        });

        // ProfileResponse of the logged-in account.
        accountRoute(server, "GET", "account/profile", (req, device, account) -> Response.ok(obj("profile", obj(
                "id", account.data.id, "email", account.email,
                "profile_completeness", 0,
                "activation_timestamp", account.createdAt, "creation_timestamp", account.createdAt))));

        // LoginResponse with the device's merge status after the app's decision.
        accountRoute(server, "POST", "account/user_data_merge/request", (req, device, account) -> {
            if (!DONE.equals(account.mergeStatus.get(device.id))) account.mergeStatus.put(device.id, REQUESTED);
            return mergeStatus(req, device, account);
        });
        accountRoute(server, "POST", "account/user_data_merge/reject", (req, device, account) -> {
            if (!DONE.equals(account.mergeStatus.get(device.id))) account.mergeStatus.put(device.id, REJECTED);
            return mergeStatus(req, device, account);
        });
        accountRoute(server, "GET", "account/user_data_merge/status", (req, device, account) -> {
            if (REQUESTED.equals(account.mergeStatus.get(device.id))) {
                store.mergeInto(device, account);
                account.mergeStatus.put(device.id, DONE);
            }
            return mergeStatus(req, device, account);
        });
    }

    private static Response mergeStatus(Request req, Store.User device, Store.Account account) {
        return Response.ok(obj("token", req.header(JobApiStubServer.ACCOUNT_HEADER),
                "user_data_merge_status", account.mergeStatus.getOrDefault(device.id, DONE)));
    }

    /** Answers 401 unless the device user is known and the account token was issued by login. */
    private static void accountRoute(JobApiStubServer server, String method, String pattern, AccountHandler handler) {
        server.route(method, pattern, req -> {
            Store.User device = server.store().user(req.userId());
            if (device == null) {
                return Response.error(401, "invalid_user_id", "Missing or unknown user id in header " + JobApiStubServer.USER_HEADER);
            }
            Store.Account account = server.store().accountByToken(req.header(JobApiStubServer.ACCOUNT_HEADER));
            if (account == null) {
                return Response.error(401, "invalid_token", "Missing or unknown account token in header " + JobApiStubServer.ACCOUNT_HEADER);
            }
            return handler.handle(req, device, account);
        });
    }

    /** A string field of the body, "" if absent. */
    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void checkEmail(String email) {
        if (email.isBlank()) throw Response.abort(400, "missing_email", "email is required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Response.abort(422, "invalid_email", "email is not an address");
    }
}
