/*
 * Holds the requirements part of a job detail as immutable values. These are free-text fields such
 * as description, travel, work experience, leadership, school graduation, qualifications and
 * application documents, plus a cipher id, an application start and end date, and a list of
 * application types. Builder collects the values and passes them by position to the private
 * constructor. CREATOR rebuilds an instance from a Parcel through the protected constructor,
 * reading the fields in the order writeToParcel wrote them. Both constructors declare
 * ParseException, so callers of build must handle it, while CREATOR turns it into an unchecked
 * exception.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.utils.ParcelableUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public final class Requirements implements Parcelable {

    private final String mDescription;
    private final String mTravel;
    private final String mWorkExperience;
    private final String mLeadership;
    private final String mSchoolGraduation;
    private final String mQualifications;
    private final String mApplicationDocs;
    private final String mCipherId;
    private final Date mApplicationStartDate;
    private final Date mApplicationEndDate;
    private final List<String> mApplicationTypes;

    /**
     * The parameter order matches neither the field order nor the parcel order. Builder.build
     * relies on it by position, and since most parameters are String, a swap would still compile
     * and put values in the wrong fields. The body only assigns, so the declared ParseException is
     * never raised here.
     */
    private Requirements(String inDescription,
                         String inWorkExperience,
                         String inLeadership,
                         String inSchoolGraduation,
                         String inTravel,
                         String inQualifications,
                         Date inApplicationStartDate,
                         Date inApplicationEndDate,
                         List<String> inApplicationTypes,
                         String inApplicationDocs,
                         String inCipherId) throws ParseException {

        this.mDescription = inDescription;
        this.mWorkExperience = inWorkExperience;
        this.mLeadership = inLeadership;
        this.mSchoolGraduation = inSchoolGraduation;
        this.mTravel = inTravel;
        this.mQualifications = inQualifications;
        this.mApplicationStartDate = inApplicationStartDate;
        this.mApplicationEndDate = inApplicationEndDate;
        this.mApplicationTypes = inApplicationTypes;
        this.mApplicationDocs = inApplicationDocs;
        this.mCipherId = inCipherId;
    }

    /**
     * The eight strings come first, then the two dates, then the types list, mirroring
     * writeToParcel. The declared ParseException passes on to CREATOR, which wraps it.
     */
    protected Requirements(final Parcel in) throws ParseException {
        this.mDescription = ParcelableUtils.getWritableString(in);
        this.mTravel = ParcelableUtils.getWritableString(in);
        this.mWorkExperience = ParcelableUtils.getWritableString(in);
        this.mLeadership = ParcelableUtils.getWritableString(in);
        this.mSchoolGraduation = ParcelableUtils.getWritableString(in);
        this.mQualifications = ParcelableUtils.getWritableString(in);
        this.mApplicationDocs = ParcelableUtils.getWritableString(in);
        this.mCipherId = ParcelableUtils.getWritableString(in);

        // Paired with writeNullableDate in writeToParcel, so these two helpers must keep the same
        // encoding for both dates.
        this.mApplicationStartDate = ParcelableUtils.readDate(in);
        this.mApplicationEndDate = ParcelableUtils.readDate(in);
        // createStringArrayList reads back the list that writeToParcel wrote with writeStringList.
        this.mApplicationTypes = in.createStringArrayList();
    }

    public String getWorkExperience() {
        return mWorkExperience;
    }

    public String getLeadership() {
        return mLeadership;
    }

    public String getSchoolGraduation() {
        return mSchoolGraduation;
    }

    public String getTravel() {
        return mTravel;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // Writes the fields in a fixed order that the Parcel constructor reads back. This order
        // differs from the private constructor's parameter order, so the two must not be confused
        // when editing.
        ParcelableUtils.writeString(dest, this.mDescription);
        ParcelableUtils.writeString(dest, this.mTravel);
        ParcelableUtils.writeString(dest, this.mWorkExperience);
        ParcelableUtils.writeString(dest, this.mLeadership);
        ParcelableUtils.writeString(dest, this.mSchoolGraduation);
        ParcelableUtils.writeString(dest, this.mQualifications);
        ParcelableUtils.writeString(dest, this.mApplicationDocs);
        ParcelableUtils.writeString(dest, this.mCipherId);

        ParcelableUtils.writeNullableDate(dest, this.mApplicationStartDate);
        ParcelableUtils.writeNullableDate(dest, this.mApplicationEndDate);
        dest.writeStringList(mApplicationTypes);
    }

    /*-------------------------------------------------------------------------
     * Builder
     *-----------------------------------------------------------------------*/

    public static class Builder {

        private String mWorkExperience;
        private String mLeadership;
        private String mSchoolGraduation;
        /**
         * Named in the singular, but build passes it to the constructor as the qualifications
         * value.
         */
        private String mQualification;
        private String mTravel;
        private String mApplicationDocs;
        private String mCipherId;
        private String mDescription;
        private Date mApplicationStartDate;
        private Date mApplicationEndDate;
        private List<String> mApplicationTypes;

        public Builder workExperience(final String inWorkExperience) {
            mWorkExperience = inWorkExperience;
            return this;
        }

        public Builder leadership(final String inLeadership) {
            mLeadership = inLeadership;
            return this;
        }

        public Builder schoolGraduation(final String inSchoolGraduation) {
            mSchoolGraduation = inSchoolGraduation;
            return this;
        }

        public Builder qualification(final String inQualification) {
            mQualification = inQualification;
            return this;
        }

        public Builder applicationStartDate(final Date inApplicationStartDate) {
            mApplicationStartDate = inApplicationStartDate;
            return this;
        }

        public Builder applicationEndDate(final Date inApplicationEndDate) {
            mApplicationEndDate = inApplicationEndDate;
            return this;
        }

        public Builder applicationTypes(final List<String> inApplicationTypes) {
            mApplicationTypes = inApplicationTypes;
            return this;
        }

        public Builder applicationDocs(final String inApplicationDocs) {
            this.mApplicationDocs = inApplicationDocs;
            return this;
        }

        public Builder cipherId(final String inCipherId) {
            this.mCipherId = inCipherId;
            return this;
        }

        public Builder description(final String inDescription) {
            this.mDescription = inDescription;
            return this;
        }

        public Builder travel(final String inTravel) {
            this.mTravel = inTravel;
            return this;
        }

        /**
         * Any value never set is passed as null, and the dates and the list are stored by
         * reference without copying. It declares ParseException only because the private
         * constructor does.
         */
        public Requirements build() throws ParseException {
            return new Requirements(mDescription,
                    mWorkExperience,
                    mLeadership,
                    mSchoolGraduation,
                    mTravel,
                    mQualification,
                    mApplicationStartDate,
                    mApplicationEndDate,
                    mApplicationTypes,
                    mApplicationDocs,
                    mCipherId);
        }
    }

    public static final Creator<Requirements> CREATOR = new Creator<Requirements>() {

        @Override
        public Requirements createFromParcel(final Parcel in) {
            // createFromParcel cannot throw checked exceptions, so a ParseException is rethrown
            // wrapped in a RuntimeException. Unparcelling then ends with that unchecked exception
            // instead of returning an instance.
            try {
                return new Requirements(in);
            } catch (final ParseException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Requirements[] newArray(final int size) {
            return new Requirements[size];
        }
    };
}
