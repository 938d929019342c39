/*
 * Immutable colour and header-image settings stored as strings. Instances are created through
 * Builder or restored from a Parcel via CREATOR, and writeToParcel and the Parcel constructor
 * share one field order.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class Branding implements Parcelable {
    private final String mBackgroundColor;
    private final String mTextColor;
    private final String mHeaderImagePath;

    private Branding(String inBackgroundColor, String inTextColor, String inHeaderImagePath) {
        mBackgroundColor = inBackgroundColor;
        mTextColor = inTextColor;
        mHeaderImagePath = inHeaderImagePath;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; this path does not run the
     * Builder's null checks.
     */
    protected Branding(Parcel inIn) {
        mBackgroundColor = inIn.readString();
        mTextColor = inIn.readString();
        mHeaderImagePath = inIn.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        inDest.writeString(mBackgroundColor);
        inDest.writeString(mTextColor);
        inDest.writeString(mHeaderImagePath);
    }

    public static final Creator<Branding> CREATOR = new Creator<Branding>() {
        @Override
        public Branding createFromParcel(Parcel inIn) {
            return new Branding(inIn);
        }

        @Override
        public Branding[] newArray(int inSize) {
            return new Branding[inSize];
        }
    };

    public static class Builder {
        private String mBackgroundColor;
        private String mTextColor;
        private String mHeaderImagePath;

        public Builder backgroundColor(String inBackgroundColor) {
            mBackgroundColor = inBackgroundColor;
            return this;
        }

        public Builder textColor(String inTextColor) {
            mTextColor = inTextColor;
            return this;
        }

        public Builder headerImagePath(String inHeaderImagePath) {
            mHeaderImagePath = inHeaderImagePath;
            return this;
        }

        /**
         * All three values are required; the first one left unset makes build throw
         * NullPointerException.
         */
        public Branding build() {
            Preconditions.checkNotNull(mBackgroundColor);
            Preconditions.checkNotNull(mTextColor);
            Preconditions.checkNotNull(mHeaderImagePath);
            return new Branding(mBackgroundColor, mTextColor, mHeaderImagePath);
        }
    }
}
