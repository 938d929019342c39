/*
 * Stores thirteen text fields of a job contact (company, address, phone numbers, mail, homepage,
 * person and department) as an immutable Parcelable. No getters are declared, so the values leave
 * an instance only through writeToParcel and come back through CREATOR and the Parcel constructor.
 * Builder is the only way to create a fresh instance, and its build step rejects any field left
 * null. The write and read methods share one positional layout that carries no field names, so
 * those two methods must always list the fields in the same order.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

/**
 * Declared final, so no subclass can add fields that this parcel layout would not write.
 */
public final class Contact implements Parcelable {

    private final String mContactInformation;
    private final String mContactCompanyName;
    private final String mContactStreet;
    private final String mContactZip;
    private final String mContactCity;
    private final String mContactPhone;
    private final String mContactEMail;
    private final String mContactHomepage;
    private final String mContactName;
    private final String mContactRegion;
    private final String mContactDepartment;
    private final String mContactMobile;
    private final String mContactFax;

    /**
     * Android looks up this static field by name when unparcelling; createFromParcel delegates to
     * the private Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {

        @Override
        public Contact createFromParcel(Parcel inParcel) {
            return new Contact(inParcel);
        }

        @Override
        public Contact[] newArray(int inSize) {
            return new Contact[inSize];
        }

    };

    /**
     * Private, so callers must use Builder, which checks every argument for null before this runs;
     * the values are stored exactly as passed.
     */
    private Contact(String inContactInformation, String inContactCompanyName, String inContactStreet,
                    String inContactZip, String inContactCity, String inContactPhone,
                    String inContactEMail, String inContactHomepage, String inContactName,
                    String inContactRegion, String inContactDepartment, String inContactMobile,
                    String inContactFax) {
        mContactInformation = inContactInformation;
        mContactCompanyName = inContactCompanyName;
        mContactStreet = inContactStreet;
        mContactZip = inContactZip;
        mContactCity = inContactCity;
        mContactPhone = inContactPhone;
        mContactEMail = inContactEMail;
        mContactHomepage = inContactHomepage;
        mContactName = inContactName;
        mContactRegion = inContactRegion;
        mContactDepartment = inContactDepartment;
        mContactMobile = inContactMobile;
        mContactFax = inContactFax;
    }

    /**
     * The thirteen reads mirror writeToParcel one for one. Dropping or inserting a single read
     * shifts every later field, for example putting the phone number into the city field, without
     * any error being thrown.
     */
    private Contact(Parcel inParcel) {
        mContactInformation = inParcel.readString();
        mContactCompanyName = inParcel.readString();
        mContactStreet = inParcel.readString();
        mContactZip = inParcel.readString();
        mContactCity = inParcel.readString();
        mContactPhone = inParcel.readString();
        mContactEMail = inParcel.readString();
        mContactHomepage = inParcel.readString();
        mContactName = inParcel.readString();
        mContactRegion = inParcel.readString();
        mContactDepartment = inParcel.readString();
        mContactMobile = inParcel.readString();
        mContactFax = inParcel.readString();
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        // Keep this order in step with the Parcel constructor, from contact information first to
        // fax last.
        inDest.writeString(mContactInformation);
        inDest.writeString(mContactCompanyName);
        inDest.writeString(mContactStreet);
        inDest.writeString(mContactZip);
        inDest.writeString(mContactCity);
        inDest.writeString(mContactPhone);
        inDest.writeString(mContactEMail);
        inDest.writeString(mContactHomepage);
        inDest.writeString(mContactName);
        inDest.writeString(mContactRegion);
        inDest.writeString(mContactDepartment);
        inDest.writeString(mContactMobile);
        inDest.writeString(mContactFax);
    }

    /**
     * Each setter overwrites its field and returns this builder for chaining. The order of the
     * setter calls does not matter, since nothing is checked until build.
     */
    public static class Builder {

        private String mContactInformation;
        private String mContactCompanyName;
        private String mContactStreet;
        private String mContactZip;
        private String mContactCity;
        private String mContactPhone;
        private String mContactEMail;
        private String mContactHomepage;
        private String mContactName;
        private String mContactRegion;
        private String mContactDepartment;
        private String mContactMobile;
        private String mContactFax;

        public Builder contactInformation(String inContactInformation) {
            mContactInformation = inContactInformation;
            return this;
        }

        public Builder contactCompanyName(String inContactCompanyName) {
            mContactCompanyName = inContactCompanyName;
            return this;
        }

        public Builder contactStreet(String inContactStreet) {
            mContactStreet = inContactStreet;
            return this;
        }

        public Builder contactZip(String inContactZip) {
            mContactZip = inContactZip;
            return this;
        }

        public Builder contactCity(String inContactCity) {
            mContactCity = inContactCity;
            return this;
        }

        public Builder contactPhone(String inContactPhone) {
            mContactPhone = inContactPhone;
            return this;
        }

        public Builder contactEMail(String inContactEMail) {
            mContactEMail = inContactEMail;
            return this;
        }

        public Builder contactHomepage(String inContactHomepage) {
            mContactHomepage = inContactHomepage;
            return this;
        }

        public Builder contactName(String inContactName) {
            mContactName = inContactName;
            return this;
        }

        public Builder contactRegion(String inContactRegion) {
            mContactRegion = inContactRegion;
            return this;
        }

        public Builder contactDepartment(String inContactDepartment) {
            mContactDepartment = inContactDepartment;
            return this;
        }

        public Builder contactMobile(String inContactMobile) {
            mContactMobile = inContactMobile;
            return this;
        }

        public Builder contactFax(String inContactFax) {
            mContactFax = inContactFax;
            return this;
        }

        /**
         * Every one of the thirteen fields must have been set to a non-null value, even ones a
         * listing might leave empty such as fax or mobile; an empty string passes. Otherwise
         * Guava's checkNotNull throws NullPointerException at the first missing field, in the
         * order listed here.
         */
        public Contact build() {
            Preconditions.checkNotNull(mContactInformation);
            Preconditions.checkNotNull(mContactCompanyName);
            Preconditions.checkNotNull(mContactStreet);
            Preconditions.checkNotNull(mContactZip);
            Preconditions.checkNotNull(mContactCity);
            Preconditions.checkNotNull(mContactPhone);
            Preconditions.checkNotNull(mContactEMail);
            Preconditions.checkNotNull(mContactHomepage);
            Preconditions.checkNotNull(mContactName);
            Preconditions.checkNotNull(mContactRegion);
            Preconditions.checkNotNull(mContactDepartment);
            Preconditions.checkNotNull(mContactMobile);
            Preconditions.checkNotNull(mContactFax);
            return new Contact(mContactInformation, mContactCompanyName, mContactStreet, mContactZip,
                    mContactCity, mContactPhone, mContactEMail, mContactHomepage, mContactName,
                    mContactRegion, mContactDepartment, mContactMobile, mContactFax);
        }

    }
}
