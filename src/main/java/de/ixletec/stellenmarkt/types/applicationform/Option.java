/*
 * Holds one option's id and label, which are immutable once built. Instances come from two places:
 * Builder checks that both values are set before it calls the private constructor, and CREATOR
 * rebuilds an option from a Parcel that writeToParcel filled.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

/**
 * One selectable option of a radio, checkbox or scale question: its id and label.
 */
public class Option implements Parcelable {

	public static class Builder {
		private String mId;
		private String mLabel;

		public Builder() {
		}

		public Builder id(String inId) {
			mId = inId;
			return this;
		}

		public Builder label(String inLabel) {
			mLabel = inLabel;
			return this;
		}

		/**
		 * Throws NullPointerException with the given message if id() or label() was never called
		 * or was given null.
		 */
		public Option build() {
			Preconditions.checkNotNull(mId, "ID null for Option.");
			Preconditions.checkNotNull(mLabel, "Label null for Option.");
			return new Option(mId, mLabel);
		}
	}

	private final String mId;
	private final String mLabel;

	private Option(String inId, String inLabel) {
		mId = inId;
		mLabel = inLabel;
	}

	public String getId() {
		return mId;
	}

	public String getLabel() {
		return mLabel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeString(mId);
		inDest.writeString(mLabel);
	}

	/**
	 * Reads the id, then the label, in the order writeToParcel writes them. Changing one order
	 * without the other swaps the two values.
	 */
	private Option(Parcel inParcel) {
		mId = inParcel.readString();
		mLabel = inParcel.readString();
	}

	public static final Creator<Option> CREATOR = new Creator<Option>() {
		@Override
		public Option createFromParcel(Parcel inParcel) {
			return new Option(inParcel);
		}

		@Override
		public Option[] newArray(int size) {
			return new Option[size];
		}
	};
}
