package de.ixletec.stellenmarkt.types.applicationform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the answers: the id of the question answered and its type; getAnswerJson() gives the
 * value part sent to the API.
 */
public abstract class Answer {

	protected final String mId;
	protected final Question.Type mType;

	protected Answer(String inId, Question.Type inType) {
		mId = inId;
		mType = inType;
	}

	public String getId() {
		return mId;
	}

	public Question.Type getType() {
		return mType;
	}

	public abstract JSONObject getAnswerJson() throws JSONException;
}
