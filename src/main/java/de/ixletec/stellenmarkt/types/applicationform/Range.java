/*
 * Holds a minimum and maximum integer pair. A Builder checks that max is not below min, and both
 * ints are written to a Parcel in min-then-max order for the Parcel constructor to read back.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class Range implements Parcelable {

	public static class Builder {
		private int mMin;
		private int mMax;

		public Builder() {
		}

		public Builder min(int inMin) {
			mMin = inMin;
			return this;
		}

		public Builder max(int inMax) {
			mMax = inMax;
			return this;
		}

		public Range build() {
			// Equal bounds pass. Unset fields default to 0, so an empty Builder yields 0..0, while
			// min 5 with max 3 throws IllegalArgumentException.
			Preconditions.checkArgument(mMax >= mMin, "Max is not larger than Min. " + mMax + " >= " + mMin);
			return new Range(mMin, mMax);
		}
	}

	private final int mMin;
	private final int mMax;

	private Range(int inMin, int inMax) {
		this.mMin = inMin;
		this.mMax = inMax;
	}

	public int getMin() {
		return mMin;
	}

	public int getMax() {
		return mMax;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel inDest, int inFlags) {
		inDest.writeInt(mMin);
		inDest.writeInt(mMax);
	}

	private Range(Parcel inParcel) {
		mMin = inParcel.readInt();
		mMax = inParcel.readInt();
	}

	public static final Creator<Range> CREATOR = new Creator<Range>() {
		@Override
		public Range createFromParcel(Parcel inParcel) {
			return new Range(inParcel);
		}

		@Override
		public Range[] newArray(int size) {
			return new Range[size];
		}
	};
}
