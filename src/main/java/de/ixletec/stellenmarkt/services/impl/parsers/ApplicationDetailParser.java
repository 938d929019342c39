/*
 * Turns a job-application JSON response into a JobApplication made of an Application and an
 * optional ShortJob. parseJobApplication reads the required "job_application" object and passes
 * any "job" object to ShortJobParser. parseApplication reads the timestamp, status, optional
 * contact and the "answers" array. It reads each array element twice, once as an answer and once
 * as a question, and both passes dispatch on the element's "type" string. Missing required keys
 * raise JSONException from the org.json getters, while an unrecognised type produces a null list
 * entry. The parser keeps no state between calls.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Application;
import de.ixletec.stellenmarkt.services.impl.responses.JobApplication;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.applicationform.Answer;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxAnswer;
import de.ixletec.stellenmarkt.types.applicationform.CheckboxQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Contact;
import de.ixletec.stellenmarkt.types.applicationform.Option;
import de.ixletec.stellenmarkt.types.applicationform.Question;
import de.ixletec.stellenmarkt.types.applicationform.RadioAnswer;
import de.ixletec.stellenmarkt.types.applicationform.RadioQuestion;
import de.ixletec.stellenmarkt.types.applicationform.Range;
import de.ixletec.stellenmarkt.types.applicationform.ScaleAnswer;
import de.ixletec.stellenmarkt.types.applicationform.ScaleQuestion;
import de.ixletec.stellenmarkt.types.applicationform.TextAnswer;
import de.ixletec.stellenmarkt.types.applicationform.TextQuestion;
import de.ixletec.stellenmarkt.types.applicationoverview.Entry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extracts all necessary values out of an jobApplicationJSON object, parses
 * them and creates an Application object.
 *
 */
public class ApplicationDetailParser {

	/**
	 * Parsers the object
	 *
	 * @param jobApplicationJSON
	 *            the object which will be parsed
	 * @return the parsed object
	 */
	public final JobApplication parseJobApplication(final JSONObject jobApplicationJSON) throws JSONException, ParseException {
		// "job_application" is required: getJSONObject throws JSONException when the key is
		// missing or does not hold an object.
		final Application application = parseApplication(jobApplicationJSON.getJSONObject("job_application"));
		ShortJob job = null;
		final ShortJobParser jobParser = new ShortJobParser();

		// The isNull check keeps a JSON null "job" away from getJSONObject, which would throw on
		// it. In that case, or when the key is absent, the JobApplication gets a null job.
		if (jobApplicationJSON.has("job") && !jobApplicationJSON.isNull("job")) {
			job = jobParser.parse(jobApplicationJSON.getJSONObject("job"));
		}

		return new JobApplication(application, job);
	}

	/**
	 * Both lists are filled from the same "answers" elements in the same order, so answers.get(i)
	 * and questions.get(i) always describe the same element and the two lists have equal length.
	 */
	private Application parseApplication(final JSONObject applicationJSON) throws JSONException, ParseException {
		final long createdAt = applicationJSON.getLong("created_at");
		final Entry.Status status = Entry.Status.getStatusFromString(applicationJSON.getString("status"));
		Contact contact = null;

		// Contact stays null when the key is absent.
		if (applicationJSON.has("contact")) {
			contact = parseContact(applicationJSON.getJSONObject("contact"));
		}

		final List<Answer> answers = new ArrayList<Answer>();
		final List<Question> questions = new ArrayList<Question>();
		final JSONArray answerJSONArray = applicationJSON.getJSONArray("answers");
		int i;
		// The first pass builds answers and the second builds questions over the same array,
		// reusing the index i. Either list may contain null where a type is not matched.
		for (i = 0; i < answerJSONArray.length(); i++) {
			answers.add(parseAnswer(answerJSONArray.getJSONObject(i)));
		}

		for (i = 0; i < answerJSONArray.length(); i++) {
			questions.add(parseQuestion(answerJSONArray.getJSONObject(i)));
		}

		// createdAt goes to Date unscaled, so it is treated as milliseconds since the epoch.
		return new Application(new Date(createdAt), status, contact, answers, questions);
	}

