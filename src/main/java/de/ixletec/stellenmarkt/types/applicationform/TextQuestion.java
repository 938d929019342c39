/*
 * Describes a free-text question with an id, description and placeholder string. The Builder
 * checks that id and description are set, then the private constructor passes them to the Question
 * base with the text type and keeps the placeholder itself. writeToParcel emits id, description
 * and placeholder as three strings, and the Parcel constructor reads them in that order.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class TextQuestion extends Question implements Parcelable {

	public static class Builder {
		private String mId;
		private String mDescription;
		private String mPlaceholder;

		public Builder() {
		}

		public Builder id(String inId) {
			mId = inId;
			return this;
		}

		public Builder description(String inDescription) {
			mDescription = inDescription;
			return this;
		}

		public Builder placeholder(String inPlaceholder) {
			mPlaceholder = inPlaceholder;
			return this;
		}

		public TextQuestion build() {
			Preconditions.checkNotNull(mId, "ID null for TextQuestion.");
			Preconditions.checkNotNull(mDescription, "Description null for TextQuestion.");
			Preconditions.checkNotNull(mDescription, "Placeholder null for TextQuestion.");
			return new TextQuestion(mId, mDescription, mPlaceholder);
		}
	}

	protected final String mPlaceholder;

	private TextQuestion(String inId, String inDescription, String inPlaceholder) {
		super(Type.TYPE_TEXT, inId, inDescription);
		mPlaceholder = inPlaceholder;
	}

	public String getPlaceholder() {
		return mPlaceholder;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeString(mId);
		inDest.writeString(mDescription);
		inDest.writeString(mPlaceholder);
	}

	private TextQuestion(Parcel inParcel) {
		// Arguments are evaluated left to right, so the id is read before the description,
		// mirroring writeToParcel; the placeholder must be read last.
		super(Type.TYPE_TEXT, inParcel.readString(), inParcel.readString());
		mPlaceholder = inParcel.readString();
	}

	public static final Creator<TextQuestion> CREATOR = new Creator<TextQuestion>() {
		@Override
		public TextQuestion createFromParcel(Parcel inParcel) {
			return new TextQuestion(inParcel);
		}

		@Override
		public TextQuestion[] newArray(int size) {
			return new TextQuestion[size];
		}
	};
}
