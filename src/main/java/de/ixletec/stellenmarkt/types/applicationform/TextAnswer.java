/*
 * Holds free-text input for a question. A Builder throws NullPointerException when the id or the
 * text is missing. The id goes to the Answer base with the text type, getAnswerJson wraps the text
 * under "value", and the Parcelable methods write and read id then text in matching order.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public class TextAnswer extends Answer implements Parcelable {

	public static class Builder {
		private String mId;
		private String mAnswer;

		public Builder() {
		}

		public Builder id(@NonNull String inId) {
			mId = inId;
			return this;
		}

		public Builder answer(@NonNull String inAnswer) {
			mAnswer = inAnswer;
			return this;
		}

		public TextAnswer build() {
			Preconditions.checkNotNull(mId, "Id is null for TextAnswer");
			Preconditions.checkNotNull(mAnswer, "Answer is null for TextAnswer");
			return new TextAnswer(mId, mAnswer);
		}
	}

	private final String mAnswer;

	private TextAnswer(String inId, String inAnswer) {
		super(inId, Question.Type.TYPE_TEXT);
		mAnswer = inAnswer;
	}

	public String getAnswer() {
		return mAnswer;
	}

	@Override
	public JSONObject getAnswerJson() throws JSONException {
		// For the text "hello" the result is {"value":"hello"}; the id is not part of this object.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("value", mAnswer);
		return jsonObject;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeString(mId);
		inDest.writeString(mAnswer);
	}

	private TextAnswer(Parcel inParcel) {
		super(inParcel.readString(), Question.Type.TYPE_TEXT);
		mAnswer = inParcel.readString();
	}

	public static final Creator<TextAnswer> CREATOR = new Creator<TextAnswer>() {
		@Override
		public TextAnswer createFromParcel(Parcel inParcel) {
			return new TextAnswer(inParcel);
		}

		@Override
		public TextAnswer[] newArray(int size) {
			return new TextAnswer[size];
		}
	};
}
