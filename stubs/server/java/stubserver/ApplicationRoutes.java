/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Applying for a job and the user's applications: GET jobs/{id}/application_form; the document
 * uploads (POST user/blobs, POST and GET user/blobs/{id}); sending (POST
 * user/job_applications/{id}/version/{version} for a form, .../email for an e-mail application);
 * GET user/job_applications (paged) and user/job_applications/{id}, DELETE, POST
 * .../resend_opt_in_mail and PUT .../user_status; the developer settings' status push (POST
 * c48e2a7507514aa791f45ff137b30473/job-application-push/{id}/{status}). What was sent is kept in
 * the Store.
 */
package stubserver;

import static stubserver.Json.arr;
import static stubserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ApplicationRoutes implements Routes {

    /** Largest document the app may attach (its Document.MAX_SIZE): 15 MB. */
    private static final long MAX_BLOB_LENGTH = 15L * 1024 * 1024;
    /** The status a user may give an application once it is confirmed (UserJobApplicationStatus). */
    private static final List<String> USER_STATUSES = List.of("accepted", "rejected", "invited", "recruited");
    /** The statuses of an application (JobApplicationStatus' values). */
    private static final List<String> STATUSES = List.of("pending", "accepted", "rejected", "message_received",
            "confirmed", "unconfirmed", "delivered", "invited", "recruited");

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // ApplicationForm: url, job_id, version, questions (id, type, description, options, range, placeholder).
        server.userRoute("GET", "jobs/{id}/application_form", (req, user) -> applicationForm(store, req));

        // BlobResponse: {"blob": {"id", "length", "stored_length"}}; the body announces {"blob": {"length"}}.
        server.userRoute("POST", "user/blobs", (req, user) -> {
            JsonObject blob = req.json().has("blob") && req.json().get("blob").isJsonObject()
                    ? req.json().getAsJsonObject("blob") : new JsonObject();
            long length = blob.has("length") ? blob.get("length").getAsLong() : 0;
            if (length < 1 || length > MAX_BLOB_LENGTH) {
                return Response.error(422, "invalid_length", "blob.length must be between 1 and " + MAX_BLOB_LENGTH);
            }
            return Response.json(201, obj("blob", store.createBlob(user, length).json()));
        });

        // Appends the body's bytes at X-Content-Offset, which must be where the stored bytes end.
        // BlobCompleted: {"result": "complete" | "incomplete"}.
        server.userRoute("POST", "user/blobs/{id}", (req, user) -> {
            Store.Blob blob = store.blob(user, req.param("id"));
            if (blob == null) return Response.error(404, "blob_not_found", "No blob " + req.param("id"));
            long offset;
            try {
                offset = Long.parseLong(String.valueOf(req.header("X-Content-Offset")).trim());
            } catch (NumberFormatException e) {
                return Response.error(400, "invalid_offset", "X-Content-Offset must be a number");
            }
            if (offset != blob.storedLength()) {
                return Response.error(409, "offset_mismatch", "Blob " + blob.id + " holds " + blob.storedLength() + " bytes");
            }
            byte[] bytes = req.body();
            if (blob.storedLength() + bytes.length > blob.length) {
                return Response.error(422, "too_long", "Blob " + blob.id + " takes " + blob.length + " bytes");
            }
            blob.bytes.write(bytes);
            return Response.ok(obj("result", blob.complete() ? "complete" : "incomplete"));
        });

        server.userRoute("GET", "user/blobs/{id}", (req, user) -> {
            Store.Blob blob = store.blob(user, req.param("id"));
            return blob != null ? Response.ok(obj("blob", blob.json()))
                    : Response.error(404, "blob_not_found", "No blob " + req.param("id"));
        });

        // A form application: {"job_application": {"contact": {...}, "answers": {question id: answer}}}
        // for the form's current version. JobApplicationSentResult with 201; 409 if the user applied
        // for the job before.
        server.userRoute("POST", "user/job_applications/{id}/version/{version}", (req, user) -> {
            long jobId = req.longParam("id");
            JsonObject form = currentForm(store, req, jobId);
            if (store.applicationForJob(user, jobId) != null) {
                return Response.error(409, "already_applied", "Already applied for job " + jobId);
            }
            JsonObject application = jobApplication(req);
            JsonObject contact = contact(application);
            JsonObject answers = answers(application);
            List<JsonObject> answered = new ArrayList<>();
            for (JsonElement question : form.getAsJsonArray("questions")) {
                answered.add(answer(question.getAsJsonObject(), answers));
            }
            return sent(store, req, user, jobId, "form", contact, answered, List.of(), null);
        });

        // An e-mail application: {"job_application": {"contact", "body", "documents": [{"filename",
        // "content_type", "content_blob_id"}]}}, each document a fully uploaded blob of the user.
        server.userRoute("POST", "user/job_applications/{id}/email", (req, user) -> {
            long jobId = req.longParam("id");
            if (store.job(jobId) == null) return Response.error(404, "job_not_found", "No job with id " + jobId);
            JsonObject offered = store.jobApplicationOf(jobId);
            if (offered == null || !offered.has("email_url")) {
                return Response.error(404, "email_application_not_offered", "Job " + jobId + " takes no e-mail application");
            }
            if (store.applicationForJob(user, jobId) != null) {
                return Response.error(409, "already_applied", "Already applied for job " + jobId);
            }
            JsonObject application = jobApplication(req);
            JsonObject contact = contact(application);
            String body = text(application, "body");
            if (body == null) throw Response.abort(422, "body_missing", "job_application.body must not be empty");
            List<JsonObject> documents = new ArrayList<>();
            if (application.has("documents") && application.get("documents").isJsonArray()) {
                for (JsonElement element : application.getAsJsonArray("documents")) {
                    documents.add(document(store, user, element));
                }
            }
            return sent(store, req, user, jobId, "email", contact, List.of(), documents, body);
        });

        // JobApplications: {"job_applications": {"pagination", "total_count", "entries"}}, most recent first.
        server.userRoute("GET", "user/job_applications", (req, user) -> {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject application : store.applications(user)) entries.add(entry(store, user, application));
            return Response.ok(obj("job_applications", Json.page(entries, req.queryInt("offset", 0), req.queryInt("limit", 25))));
        });

        // JobApplicationDetailResult: {"job": Job, "job_application": UserJobApplicationDetail}.
        server.userRoute("GET", "user/job_applications/{id}", (req, user) -> {
            JsonObject application = found(store, user, req);
            JsonObject detail = obj("created_at", application.get("created_at"), "status", application.get("status"),
                    "status_last_changed_at", application.get("status_last_changed_at"),
                    "user_status", application.get("user_status"),
                    "possible_next_user_status", "confirmed".equals(application.get("status").getAsString())
                            ? arr(USER_STATUSES.toArray(new String[0])) : arr(),
                    "contact", application.get("contact"), "answers", application.get("answers"),
                    "documents", application.get("documents"), "body", application.get("body"));
            return Response.ok(obj("job", store.jobFor(user, application.get("job_id").getAsLong()), "job_application", detail));
        });

        // Removes the application from the list; the job then shows it as applied_deleted.
        server.userRoute("DELETE", "user/job_applications/{id}", (req, user) -> {
            found(store, user, req).addProperty("deleted_at", Store.now());
            return Response.noContent();
        });

        // Sends the opt-in mail of an unconfirmed application again: 201.
        server.userRoute("POST", "user/job_applications/{id}/resend_opt_in_mail", (req, user) -> {
            JsonObject application = found(store, user, req);
            if (!"unconfirmed".equals(application.get("status").getAsString())) {
                return Response.error(409, "already_confirmed", "Application " + req.param("id") + " is confirmed");
            }
            application.addProperty("opt_in_mails", application.get("opt_in_mails").getAsInt() + 1);
            return Response.json(201, null);
        });

        // {"user_status": "accepted" | "rejected" | "invited" | "recruited"} on a confirmed application: 204.
        server.userRoute("PUT", "user/job_applications/{id}/user_status", (req, user) -> {
            JsonObject application = found(store, user, req);
            String status = text(req.json(), "user_status");
            if (status == null || !USER_STATUSES.contains(status)) {
                return Response.error(422, "invalid_user_status", "user_status must be one of " + USER_STATUSES);
            }
            if (!"confirmed".equals(application.get("status").getAsString())) {
                return Response.error(409, "not_confirmed", "Application " + req.param("id") + " is not confirmed yet");
            }
            application.addProperty("user_status", status);
            return Response.noContent();
        });

        // A push of the application's new status: the application takes the status in the path and
        // the push is kept in the user's pushes: 201; 422 for an unknown status.
        server.userRoute("POST", "c48e2a7507514aa791f45ff137b30473/job-application-push/{id}/{status}", (req, user) -> {
            JsonObject application = found(store, user, req);
            String status = req.param("status");
            if (!STATUSES.contains(status)) return Response.error(422, "invalid_status", "status must be one of " + STATUSES);
            application.addProperty("status", status);
            application.addProperty("status_last_changed_at", Store.now());
            user.pushes.add(obj("type", "job_application_status", "job_application_id", req.param("id"),
                    "status", status, "sent_at", Store.now()));
            return Response.json(201, null);
        });
    }

    /**
     * Keeps the application and answers 201 with JobApplicationSentResult. It is confirmed at once
     * when sent from a logged-in account with the contact's e-mail address; else it waits for the
     * opt-in mail (unconfirmed).
     */
    private static Response sent(Store store, Request req, Store.User user, long jobId, String type, JsonObject contact,
                                 List<JsonObject> answers, List<JsonObject> documents, String body) {
        Store.Account account = store.accountByToken(req.header(JobApiStubServer.ACCOUNT_HEADER));
        boolean confirmed = account != null && account.email.equalsIgnoreCase(contact.get("email").getAsString());
        JsonObject application = store.addApplication(user, jobId, type, confirmed ? "confirmed" : "unconfirmed",
                contact, answers, documents, body);
        return Response.json(201, obj("job_application", obj("created_at", application.get("created_at"),
                        "status", application.get("status"), "status_last_changed_at", application.get("status_last_changed_at"),
                        "contact", obj("name", contact.get("first_name").getAsString() + " " + contact.get("last_name").getAsString(),
                                "email", contact.get("email"), "phone", contact.get("phone")),
                        "answers", application.get("answers")),
                "type", type, "job", store.jobFor(user, jobId)));
    }

    /** UserJobApplication JSON of a list entry: id, created_at, status, user_status, type and the job. */
    private static JsonObject entry(Store store, Store.User user, JsonObject application) {
        return obj("id", application.get("id"), "created_at", application.get("created_at"),
                "status", application.get("status"), "user_status", application.get("user_status"),
                "status_last_changed_at", application.get("status_last_changed_at"), "type", application.get("type"),
                "job", store.jobFor(user, application.get("job_id").getAsLong()));
    }

    private static JsonObject found(Store store, Store.User user, Request req) {
        JsonObject application = store.application(user, req.param("id"));
        if (application == null) throw Response.abort(404, "application_not_found", "No application " + req.param("id"));
        return application;
    }

    /** The job's application form as ApplicationForm JSON; 404 without the job or its form. */
    static Response applicationForm(Store store, Request req) {
        long id = req.longParam("id");
        if (store.job(id) == null) return Response.error(404, "job_not_found", "No job with id " + id);
        JsonObject form = store.applicationForm(id);
        return form != null ? Response.ok(form)
                : Response.error(404, "application_form_not_found", "Job " + id + " takes no application form");
    }

    /** The job's application form if the path's version is its current one; 404 or 422 else. */
    static JsonObject currentForm(Store store, Request req, long jobId) {
        if (store.job(jobId) == null) throw Response.abort(404, "job_not_found", "No job with id " + jobId);
        JsonObject form = store.applicationForm(jobId);
        if (form == null) throw Response.abort(404, "application_form_not_found", "Job " + jobId + " takes no application form");
        if (req.longParam("version") != form.get("version").getAsLong()) {
            throw Response.abort(422, "outdated_application_form",
                    "The form of job " + jobId + " is at version " + form.get("version").getAsInt());
        }
        return form;
    }

    static JsonObject jobApplication(Request req) {
        JsonObject json = req.json();
        if (!json.has("job_application") || !json.get("job_application").isJsonObject()) {
            throw Response.abort(400, "job_application_missing", "body must hold a job_application object");
        }
        return json.getAsJsonObject("job_application");
    }

    /** The contact as kept (title, first_name, last_name, phone, email); 422 without name or a valid e-mail. */
    private static JsonObject contact(JsonObject application) {
        JsonObject contact = contactOf(application);
        String firstName = text(contact, "first_name");
        String lastName = text(contact, "last_name");
        String email = text(contact, "email");
        checkNameAndEmail(firstName, lastName, email);
        return obj("title", text(contact, "title"), "first_name", firstName, "last_name", lastName,
                "phone", text(contact, "phone"), "email", email);
    }

    static JsonObject contactOf(JsonObject application) {
        return application.has("contact") && application.get("contact").isJsonObject()
                ? application.getAsJsonObject("contact") : new JsonObject();
    }

    /** 422 without first and last name or a valid e-mail address. */
    static void checkNameAndEmail(String firstName, String lastName, String email) {
        if (firstName == null || lastName == null) throw Response.abort(422, "contact_name_missing", "contact needs first_name and last_name");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Response.abort(422, "contact_email_invalid", "contact needs a valid email");
        }
    }

    /** The answers by question id; empty if the application has none. */
    static JsonObject answers(JsonObject application) {
        return application.has("answers") && application.get("answers").isJsonObject()
                ? application.getAsJsonObject("answers") : new JsonObject();
    }

    /**
     * The question with its answer, as AnsweredQuestion JSON: a text's "value", a radio's "selected"
     * option id, a checkbox's "selected" ids, a scale's options each with its "value". Every question
     * must be answered: 422 names the first that is not.
     */
    private static JsonObject answer(JsonObject question, JsonObject answers) {
        String id = question.get("id").getAsString();
        String type = question.get("type").getAsString();
        JsonObject answer = answers.has(id) && answers.get(id).isJsonObject() ? answers.getAsJsonObject(id) : null;
        if (answer == null) throw missing(id);
        Set<String> optionIds = optionIds(question);
        JsonObject answered = question.deepCopy();
        switch (type) {
            case "text" -> {
                String value = text(answer, "value");
                if (value == null) throw missing(id);
                answered.addProperty("value", value);
            }
            case "radio" -> radio(id, optionIds, answer, answered);
            case "checkbox" -> {
                if (!answer.has("values") || !answer.get("values").isJsonArray() || answer.getAsJsonArray("values").isEmpty()) throw missing(id);
                checkOptions(id, optionIds, answer.getAsJsonArray("values"));
                answered.add("selected", answer.get("values"));
            }
            case "scale" -> scale(id, question, answer, answered);
            default -> throw Response.abort(500, "unknown_question_type", "Question " + id + " has type " + type);
        }
        return answered;
    }

    /** The ids of the question's options; empty if it has none. */
    static Set<String> optionIds(JsonObject question) {
        Set<String> optionIds = new HashSet<>();
        if (question.has("options")) question.getAsJsonArray("options").forEach(o -> optionIds.add(o.getAsJsonObject().get("id").getAsString()));
        return optionIds;
    }

    /** A radio's answer {"id"}: one of its options, set as "selected". */
    static void radio(String id, Set<String> optionIds, JsonObject answer, JsonObject answered) {
        String option = text(answer, "id");
        if (option == null) throw missing(id);
        if (!optionIds.contains(option)) throw Response.abort(422, "unknown_option", "Question " + id + " has no option " + option);
        answered.addProperty("selected", option);
    }

    /** 422 for the first of a checkbox's chosen ids that is not one of its options. */
    static void checkOptions(String id, Set<String> optionIds, JsonArray chosen) {
        for (JsonElement option : chosen) {
            if (!optionIds.contains(option.getAsString())) {
                throw Response.abort(422, "unknown_option", "Question " + id + " has no option " + option.getAsString());
            }
        }
    }

    /** A scale's answer {"values": {option id: n}}: each option gets its "value", within the range. */
    static void scale(String id, JsonObject question, JsonObject answer, JsonObject answered) {
        JsonObject values = answer.has("values") && answer.get("values").isJsonObject() ? answer.getAsJsonObject("values") : null;
        JsonObject range = question.getAsJsonObject("range");
        for (JsonElement option : answered.getAsJsonArray("options")) {
            String optionId = option.getAsJsonObject().get("id").getAsString();
            if (values == null || !values.has(optionId)) throw missing(id);
            int value = values.get(optionId).getAsInt();
            if (value < range.get("min").getAsInt() || value > range.get("max").getAsInt()) {
                throw Response.abort(422, "value_out_of_range", "Question " + id + ": " + optionId + " must lie in "
                        + range.get("min").getAsInt() + ".." + range.get("max").getAsInt());
            }
            option.getAsJsonObject().addProperty("value", value);
        }
    }

    static Response.Abort missing(String questionId) {
        return Response.abort(422, "answer_missing", "Question " + questionId + " is not answered");
    }

    /** A document of an e-mail application as Document JSON; its blob must be the user's and complete. */
    private static JsonObject document(Store store, Store.User user, JsonElement element) {
        JsonObject document = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        String filename = text(document, "filename");
        Store.Blob blob = store.blob(user, text(document, "content_blob_id"));
        if (filename == null || blob == null) throw Response.abort(422, "document_invalid", "each document needs a filename and an uploaded blob");
        if (!blob.complete()) throw Response.abort(422, "document_incomplete", "Blob " + blob.id + " is not fully uploaded");
        return obj("filename", filename, "content_type", text(document, "content_type"), "blobId", blob.id,
                "fileSize", blob.length, "virus_scan_status", "clean");
    }

    /** A non-blank string field, trimmed; null if absent, JSON null or blank. */
    static String text(JsonObject json, String key) {
        if (!json.has(key) || !json.get(key).isJsonPrimitive()) return null;
        String value = json.get(key).getAsString().trim();
        return value.isEmpty() ? null : value;
    }
}
