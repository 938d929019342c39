/*
 * Holds a checkbox answer: the question id and the ids of the chosen options. It is built through
 * Builder, which requires both values, turned into the value part of the API JSON, and carried
 * across a Parcel. Both constructors set the type to TYPE_CHECKBOX, so the type is never written
 * to the parcel.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer to a checkbox question: the question id plus the ids of all chosen options, tagged
 * TYPE_CHECKBOX.
 */
public class CheckboxAnswer extends Answer implements Parcelable {

	public static class Builder {
		private String mId;
		private List<String> mValues;

		public Builder() {
		}

		public Builder id(String inId) {
			mId = inId;
			return this;
		}

		public Builder values(List<String> inValues) {
			mValues = inValues;
			return this;
		}

		/**
		 * Both fields are required, and a missing one throws NullPointerException with the given
		 * message. An empty list passes and stands for nothing ticked.
		 */
		public CheckboxAnswer build() {
			Preconditions.checkNotNull(mId, "Id is null for CheckboxAnswer");
			Preconditions.checkNotNull(mValues, "Values are null for CheckboxAnswer");
			return new CheckboxAnswer(mId, mValues);
		}
	}

	protected final List<String> mValues;

	private CheckboxAnswer(String inId, List<String> inValues) {
		super(inId, Question.Type.TYPE_CHECKBOX);
		mValues = inValues;
	}

	public List<String> getValues() {
		return mValues;
	}

	@Override
	public JSONObject getAnswerJson() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// Example: values ["a", "b"] give {"ids":["a","b"]}, and an empty list gives {"ids":[]}.
		jsonObject.put("ids", new JSONArray(mValues));
		return jsonObject;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		// The id goes first and the list second, and the parcel constructor reads them back in
		// this same order.
		inDest.writeString(mId);
		inDest.writeStringList(mValues);
	}

	private CheckboxAnswer(Parcel inParcel) {
		super(inParcel.readString(), Question.Type.TYPE_CHECKBOX);
		// readStringList fills a list it is handed, so a fresh list is made before the read.
		mValues = new ArrayList<>();
		inParcel.readStringList(mValues);
	}

	public static final Creator<CheckboxAnswer> CREATOR = new Creator<CheckboxAnswer>() {
		@Override
		public CheckboxAnswer createFromParcel(Parcel inParcel) {
			return new CheckboxAnswer(inParcel);
		}

		@Override
		public CheckboxAnswer[] newArray(int size) {
			return new CheckboxAnswer[size];
		}
	};
}
