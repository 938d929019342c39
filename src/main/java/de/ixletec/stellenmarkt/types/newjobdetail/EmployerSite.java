/*
 * Holds one employer location (address, contact channels and coordinates) as an immutable
 * Parcelable built through the nested Builder. The Builder's setters store values, and build
 * passes all ten to the private constructor. Strings are written directly with Parcel.writeString
 * and read with readString. lat and lon travel as floats and the zip as an int.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmployerSite implements Parcelable {

    /**
     * Unset string fields stay null. Unset lat, lon and zip stay 0, so a site built without
     * coordinates carries 0.0 for both.
     */
    public static class Builder {

        private String mCity;
        private String mCountry;
        private String mEmail;
        private String mFax;
        /**
         * Stored as float, whose step near 50 is about 0.000004, so coordinates keep roughly five
         * decimal places.
         */
        private float mLat;
        private float mLon;
        private String mPhone;
        private String mStreet;
        private String mHomePage;
        private int mZip;

        public Builder() {

        }

        public Builder city(final String inCity) {
            this.mCity = inCity;
            return this;
        }

        public Builder country(final String inCountry) {
            this.mCountry = inCountry;
            return this;
        }

        public Builder email(final String inEmail) {
            this.mEmail = inEmail;
            return this;
        }

        public Builder fax(final String inFax) {
            this.mFax = inFax;
            return this;
        }

        public Builder lat(final float inLat) {
            this.mLat = inLat;
            return this;
        }

        public Builder lon(final float inLon) {
            this.mLon = inLon;
            return this;
        }

        public Builder phone(final String inPhone) {
            this.mPhone = inPhone;
            return this;
        }

        public Builder street(final String inStreet) {
            this.mStreet = inStreet;
            return this;
        }

        public Builder homePage(final String inHomePage) {
            this.mHomePage = inHomePage;
            return this;
        }

        public Builder zip(final int inZip) {
            this.mZip = inZip;
            return this;
        }

        public EmployerSite build() {
            return new EmployerSite(mCity, mCountry, mEmail, mFax, mLat, mLon, mPhone, mStreet, mHomePage, mZip);
        }
    }

    private final String mCity;
    private final String mCountry;
    private final String mEmail;
    private final String mFax;
    private final float mLat;
    private final float mLon;
    private final String mPhone;
    private final String mStreet;
    private final String mHomePage;
    private final int mZip;

    private EmployerSite(final String inCity, final String inCountry, final String inEmail, final String inFax, final float inLat, final float inLon, final String inPhone,
                         final String inStreet, final String inHomePage, final int inZip) {
        this.mCity = inCity;
        this.mCountry = inCountry;
        this.mEmail = inEmail;
        this.mFax = inFax;
        this.mLat = inLat;
        this.mLon = inLon;
        this.mPhone = inPhone;
        this.mStreet = inStreet;
        this.mHomePage = inHomePage;
        this.mZip = inZip;
    }

    /**
     * Reads in the same sequence writeToParcel writes: four strings, two floats, three strings,
     * one int. A type or order mismatch shifts every later read.
     */
    protected EmployerSite(final Parcel pParcel) {
        this.mCity = pParcel.readString();
        this.mCountry = pParcel.readString();
        this.mEmail = pParcel.readString();
        this.mFax = pParcel.readString();
        this.mLat = pParcel.readFloat();
        this.mLon = pParcel.readFloat();
        this.mPhone = pParcel.readString();
        this.mStreet = pParcel.readString();
        this.mHomePage = pParcel.readString();
        this.mZip = pParcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString returns it as null, so unset strings
     * round-trip. The pI flags are ignored.
     */
    @Override
    public void writeToParcel(final Parcel pParcel, final int pI) {
        pParcel.writeString(this.mCity);
        pParcel.writeString(this.mCountry);
        pParcel.writeString(this.mEmail);
        pParcel.writeString(this.mFax);
        pParcel.writeFloat(this.mLat);
        pParcel.writeFloat(this.mLon);
        pParcel.writeString(this.mPhone);
        pParcel.writeString(this.mStreet);
        pParcel.writeString(this.mHomePage);
        pParcel.writeInt(this.mZip);
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns pI null
     * slots.
     */
    public static final Creator<EmployerSite> CREATOR = new Creator<EmployerSite>() {
        @Override
        public EmployerSite createFromParcel(final Parcel pParcel) {
            return new EmployerSite(pParcel);
        }

        @Override
        public EmployerSite[] newArray(final int pI) {
            return new EmployerSite[pI];
        }
    };

}