	/**
	 * All five keys are required strings. The title string is mapped to a NameTitle through
	 * Contact.NameTitle.fromApiValue before building.
	 */
	private Contact parseContact(final JSONObject contactJSON) throws JSONException {
		final String nameTitleApiValue = contactJSON.getString("title");
		final String firstname = contactJSON.getString("first_name");
		final String lastname = contactJSON.getString("last_name");
		final String phone = contactJSON.getString("phone");
		final String email = contactJSON.getString("email");

		return new Contact.Builder().nameTitle(Contact.NameTitle.fromApiValue(nameTitleApiValue))
				.firstName(firstname).lastName(lastname).phone(phone).email(email).build();
	}

	/**
	 * Dispatches on the element's "type". The default branch returns null, and the caller adds
	 * that null to the answers list unchanged.
	 */
	private Answer parseAnswer(final JSONObject answersJSON) throws JSONException {
		Answer answer;

		switch (Question.Type.getTypeFromString(answersJSON.getString("type"))) {
			case TYPE_TEXT:
				answer = parseTextAnswer(answersJSON);
				break;
			case TYPE_RADIO:
				answer = parseRadioAnswer(answersJSON);
				break;
			case TYPE_CHECKBOX:
				answer = parseCheckBoxAnswer(answersJSON);

				break;
			case TYPE_SCALE:
				answer = parseScaleAnswer(answersJSON);
				break;
			default:
				answer = null;
				break;
		}

		return answer;
	}

	/**
	 * Needs the element's "id" and its free-text "value".
	 */
	private TextAnswer parseTextAnswer(final JSONObject answersJSON) throws JSONException {
		final TextAnswer.Builder textAnswerBuilder = new TextAnswer.Builder().id(answersJSON.getString("id"))
				.answer(answersJSON.getString("value"));


		return textAnswerBuilder.build();
	}

	/**
	 * Scans the options for an id equal to "selected", ignoring case, and stores the option's own
	 * spelling. The last match wins, and the result is the empty string if nothing matches.
	 * Example: selected "B2" with option ids "a1" and "b2" gives answerId "b2".
	 */
	private RadioAnswer parseRadioAnswer(final JSONObject answersJSON) throws JSONException {
		String answerId = "";
		final JSONArray optionsJSONArray = answersJSON.getJSONArray("options");
		final String selectedValue = answersJSON.getString("selected");

		for (int i = 0; i < optionsJSONArray.length(); i++) {
			if (selectedValue.equalsIgnoreCase(optionsJSONArray.getJSONObject(i).getString("id"))) {
				answerId = optionsJSONArray.getJSONObject(i).getString("id");
			}
		}

		// The question id is the answer element's own "id", not an option id.
		final RadioAnswer.Builder radioAnswerBuilder = new RadioAnswer.Builder().answerId(answerId).questionId(answersJSON.getString("id"));

		return radioAnswerBuilder.build();
	}

	/**
	 * The outer loop runs over options and the inner loop over selections, so the result follows
	 * option order. A selection with no matching option is dropped, and a repeated selection adds
	 * the id twice. Example: options [x, y] with selected ["Y", "x"] gives ["x", "y"].
	 */
	private CheckboxAnswer parseCheckBoxAnswer(final JSONObject answersJSON) throws JSONException {
		final List<String> selectedValue = new ArrayList<>();
		final JSONArray checkboxJSONArray = answersJSON.getJSONArray("options");
		final JSONArray selectedJSONArray = answersJSON.getJSONArray("selected");

		for (int i = 0; i < checkboxJSONArray.length(); i++) {
			for (int ii = 0; ii < selectedJSONArray.length(); ii++) {
				final String selected = selectedJSONArray.getString(ii);

				if (selected.equalsIgnoreCase(checkboxJSONArray.getJSONObject(i).getString("id"))) {
					selectedValue.add(checkboxJSONArray.getJSONObject(i).getString("id"));
				}
			}
		}

		final CheckboxAnswer.Builder checkboxAnswerBuilder = new CheckboxAnswer.Builder().id(answersJSON.getString("id")).values(selectedValue);

		return checkboxAnswerBuilder.build();
	}

