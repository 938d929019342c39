/*
 * Describes a single-choice question with an id, description text and a list of options. The
 * Builder requires all three and at least two options, then the private constructor hands id and
 * description to the Question base with the radio type. Parcelling writes id, description and the
 * typed option list, and the Parcel constructor reads them back in that order using
 * Option.CREATOR.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.List;

public class RadioQuestion extends Question implements Parcelable {

	public static class Builder {
		private String mId;
		private String mDescription;
		private List<Option> mOptions;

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

		public Builder options(List<Option> inOptions) {
			mOptions = inOptions;
			return this;
		}

		public RadioQuestion build() {
			Preconditions.checkNotNull(mId, "ID null for RadioQuestion.");
			Preconditions.checkNotNull(mDescription, "Description null for RadioQuestion.");
			Preconditions.checkNotNull(mOptions, "Options null for RadioQuestion.");
			// Runs after the null check, so size() cannot fail on null; a one-option list is
			// rejected here with IllegalStateException.
			Preconditions.checkState(mOptions.size() > 1,
					"Radio questions should have at least two options.");
			return new RadioQuestion(mId, mDescription, mOptions);
		}
	}

	protected final List<Option> mOptions;

	private RadioQuestion(String inId, String inDescription, List<Option> inOptions) {
		super(Type.TYPE_RADIO, inId, inDescription);
		// Keeps the caller's list object itself, so later changes to that list show through
		// getOptions.
		mOptions = inOptions;
	}

	public List<Option> getOptions() {
		return mOptions;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeString(mId);
		inDest.writeString(mDescription);
		inDest.writeTypedList(mOptions);
	}

	private RadioQuestion(Parcel inParcel) {
		// Java evaluates arguments left to right, so the first readString yields the id and the
		// second the description, matching writeToParcel.
		super(Type.TYPE_RADIO, inParcel.readString(), inParcel.readString());
		mOptions = inParcel.createTypedArrayList(Option.CREATOR);
	}

	public static final Creator<RadioQuestion> CREATOR = new Creator<RadioQuestion>() {
		@Override
		public RadioQuestion createFromParcel(Parcel inParcel) {
			return new RadioQuestion(inParcel);
		}

		@Override
		public RadioQuestion[] newArray(int size) {
			return new RadioQuestion[size];
		}
	};
}
