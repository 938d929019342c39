/*
 * Holds the option a user picked for a single-choice question. A Builder rejects a missing
 * question id or answer id with a NullPointerException. The question id goes to the Answer base
 * with the radio type, and getAnswerJson emits only the chosen option id. The Parcelable methods
 * write and read the two strings in the same order.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public class RadioAnswer extends Answer implements Parcelable {

	public static class Builder {
		private String mQuestionId;
		private String mAnswerId;

		public Builder() {
		}

		public Builder questionId(String inQuestionId) {
			mQuestionId = inQuestionId;
			return this;
		}

		public Builder answerId(String inAnswerId) {
			mAnswerId = inAnswerId;
			return this;
		}

		public RadioAnswer build() {
			Preconditions.checkNotNull(mQuestionId, "Question id null in RadioAnswer");
			Preconditions.checkNotNull(mAnswerId, "Answer id null in RadioAnswer");
			return new RadioAnswer(mQuestionId, mAnswerId);
		}
	}

	/**
	 * Id of the chosen option; the question's own id lives in the inherited mId.
	 */
	protected final String mAnswerId;

	private RadioAnswer(String inId, String inAnswerId) {
		super(inId, Question.Type.TYPE_RADIO);
		mAnswerId = inAnswerId;
	}

	@Override
	public JSONObject getAnswerJson() throws JSONException {
		// For answer id "opt2" the result is {"id":"opt2"}; the question id is not part of this
		// object.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", mAnswerId);
		return jsonObject;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeString(mId);
		inDest.writeString(mAnswerId);
	}

	/**
	 * Reads in the order writeToParcel wrote them, question id first and answer id second;
	 * changing only one side swaps the two values.
	 */
	private RadioAnswer(Parcel inParcel) {
		super(inParcel.readString(), Question.Type.TYPE_RADIO);
		mAnswerId = inParcel.readString();
	}

	public static final Creator<RadioAnswer> CREATOR = new Creator<RadioAnswer>() {
		@Override
		public RadioAnswer createFromParcel(Parcel inParcel) {
			return new RadioAnswer(inParcel);
		}

		@Override
		public RadioAnswer[] newArray(int size) {
			return new RadioAnswer[size];
		}
	};

	public String getAnswerId() {
		return mAnswerId;
	}
}
