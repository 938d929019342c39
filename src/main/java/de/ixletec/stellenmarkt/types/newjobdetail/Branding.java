/*
 * Holds the display branding for a job: a header image URL plus background and text colors, all as
 * plain strings. Builder collects them without checks, and the Parcel constructor restores them in
 * the order writeToParcel writes them.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains the branding information
 */
public class Branding implements Parcelable {
    private final String mHeaderImageUrl;
    /**
     * Colors stay as unparsed text here, so an invalid value is not detected when the object is
     * built or unparcelled.
     */
    private final String mBackgroundColor;
    private final String mTextColor;

    private Branding(String inHeaderImageUrl,
                     String inBackgroundColor,
                     String inTextColor) {
        mHeaderImageUrl = inHeaderImageUrl;
        mBackgroundColor = inBackgroundColor;
        mTextColor = inTextColor;
    }

    /**
     * Must read header URL, background color and text color in that order. Because all three are
     * strings, swapping two reads or writes would silently swap the values rather than fail.
     */
    protected Branding(Parcel inParcel) {
        mHeaderImageUrl = inParcel.readString();
        mBackgroundColor = inParcel.readString();
        mTextColor = inParcel.readString();
    }

    public static final Creator<Branding> CREATOR = new Creator<Branding>() {
        @Override
        public Branding createFromParcel(Parcel inParcel) {
            return new Branding(inParcel);
        }

        @Override
        public Branding[] newArray(int inSize) {
            return new Branding[inSize];
        }
    };

    public String getHeaderImageUrl() {
        return mHeaderImageUrl;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getTextColor() {
        return mTextColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {
        inParcel.writeString(mHeaderImageUrl);
        inParcel.writeString(mBackgroundColor);
        inParcel.writeString(mTextColor);
    }

    public static class Builder {
        private String mHeaderImageUrl;
        private String mBackgroundColor;
        private String mTextColor;

        public Builder headerImageUrl(String inHeaderImageUrl) {
            mHeaderImageUrl = inHeaderImageUrl;
            return this;
        }

        public Builder backgroundColor(String inBackgroundColor) {
            mBackgroundColor = inBackgroundColor;
            return this;
        }

        public Builder textColor(String inTextColor) {
            mTextColor = inTextColor;
            return this;
        }

        /**
         * All three values may be null, and Parcel string writing and reading carries null
         * through.
         */
        public Branding build() {
            return new Branding(mHeaderImageUrl, mBackgroundColor, mTextColor);
        }
    }
}
