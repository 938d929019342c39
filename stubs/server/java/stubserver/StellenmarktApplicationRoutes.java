/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * The older app's (de.ixletec.stellenmarkt) in-app applications under job-apps/, as
 * JobApplicationsServiceImpl calls them: a job's application form (ApplicationFormParser), the
 * filled-out form (FilledOutApplicationFormSerializer's body), one application's detail
 * (ApplicationDetailParser) and the removal of one or all. Sent applications are kept in the
 * Store per device user, where the list (StellenmarktMoreRoutes) reads them.
 */
package stubserver;

import static stubserver.ApplicationRoutes.missing;
import static stubserver.ApplicationRoutes.text;
import static stubserver.Json.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class StellenmarktApplicationRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // ApplicationForm: url, job_id, version, questions (id, type, description, options, range, placeholder).
        server.userRoute("GET", "job-apps/jobs/{id}/application_form", (req, user) -> ApplicationRoutes.applicationForm(store, req));

        // {"job_application": {"contact": {title, first_name, last_name, phone, email}, "answers":
        // {question id: {"value"} | {"id"} | {"ids"} | {"values": {option id: n}}}}} for the form's
        // current version; kept as pending. 201; 409 if the device applied for the job before.
        server.userRoute("POST", "job-apps/user/job_applications/{id}/version/{version}", (req, user) -> {
            long jobId = req.longParam("id");
            JsonObject form = ApplicationRoutes.currentForm(store, req, jobId);
            JsonObject standing = store.applicationForJob(user, jobId);
            if (standing != null && !standing.has("deleted_at")) {
                return Response.error(409, "already_applied", "Already applied for job " + jobId);
            }
            JsonObject application = ApplicationRoutes.jobApplication(req);
            JsonObject contact = contact(application);
            JsonObject answers = ApplicationRoutes.answers(application);
            List<JsonObject> answered = new ArrayList<>();
            for (JsonElement question : form.getAsJsonArray("questions")) {
                answered.add(answer(question.getAsJsonObject(), answers));
            }
            JsonObject sent = store.addApplication(user, jobId, "form", "pending", contact, answered, List.of(), null);
            return Response.json(201, obj("job_application", obj("id", sent.get("id"), "created_at", sent.get("created_at"),
                    "status", sent.get("status"))));
        });

        // {"job_application": {created_at, status, contact, answers (each question with its answer)}, "job": list entry}.
        server.userRoute("GET", "job-apps/user/job_applications/{id}", (req, user) -> {
            JsonObject application = store.application(user, req.param("id"));
            if (application == null) return Response.error(404, "application_not_found", "No application " + req.param("id"));
            JsonObject job = store.job(application.get("job_id").getAsLong());
            return Response.ok(obj("job_application", obj("created_at", application.get("created_at"),
                            "status", application.get("status"), "contact", application.get("contact"),
                            "answers", application.get("answers")),
                    "job", job == null ? null : StellenmarktRoutes.shortJob(job, req)));
        });

        // Removes one application: 204.
        server.userRoute("DELETE", "job-apps/user/job_applications/{id}", (req, user) -> {
            JsonObject application = store.application(user, req.param("id"));
            if (application == null) return Response.error(404, "application_not_found", "No application " + req.param("id"));
            application.addProperty("deleted_at", Store.now());
            return Response.noContent();
        });

        // Removes all of the device's applications: {"deleted": n}.
        server.userRoute("DELETE", "job-apps/user/job_applications", (req, user) -> {
            List<JsonObject> standing = store.applications(user);
            standing.forEach(application -> application.addProperty("deleted_at", Store.now()));
            return Response.ok(obj("deleted", standing.size()));
        });
    }

    /** The contact as kept (title, first_name, last_name, phone, email); 422 without title, name or a valid e-mail. */
    private static JsonObject contact(JsonObject application) {
        JsonObject contact = ApplicationRoutes.contactOf(application);
        String title = text(contact, "title");
        String firstName = text(contact, "first_name");
        String lastName = text(contact, "last_name");
        String email = text(contact, "email");
        if (title == null || !(title.equals("mr") || title.equals("ms"))) throw Response.abort(422, "contact_title_invalid", "contact needs title mr or ms");
        ApplicationRoutes.checkNameAndEmail(firstName, lastName, email);
        return obj("title", title, "first_name", firstName, "last_name", lastName,
                "phone", text(contact, "phone") == null ? "" : text(contact, "phone"), "email", email);
    }

    /**
     * The question with its answer as the detail shows it: a text's "value", a radio's "selected"
     * option id, a checkbox's "selected" ids, a scale's options each with its "value". Every question
     * needs its answer: 422 names the first that has none.
     */
    private static JsonObject answer(JsonObject question, JsonObject answers) {
        String id = question.get("id").getAsString();
        JsonObject answer = answers.has(id) && answers.get(id).isJsonObject() ? answers.getAsJsonObject(id) : null;
        if (answer == null) throw missing(id);
        Set<String> optionIds = ApplicationRoutes.optionIds(question);
        JsonObject answered = question.deepCopy();
        switch (question.get("type").getAsString()) {
            case "text" -> {
                if (!answer.has("value") || !answer.get("value").isJsonPrimitive()) throw missing(id);
                answered.addProperty("value", answer.get("value").getAsString());
            }
            case "radio" -> ApplicationRoutes.radio(id, optionIds, answer, answered);
            case "checkbox" -> {
                if (!answer.has("ids") || !answer.get("ids").isJsonArray()) throw missing(id);
                ApplicationRoutes.checkOptions(id, optionIds, answer.getAsJsonArray("ids"));
                answered.add("selected", answer.get("ids"));
            }
            case "scale" -> ApplicationRoutes.scale(id, question, answer, answered);
            default -> throw Response.abort(500, "unknown_question_type", "Question " + id + " has an unknown type");
        }
        return answered;
    }
}
