/*
 * Builds an ApplicationForm from a form JSON holding the apply url, job id, version and a
 * "questions" array. parse walks the array in order, and parseQuestion sends each element by its
 * "type" to one of four builders. Options and the scale range are read the same way as in
 * ApplicationDetailParser's question methods. An unrecognised type throws
 * IllegalArgumentException, so one bad question aborts the whole form instead of leaving a null
 * entry. The parser holds no state.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.ApplicationForm;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.types.applicationform.Question;
import de.ixletec.stellenmarkt.types.applicationform.RadioQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Range;
import de.ixletec.stellenmarkt.types.applicationform.ScaleQuestion;
import de.ixletec.stellenmarkt.types.applicationform.TextQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser for the application form
 */
public class ApplicationFormParser {

    /**
     * Parsers the JSON object and creates an applicationForm object
     */
    public ApplicationForm parse(final JSONObject applicationFormJSON) throws JSONException {
        // All three keys are required, and getInt throws JSONException when a value cannot be read
        // as an int.
        final String applyUrl = applicationFormJSON.getString("url");
        final int jobId = applicationFormJSON.getInt("job_id");
        final int version = applicationFormJSON.getInt("version");

        List<Question> questions = new ArrayList<>();

        final JSONArray questionJSONArray = applicationFormJSON.getJSONArray("questions");

        // Questions keep their array order, and an empty array yields a form with no questions.
        for(int i = 0; i < questionJSONArray.length(); i++) {
            questions.add(parseQuestion(questionJSONArray.getJSONObject(i)));
        }


        return new ApplicationForm(applyUrl, jobId, version, questions);
    }

    private Question parseQuestion(final JSONObject questionJSON) throws JSONException {
        Question question;
        final String typeString = questionJSON.getString("type");

        // The default branch throws the unchecked IllegalArgumentException rather than
        // JSONException, so a caller catching only JSONException will see it propagate.
        switch(Question.Type.getTypeFromString(typeString)) {
            case TYPE_TEXT:
                question = createTextQuestion(questionJSON);
                break;
            case TYPE_RADIO:
                question = createRadioQuestion(questionJSON);
                break;
            case TYPE_CHECKBOX:
                question = createCheckboxQuestion(questionJSON);
                break;
            case TYPE_SCALE:
                question = createScaleQuestion(questionJSON);
                break;
            default:
                throw new IllegalArgumentException("No such type supported: " + typeString);
        }

        return question;
    }

    /**
     * Text questions need "placeholder" as well as "id" and "description".
     */
    private TextQuestion createTextQuestion(JSONObject inQuestionJSON) throws JSONException {
        TextQuestion.Builder builder = new TextQuestion.Builder()
                .id(inQuestionJSON.getString("id"))
                .description(inQuestionJSON.getString("description"))
                .placeholder(inQuestionJSON.getString("placeholder"));

        return builder.build();
    }

    /**
     * Each option goes through createOption in array order. An empty "options" array gives an
     * empty list.
     */
    private RadioQuestion createRadioQuestion(JSONObject inQuestionJSON) throws JSONException {
        RadioQuestion.Builder builder = new RadioQuestion.Builder()
                .id(inQuestionJSON.getString("id"))
                .description(inQuestionJSON.getString("description"));

        List<Option> options = new ArrayList<>();
        final JSONArray optionJSONArray = inQuestionJSON.getJSONArray("options");

        for(int i = 0; i < optionJSONArray.length(); i++) {
            options.add(createOption(optionJSONArray.getJSONObject(i)));
        }

        builder.options(options);
        return builder.build();
    }

    private CheckboxQuestion createCheckboxQuestion(JSONObject inQuestionJSON) throws JSONException {
        CheckboxQuestion.Builder builder = new CheckboxQuestion.Builder()
                .id(inQuestionJSON.getString("id"))
                .description(inQuestionJSON.getString("description"));

        List<Option> options = new ArrayList<>();
        final JSONArray optionJSONArray = inQuestionJSON.getJSONArray("options");

        for(int i = 0; i < optionJSONArray.length(); i++) {
            options.add(createOption(optionJSONArray.getJSONObject(i)));
        }

        builder.options(options);
        return builder.build();
    }

    /**
     * The range object is fetched once into rangeJSON, and both "max" and "min" must be ints.
     */
    private ScaleQuestion createScaleQuestion(JSONObject inQuestionJSON) throws JSONException {
        ScaleQuestion.Builder builder = new ScaleQuestion.Builder()
                .id(inQuestionJSON.getString("id"))
                .description(inQuestionJSON.getString("description"));

        List<Option> options = new ArrayList<>();
        final JSONArray optionJSONArray = inQuestionJSON.getJSONArray("options");

        for(int i = 0; i < optionJSONArray.length(); i++) {
            options.add(createOption(optionJSONArray.getJSONObject(i)));
        }

        builder.options(options);

        final JSONObject rangeJSON = inQuestionJSON.getJSONObject("range");
        final Range.Builder rangeBuilder = new Range.Builder()
                .max(rangeJSON.getInt("max"))
                .min(rangeJSON.getInt("min"));

        builder.range(rangeBuilder.build());

        return builder.build();
    }

    /**
     * "id" and "label" are both required strings.
     */
    private Option createOption(JSONObject inOptionsJSON) throws JSONException {
        Option.Builder builder = new Option.Builder()
                .id(inOptionsJSON.getString("id"))
                .label(inOptionsJSON.getString("label"));

        return builder.build();
    }
}
