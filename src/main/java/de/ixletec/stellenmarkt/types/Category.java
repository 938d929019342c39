/*
 * Immutable category record holding id, name, icon URL, job count, ad settings, navigation colour
 * and child and subcategory flags. It is created through Builder or restored from a Parcel via
 * CREATOR. writeToParcel and the private Parcel constructor share one field order, and booleans
 * travel as single bytes, so both sides must change together.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public final class Category implements Parcelable {
    private final int mCategoryId;
    private final String mName;
    private final String mIconUrl;
    private final int mJobCount;
    private final boolean mHasCategoryChild;
    private final boolean mShowAds;
    private final String mAdKey;
    private final int mNavColor;
    private final boolean mIsSubcategory;

    private Category(int inInCategoryId, String inName, String inIconUrl, int inJobCount, boolean inHasCategoryChild,
                     boolean inShowAds, String inAdKey, int inNavColor, boolean inIsSubcategory) {
        mCategoryId = inInCategoryId;
        mName = inName;
        mIconUrl = inIconUrl;
        mJobCount = inJobCount;
        mHasCategoryChild = inHasCategoryChild;
        mShowAds = inShowAds;
        mAdKey = inAdKey;
        mNavColor = inNavColor;
        mIsSubcategory = inIsSubcategory;
    }

    /**
     * Reads in the same order writeToParcel writes; any non-zero byte counts as true, which
     * matches the 1 or 0 bytes written.
     */
    private Category(Parcel inParcel) {
        mCategoryId = inParcel.readInt();
        mName = inParcel.readString();
        mIconUrl = inParcel.readString();
        mJobCount = inParcel.readInt();
        mHasCategoryChild = inParcel.readByte() != 0;
        mShowAds = inParcel.readByte() != 0;
        mAdKey = inParcel.readString();
        mNavColor = inParcel.readInt();
        mIsSubcategory = inParcel.readByte() != 0;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public String getName() {
        return mName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public int getJobCount() {
        return mJobCount;
    }

    public boolean hasCategoryChild() {
        return mHasCategoryChild;
    }

    public boolean isShowAds() {
        return mShowAds;
    }

    public String getAdKey() {
        return mAdKey;
    }

    public int getNavColor() {
        return mNavColor;
    }

    public boolean isSubcategory() {
        return mIsSubcategory;
    }

    /**
     * Fields start at Java defaults (0, null, false), so any value never set keeps its default
     * unless build rejects it.
     */
    public static class Builder {
        private int mCategoryId;
        private String mName;
        private String mIconUrl;
        private int mJobCount;
        private boolean mHasCategoryChild;
        private boolean mShowAds;
        private String mAdKey;
        private int mNavColor;
        private boolean mIsSubcategory;

        public Builder categoryId(int inCategoryId) {
            mCategoryId = inCategoryId;
            return this;
        }

        public Builder name(String inName) {
            mName = inName;
            return this;
        }

        public Builder iconUrl(String inIconUrl) {
            mIconUrl = inIconUrl;
            return this;
        }

        public Builder jobCount(int inJobCount) {
            mJobCount = inJobCount;
            return this;
        }

        public Builder hasCategoryChild(boolean inHasCategoryChild) {
            mHasCategoryChild = inHasCategoryChild;
            return this;
        }

        public Builder showAds(boolean inShowAds) {
            mShowAds = inShowAds;
            return this;
        }

        public Builder adKey(String inAdKey) {
            mAdKey = inAdKey;
            return this;
        }

        public Builder navColor(int inNavColor) {
            mNavColor = inNavColor;
            return this;
        }

        public Builder subcategory(boolean inSubcategory) {
            mIsSubcategory = inSubcategory;
            return this;
        }

        /**
         * Only the name, icon URL and ad key checks can fail. The int and boolean fields are boxed
         * before checkNotNull and are never null, so unset ones stay 0 or false, and
         * mIsSubcategory is not checked at all.
         */
        public Category build() {
            Preconditions.checkNotNull(mCategoryId);
            Preconditions.checkNotNull(mName);
            Preconditions.checkNotNull(mIconUrl);
            Preconditions.checkNotNull(mJobCount);
            Preconditions.checkNotNull(mHasCategoryChild);
            Preconditions.checkNotNull(mShowAds);
            Preconditions.checkNotNull(mAdKey);
            Preconditions.checkNotNull(mNavColor);
            return new Category(mCategoryId, mName, mIconUrl, mJobCount, mHasCategoryChild, mShowAds, mAdKey, mNavColor,
                    mIsSubcategory);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0 bytes; this order is the layout the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {
        inParcel.writeInt(mCategoryId);
        inParcel.writeString(mName);
        inParcel.writeString(mIconUrl);
        inParcel.writeInt(mJobCount);
        inParcel.writeByte((byte) (mHasCategoryChild ? 1 : 0));
        inParcel.writeByte((byte) (mShowAds ? 1 : 0));
        inParcel.writeString(mAdKey);
        inParcel.writeInt(mNavColor);
        inParcel.writeByte((byte) (mIsSubcategory ? 1 : 0));
    }

    /**
     * Hands the parcel to the private constructor; newArray supplies the typed array Android needs
     * when unparcelling arrays of categories.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Category createFromParcel(Parcel inParcel) {
            return new Category(inParcel);
        }

        @Override
        public Category[] newArray(int inSize) {
            return new Category[inSize];
        }
    };

}
