/*
 * Describes a multiple-choice question and carries it across a Parcel. It is built through
 * Builder, which requires the id, the text and the options. The type TYPE_CHECKBOX is fixed in
 * both constructors, so only the id, text and options go into the parcel. The options keep their
 * given order, and CheckboxQuestionFragment relies on that order to match each box to its option.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * A multiple-choice question whose options are kept as the list given to the builder.
 */
public class CheckboxQuestion extends Question implements Parcelable {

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

		/**
		 * Throws NullPointerException naming the first missing field. An empty options list is
		 * accepted.
		 */
		public CheckboxQuestion build() {
			Preconditions.checkNotNull(mId, "ID null for CheckboxQuestion.");
			Preconditions.checkNotNull(mDescription, "Description null for CheckboxQuestion.");
			Preconditions.checkNotNull(mOptions, "Options null for CheckboxQuestion.");
			return new CheckboxQuestion(mId, mDescription, mOptions);
		}
	}

	protected final List<Option> mOptions;

	private CheckboxQuestion(String inId, String inDescription, List<Option> inOptions) {
		super(Type.TYPE_CHECKBOX, inId, inDescription);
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
		// The write order is id, description, options, and it must stay the same as the order the
		// parcel constructor reads.
		inDest.writeString(mId);
		inDest.writeString(mDescription);
		inDest.writeTypedList(mOptions);
	}

	private CheckboxQuestion(Parcel inParcel) {
		// Java evaluates arguments left to right, so the first readString gives the id and the
		// second gives the description, matching the write order.
		super(Type.TYPE_CHECKBOX, inParcel.readString(), inParcel.readString());
		// Each option is rebuilt through Option.CREATOR, the counterpart of writeTypedList above.
		mOptions = inParcel.createTypedArrayList(Option.CREATOR);
	}

	public static final Creator<CheckboxQuestion> CREATOR = new Creator<CheckboxQuestion>() {
		@Override
		public CheckboxQuestion createFromParcel(Parcel inParcel) {
			return new CheckboxQuestion(inParcel);
		}

		@Override
		public CheckboxQuestion[] newArray(int size) {
			return new CheckboxQuestion[size];
		}
	};
}
