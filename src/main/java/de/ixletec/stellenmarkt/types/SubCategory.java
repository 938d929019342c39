/*
 * Parcelable category entry with an id, a title and a parent category id, exposing the title as
 * its name through Named. Instances sort by parent id first, then by id.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

public class SubCategory implements Parcelable, Named, Comparable<SubCategory> {

	public static final Parcelable.Creator<SubCategory> CREATOR = new Parcelable.Creator<SubCategory>() {
		@Override
		public SubCategory createFromParcel(Parcel in) {
			return new SubCategory(in);
		}

		@Override
		public SubCategory[] newArray(int size) {
			return new SubCategory[size];
		}
	};
    private final int mId;
    private final String mTitle;
    private final int mParentCategoryId;

    private SubCategory(int inId, String inTitle, int inParentCategoryId) {
        mId = inId;
        mTitle = inTitle;
        mParentCategoryId = inParentCategoryId;
    }

    public int getId() {
        return mId;
    }

    public int getParentCategoryId() {
        return mParentCategoryId;
    }

	/**
	 * Reads the three fields in the order writeToParcel writes them.
	 */
	SubCategory(Parcel in) {
		mId = in.readInt();
		mTitle = in.readString();
		mParentCategoryId = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mId);
		dest.writeString(mTitle);
		dest.writeInt(mParentCategoryId);
	}

	/**
	 * Compares parent ids first and falls back to ids; signum limits the result to -1, 0 or 1.
	 * Parent 2 id 5 against parent 3 id 1 gives -1 without looking at ids, and ids 8 and 6 under
	 * the same parent give 1.
	 */
	@Override
	public int compareTo(@NonNull SubCategory inAnother) {
		if(mParentCategoryId != inAnother.mParentCategoryId)
			return Integer.signum(Integer.valueOf(mParentCategoryId).compareTo(inAnother.mParentCategoryId));

		return Integer.signum(Integer.valueOf(mId).compareTo(inAnother.mId));
	}

	@Override
	public String getName() {
		return mTitle;
	}

	/**
	 * Unset ids default to 0, since int fields cannot be null; only a missing title makes build
	 * throw.
	 */
	public static class Builder {
        private int mId;
        private String mTitle;
        private int mParentCategoryId;

        public Builder id(final int inId) {
            mId = inId;
            return this;
        }

        public Builder title(final String inTitle) {
            mTitle = inTitle;
            return this;
        }

        public Builder parentCategoryId(int inParentCategoryId) {
            mParentCategoryId = inParentCategoryId;
            return this;
        }

        public SubCategory build() {
            checkNotNull(mId);
            checkNotNull(mTitle);
            checkNotNull(mParentCategoryId);
            return new SubCategory(mId, mTitle, mParentCategoryId);
        }
    }

}