	/**
	 * Every option contributes its id and integer "value" to the builder in array order, whether
	 * or not it was chosen. An option without a "value" makes getInt throw.
	 */
	private ScaleAnswer parseScaleAnswer(final JSONObject answersJSON) throws JSONException {
		final ScaleAnswer.Builder scaleAnswerBuilder = new ScaleAnswer.Builder().questionId(answersJSON.getString("id"));
		final JSONArray optionsJSONArray = answersJSON.getJSONArray("options");

		for (int i = 0; i < optionsJSONArray.length(); i++) {
			scaleAnswerBuilder.addAnswer(optionsJSONArray.getJSONObject(i).getString("id"), optionsJSONArray.getJSONObject(i).getInt("value"));
		}

		return scaleAnswerBuilder.build();
	}

	/**
	 * Applies the same type dispatch as parseAnswer to the same element, so each answer pairs with
	 * a question of matching kind. An unknown type yields null here, whereas ApplicationFormParser
	 * throws.
	 */
	private Question parseQuestion(final JSONObject questionJSON) throws JSONException {
		Question question;

		switch (Question.Type.getTypeFromString(questionJSON.getString("type"))) {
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
				question = null;
				break;
		}

		return question;
	}

	/**
	 * A text question needs "placeholder" in addition to id and description.
	 */
	private TextQuestion createTextQuestion(final JSONObject questionJSON) throws JSONException {
		final TextQuestion.Builder textQuestionBuilder = new TextQuestion.Builder().id(questionJSON.getString("id"))
				.description(questionJSON.getString("description")).placeholder(questionJSON.getString("placeholder"));

		return textQuestionBuilder.build();
	}

	/**
	 * Options keep their array order, and an empty "options" array gives an empty list.
	 */
	private RadioQuestion createRadioQuestion(final JSONObject questionJSON) throws JSONException {
		final RadioQuestion.Builder radioQuestionBuilder = new RadioQuestion.Builder().id(questionJSON.getString("id"))
				.description(questionJSON.getString("description"));
		final List<Option> options = new ArrayList<Option>();
		final JSONArray optionsJSONArray = questionJSON.getJSONArray("options");

		for (int i = 0; i < optionsJSONArray.length(); i++) {
			options.add(createOption(optionsJSONArray.getJSONObject(i)));
		}

		radioQuestionBuilder.options(options);

		return radioQuestionBuilder.build();
	}

	/**
	 * Builds options the same way as the radio case; only the question type differs.
	 */
	private CheckboxQuestion createCheckboxQuestion(final JSONObject questionJSON) throws JSONException {
		final CheckboxQuestion.Builder checkboxQuestionBuilder = new CheckboxQuestion.Builder().id(questionJSON.getString("id"))
				.description(questionJSON.getString("description"));
		final List<Option> options = new ArrayList<Option>();
		final JSONArray optionsJSONArray = questionJSON.getJSONArray("options");

		for (int i = 0; i < optionsJSONArray.length(); i++) {
			options.add(createOption(optionsJSONArray.getJSONObject(i)));
		}

		checkboxQuestionBuilder.options(options);

		return checkboxQuestionBuilder.build();
	}

	/**
	 * Besides options, a scale question needs a "range" object with integer "max" and "min". That
	 * object is looked up once for each bound.
	 */
	private ScaleQuestion createScaleQuestion(final JSONObject questionJSON) throws JSONException {
		final ScaleQuestion.Builder scaleQuestionBuilder = new ScaleQuestion.Builder().id(questionJSON.getString("id"))
				.description(questionJSON.getString("description"));
		final List<Option> options = new ArrayList<Option>();
		final JSONArray optionsJSONArray = questionJSON.getJSONArray("options");
		int i;

		for (i = 0; i < optionsJSONArray.length(); i++) {
			options.add(createOption(optionsJSONArray.getJSONObject(i)));
		}

		scaleQuestionBuilder.options(options);

		final Range.Builder rangeBuilder = new Range.Builder().max(questionJSON.getJSONObject("range").getInt("max"))
				.min(questionJSON.getJSONObject("range").getInt("min"));

		scaleQuestionBuilder.range(rangeBuilder.build());

		return scaleQuestionBuilder.build();
	}

	/**
	 * Every option needs a string "id" and a string "label".
	 */
	private Option createOption(final JSONObject optionsJSON) throws JSONException {
		final Option.Builder optionBuilder = new Option.Builder().id(optionsJSON.getString("id"))
				.label(optionsJSON.getString("label"));

		return optionBuilder.build();
	}
}
