/*
 * Holds a job posting's contact details as twelve optional strings, assembled through the nested
 * Builder and passed between Android components as a Parcelable. The Builder collects values
 * through chained setters, and build hands them to the private constructor, so a built instance
 * never changes. writeToParcel writes every field through ParcelableUtils.writeString. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads the same fields with
 * ParcelableUtils.getWritableString in the same order.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.utils.ParcelableUtils;

public final class Contact implements Parcelable {

    /**
     * Each setter stores its argument and returns this builder so calls can be chained. A setter
     * that is never called leaves its field null, and calling one twice keeps the last value.
     */
    public static class Builder {

        private String mInformation;
        private String mStreet;
        private String mHouseNumber;
        private String mZip;
        private String mCity;
        private String mPhone;
        private String mEMail;
        private String mHomepage;
        private String mName;
        private String mDepartment;
        private String mMobile;
        private String mFax;

        public Builder() {

        }

        public Builder information(final String inInformation) {
            this.mInformation = inInformation;
            return this;
        }

        public Builder street(final String inStreet) {
            this.mStreet = inStreet;
            return this;
        }

        public Builder houseNumber(final String inHouseNumber) {
            this.mHouseNumber = inHouseNumber;
            return this;
        }

        public Builder zip(final String inZip) {
            this.mZip = inZip;
            return this;
        }

        public Builder city(final String inCity) {
            this.mCity = inCity;
            return this;
        }

        public Builder phone(final String inPhone) {
            this.mPhone = inPhone;
            return this;
        }

        public Builder email(final String inEMail) {
            this.mEMail = inEMail;
            return this;
        }

        public Builder homepage(final String inHomepage) {
            this.mHomepage = inHomepage;
            return this;
        }

        public Builder name(final String inName) {
            this.mName = inName;
            return this;
        }

        public Builder department(final String inDepartment) {
            this.mDepartment = inDepartment;
            return this;
        }

        public Builder mobile(final String inMobile) {
            this.mMobile = inMobile;
            return this;
        }

        public Builder fax(final String inFax) {
            this.mFax = inFax;
            return this;
        }

        /**
         * Copies the builder's current values into a new Contact, so the builder can be changed
         * and built again without affecting instances already built.
         */
        public Contact build() {
            return new Contact(mInformation, mStreet, mHouseNumber, mZip, mCity, mPhone, mEMail, mHomepage, mName, mDepartment, mMobile, mFax);
        }
    }

    /**
     * All fields are final and set once by a constructor; the class has no setters.
     */
    private final String mInformation;
    private final String mStreet;
    private final String mHouseNumber;
    private final String mZip;
    private final String mCity;
    private final String mPhone;
    private final String mEMail;
    private final String mHomepage;
    private final String mName;
    private final String mDepartment;
    private final String mMobile;
    private final String mFax;

    private Contact(final String inInformation, final String inStreet, final String inHouseNumber, final String inZip, final String inCity, final String inPhone, final String inEMail,
                    final String inHomepage, final String inName, final String inDepartment, final String inMobile, final String inFax) {
        this.mInformation = inInformation;
        this.mStreet = inStreet;
        this.mHouseNumber = inHouseNumber;
        this.mZip = inZip;
        this.mCity = inCity;
        this.mPhone = inPhone;
        this.mEMail = inEMail;
        this.mHomepage = inHomepage;
        this.mName = inName;
        this.mDepartment = inDepartment;
        this.mMobile = inMobile;
        this.mFax = inFax;
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them: information,
     * street, house number, zip, city, phone, e-mail, homepage, name, department, mobile, fax.
     * Adding, removing or reordering a field must be done in both places, or every later value
     * lands in the wrong field.
     */
    protected Contact(final Parcel pParcel) {
        mInformation = ParcelableUtils.getWritableString(pParcel);
        mStreet = ParcelableUtils.getWritableString(pParcel);
        mHouseNumber = ParcelableUtils.getWritableString(pParcel);
        mZip = ParcelableUtils.getWritableString(pParcel);
        mCity = ParcelableUtils.getWritableString(pParcel);
        mPhone = ParcelableUtils.getWritableString(pParcel);
        mEMail = ParcelableUtils.getWritableString(pParcel);
        mHomepage = ParcelableUtils.getWritableString(pParcel);
        mName = ParcelableUtils.getWritableString(pParcel);
        mDepartment = ParcelableUtils.getWritableString(pParcel);
        mMobile = ParcelableUtils.getWritableString(pParcel);
        mFax = ParcelableUtils.getWritableString(pParcel);
    }

    public String getInformation() {
        return mInformation;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getHouseNumber() {
        return mHouseNumber;
    }

    public String getZip() {
        return mZip;
    }

    public String getCity() {
        return mCity;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getEMail() {
        return mEMail;
    }

    public String getHomepage() {
        return mHomepage;
    }

    public String getName() {
        return mName;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getFax() {
        return mFax;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the same ParcelableUtils helper pair as the Parcel constructor so each value
     * round-trips in its own slot; the pI flags are not used.
     */
    @Override
    public void writeToParcel(final Parcel pParcel, final int pI) {
        ParcelableUtils.writeString(pParcel, mInformation);
        ParcelableUtils.writeString(pParcel, mStreet);
        ParcelableUtils.writeString(pParcel, mHouseNumber);
        ParcelableUtils.writeString(pParcel, mZip);
        ParcelableUtils.writeString(pParcel, mCity);
        ParcelableUtils.writeString(pParcel, mPhone);
        ParcelableUtils.writeString(pParcel, mEMail);
        ParcelableUtils.writeString(pParcel, mHomepage);
        ParcelableUtils.writeString(pParcel, mName);
        ParcelableUtils.writeString(pParcel, mDepartment);
        ParcelableUtils.writeString(pParcel, mMobile);
        ParcelableUtils.writeString(pParcel, mFax);
    }

    /**
     * Android uses this to recreate a Contact from a Parcel; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(final Parcel pParcel) {
            return new Contact(pParcel);
        }

        // Returns an array of pI null slots, which the framework fills when reading arrays of
        // Contact.
        @Override
        public Contact[] newArray(final int pI) {
            return new Contact[pI];
        }
    };
}
