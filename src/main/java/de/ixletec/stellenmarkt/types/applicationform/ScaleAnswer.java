/*
 * Collects integer values keyed by answer id for one scale question. The Builder gathers entries
 * into a HashMap and requires only the question id, so an answer with no entries is allowed.
 * getAnswerJson nests the map under "values". The Parcelable code writes the entry count followed
 * by key and value pairs, which the Parcel constructor reads into a new map.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ScaleAnswer extends Answer implements Parcelable {

	public static class Builder {
		private String mQuestionId;
		private Map<String, Integer> mAnswers;

		public Builder() {
			mAnswers = new HashMap<>();
		}

		public Builder questionId(String inQuestionId) {
			mQuestionId = inQuestionId;
			return this;
		}

		public Builder addAnswer(String inAnswerId, int inValue) {
			// A repeated id replaces its earlier value: addAnswer("a", 3) then addAnswer("a", 5)
			// leaves {"a": 5}.
			mAnswers.put(inAnswerId, inValue);
			return this;
		}

		public ScaleAnswer build() {
			Preconditions.checkNotNull(mQuestionId);
			return new ScaleAnswer(mQuestionId, mAnswers);
		}
	}

	protected final Map<String, Integer> mAnswers;

	private ScaleAnswer(String inId, Map<String, Integer> inAnswers) {
		super(inId, Question.Type.TYPE_SCALE);
		mAnswers = inAnswers;
	}

	@Override
	public JSONObject getAnswerJson() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// The map's entries are copied into a JSONObject, so {"a": 5} becomes {"values": {"a":
		// 5}}, and an empty map gives {"values": {}}.
		JSONObject answers = new JSONObject(mAnswers);
		jsonObject.put("values", answers);
		return jsonObject;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeString(mId);
		// The count goes first so the reader knows how many pairs follow; HashMap iteration order
		// varies, but the rebuilt map does not depend on it.
		inDest.writeInt(mAnswers.size());
		for (String key : mAnswers.keySet()) {
			inDest.writeString(key);
			inDest.writeInt(mAnswers.get(key));
		}
	}

	private ScaleAnswer(Parcel inParcel) {
		super(inParcel.readString(), Question.Type.TYPE_SCALE);
		int size = inParcel.readInt();
		mAnswers = new HashMap<>(size);
		for (int i = 0; i < size; i++) {
			mAnswers.put(inParcel.readString(), inParcel.readInt());
		}
	}

	public static final Creator<ScaleAnswer> CREATOR = new Creator<ScaleAnswer>() {
		@Override
		public ScaleAnswer createFromParcel(Parcel inParcel) {
			return new ScaleAnswer(inParcel);
		}

		@Override
		public ScaleAnswer[] newArray(int size) {
			return new ScaleAnswer[size];
		}
	};

	public Map<String, Integer> getAnswers() {
		return mAnswers;
	}
}
