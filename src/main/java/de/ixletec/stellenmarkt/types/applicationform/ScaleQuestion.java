/*
 * Describes a question with an id, description, a list of options and a Range. The Builder rejects
 * missing fields and an empty option list, then passes id and description to the Question base
 * with the scale type. Parcelling writes id, description, the typed option list and the Range. The
 * Parcel constructor reads them back in that same order.
 */
package de.ixletec.stellenmarkt.types.applicationform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import java.util.List;

public class ScaleQuestion extends Question implements Parcelable {

	public static class Builder {
		private String mId;
		private String mDescription;
		private List<Option> mOptions;
		private Range mRange;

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

		public Builder range(Range inRange) {
			mRange = inRange;
			return this;
		}

		public ScaleQuestion build() {
			Preconditions.checkNotNull(mId, "ID null for ScaleQuestion.");
			Preconditions.checkNotNull(mDescription, "Description null for ScaleQuestion.");
			Preconditions.checkNotNull(mOptions, "Options null for ScaleQuestion.");
			// Unlike a radio question, a single option is accepted here; an empty list throws
			// IllegalStateException.
			Preconditions.checkState(mOptions.size() > 0,
					"Scale questions should have at least one option.");
			Preconditions.checkNotNull(mRange);
			return new ScaleQuestion(mId, mDescription, mOptions, mRange);
		}
	}

	protected final List<Option> mOptions;
	protected final Range mRange;

	private ScaleQuestion(String inId, String inDescription, List<Option> inOptions, Range inRange) {
		super(Type.TYPE_SCALE, inId, inDescription);
		mOptions = inOptions;
		mRange = inRange;
	}

	public List<Option> getOptions() {
		return mOptions;
	}

	public Range getRange() {
		return mRange;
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
		// writeParcelable records the Range's class name before its two ints, which lets
		// readParcelable find the matching Creator.
		inDest.writeParcelable(mRange, inFlags);
	}

	private ScaleQuestion(Parcel inParcel) {
		super(Type.TYPE_SCALE, inParcel.readString(), inParcel.readString());
		mOptions = inParcel.createTypedArrayList(Option.CREATOR);
		// Range's class loader is passed so the recorded class name can be resolved when the
		// Parcel is read.
		mRange = inParcel.readParcelable(Range.class.getClassLoader());
	}

	public static final Creator<ScaleQuestion> CREATOR = new Creator<ScaleQuestion>() {
		@Override
		public ScaleQuestion createFromParcel(Parcel inParcel) {
			return new ScaleQuestion(inParcel);
		}

		@Override
		public ScaleQuestion[] newArray(int size) {
			return new ScaleQuestion[size];
		}
	};
}
