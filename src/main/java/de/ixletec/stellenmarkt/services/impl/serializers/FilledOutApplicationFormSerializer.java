/*
 * Turns a filled-out application form into request JSON: a top-level job_application object
 * holding a contact object from serializeContact and an answers object keyed by answer id. Each
 * answer's own JSON is stored unchanged as that key's value.
 */
package de.ixletec.stellenmarkt.services.impl.serializers;

import de.ixletec.stellenmarkt.types.applicationform.Answer;
import de.ixletec.stellenmarkt.types.applicationform.Contact;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FilledOutApplicationFormSerializer {

    @Inject
    public FilledOutApplicationFormSerializer() {
    }

    public JSONObject serialize(FilledOutApplicationForm inForm) throws JSONException {
        JSONObject jobApplication = new JSONObject();
        jobApplication.put("contact", serializeContact(inForm.getContact()));

        // Answers are collected in a HashMap keyed by id, so a repeated id keeps only the last
        // answer, and key order does not follow the form's order.
        Map<String, JSONObject> answers = new HashMap<>();
        for (Answer answer : inForm.getAnswers()) {
            answers.put(answer.getId(), answer.getAnswerJson());
        }

        jobApplication.put("answers", new JSONObject(answers));

        JSONObject result = new JSONObject();
        result.put("job_application", jobApplication);
        return result;
    }

    private JSONObject serializeContact(Contact inContact) throws JSONException {
        JSONObject result = new JSONObject();
        // The title field holds the name title's API value; a null name title throws
        // NullPointerException here.
        result.put("title", inContact.getNameTitle().getApiValue());
        result.put("first_name", inContact.getFirstName());
        result.put("last_name", inContact.getLastName());
        result.put("phone", inContact.getPhone());
        result.put("email", inContact.getEmail());
        return result;
    }
}
