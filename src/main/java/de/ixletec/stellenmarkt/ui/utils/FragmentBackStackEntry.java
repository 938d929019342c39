/*
 * Immutable record of a back stack entry (fragment tag, drawer position, first-level flag and
 * name) that can be written to a Parcel and rebuilt from one. writeToParcel and the private Parcel
 * constructor handle the four fields in the same order. Changing the order in one but not the
 * other would shift values into the wrong fields.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentBackStackEntry implements Parcelable {

    private final String mFragmentTag;

    private final int mDrawerPosition;
    private final boolean mIsFirstLevel;
    private final String mName;

    public FragmentBackStackEntry(String inFragmentTag, int inDrawerPosition, boolean inIsFirstLevel, String inName) {
        mFragmentTag = inFragmentTag;
        mDrawerPosition = inDrawerPosition;
        mIsFirstLevel = inIsFirstLevel;
        mName = inName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    private FragmentBackStackEntry(Parcel in) {
        mFragmentTag = in.readString();
        mDrawerPosition = in.readInt();
        // The boolean travels as an int: 1 means true, any other value means false.
        mIsFirstLevel = in.readInt() == 1;
        mName = in.readString();
    }

    public int getDrawerPosition() {
        return mDrawerPosition;
    }

    public boolean isFirstLevel() {
        return mIsFirstLevel;
    }

    public String getFragmentTag() {
        return mFragmentTag;
    }

    public String getName() {
        return mName;
    }

    /*
        Parcelable Methods
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public FragmentBackStackEntry createFromParcel(Parcel in) {
            return new FragmentBackStackEntry(in);
        }

        @Override
        public FragmentBackStackEntry[] newArray(int size) {
            return new FragmentBackStackEntry[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFragmentTag);
        dest.writeInt(mDrawerPosition);
        // Written as 1 or 0 to match the int read in the Parcel constructor.
        dest.writeInt(mIsFirstLevel ? 1 : 0);
        dest.writeString(mName);
    }
}
