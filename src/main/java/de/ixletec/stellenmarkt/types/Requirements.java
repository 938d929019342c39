/*
 * Bundles the requirement texts (work experience, leadership, schooling, travel, languages,
 * driving licence, hard and soft skills, handicap) together with the application start and end
 * dates, type, documents and a cipher id, all stored as Strings. Instances come either from the
 * nested Builder, whose build() rejects any unset field, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor move all fifteen fields in one fixed order, so adding
 * or reordering a field means changing both methods, the private constructor and the builder
 * together.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import static com.google.common.base.Preconditions.checkNotNull;

public final class Requirements implements Parcelable {

    private final String mWorkExperience;
    private final String mLeadership;
    private final String mSchoolGraduation;
    private final String mTravel;
    private final String mRequirements;
    private final String mLanguage;
    private final String mDrivingLicense;
    private final String mQualiSkillsHard;
    private final String mQualiSkillsSoft;
    private final String mHandicap;
    /**
     * The start and end dates are kept as the strings given; nothing here parses them or checks
     * that the end follows the start.
     */
    private final String mApplicationStartDate;
    private final String mApplicationEndDate;
    private final String mApplicationType;
    private final String mApplicationDocs;
    /**
     * Stored and parcelled like the other fields; nothing in this class interprets its content.
     */
    private final String mCipherId;

    /**
     * Called only from Builder.build() after every argument has passed its null check, so all
     * fields of a built instance are non-null.
     */
    private Requirements(
            final String inWorkExperience,
            final String inLeadership,
            final String inSchoolGraduation,
            final String inTravel,
            final String inRequirements,
            final String inLanguage,
            final String inDrivingLicense,
            final String inQualiSkillsHard,
            final String inQualiSkillsSoft,
            final String inHandicap,
            final String inApplicationStartDate,
            final String inApplicationEndDate,
            final String inApplicationType,
            final String inApplicationDocs,
            final String inCipherId) {

        mWorkExperience = inWorkExperience;
        mLeadership = inLeadership;
        mSchoolGraduation = inSchoolGraduation;
        mTravel = inTravel;
        mRequirements = inRequirements;
        mLanguage = inLanguage;
        mDrivingLicense = inDrivingLicense;
        mQualiSkillsHard = inQualiSkillsHard;
        mQualiSkillsSoft = inQualiSkillsSoft;
        mHandicap = inHandicap;
        mApplicationStartDate = inApplicationStartDate;
        mApplicationEndDate = inApplicationEndDate;
        mApplicationType = inApplicationType;
        mApplicationDocs = inApplicationDocs;
        mCipherId = inCipherId;

    }

    /**
     * Restores an instance from a Parcel written by writeToParcel. The reads follow the write
     * order one to one, and any mismatch shifts every later field. These fields are not
     * null-checked here.
     */
    private Requirements(Parcel inParcel) {

        mWorkExperience = inParcel.readString();
        mLeadership = inParcel.readString();
        mSchoolGraduation = inParcel.readString();
        mTravel = inParcel.readString();
        mRequirements = inParcel.readString();
        mLanguage = inParcel.readString();
        mDrivingLicense = inParcel.readString();
        mQualiSkillsHard = inParcel.readString();
        mQualiSkillsSoft = inParcel.readString();
        mHandicap = inParcel.readString();
        mApplicationStartDate = inParcel.readString();
        mApplicationEndDate = inParcel.readString();
        mApplicationType = inParcel.readString();
        mApplicationDocs = inParcel.readString();
        mCipherId = inParcel.readString();
    }

    /**
     * Returns 0 because only strings are written, so the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Writes the fifteen fields in declaration order. This order is the parcel format that the
     * Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {

        inDest.writeString(mWorkExperience);
        inDest.writeString(mLeadership);
        inDest.writeString(mSchoolGraduation);
        inDest.writeString(mTravel);
        inDest.writeString(mRequirements);
        inDest.writeString(mLanguage);
        inDest.writeString(mDrivingLicense);
        inDest.writeString(mQualiSkillsHard);
        inDest.writeString(mQualiSkillsSoft);
        inDest.writeString(mHandicap);
        inDest.writeString(mApplicationStartDate);
        inDest.writeString(mApplicationEndDate);
        inDest.writeString(mApplicationType);
        inDest.writeString(mApplicationDocs);
        inDest.writeString(mCipherId);
    }

    /**
     * The framework's entry point for unparceling: createFromParcel delegates to the private
     * Parcel constructor and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<Requirements> CREATOR = new Parcelable.Creator<Requirements>() {

        @Override
        public Requirements createFromParcel(final Parcel inParcel) {

            return new Requirements(inParcel);
        }

        @Override
        public Requirements[] newArray(final int inSize) {

            return new Requirements[inSize];
        }
    };

    // Diese Klasse kann nur über den Builder instanziiert werden
    public static class Builder {

        private String mWorkExperience;
        private String mLeadership;
        private String mSchoolGraduation;
        private String mTravel;
        private String mRequirements;
        private String mLanguage;
        private String mDrivingLicense;
        private String mQualiSkillsHard;
        private String mQualiSkillsSoft;
        private String mHandicap;
        private String mApplicationStartDate;
        private String mApplicationEndDate;
        private String mApplicationType;
        private String mApplicationDocs;
        private String mCipherId;

        /**
         * Each setter stores its argument as given, null included, and returns the builder for
         * chaining. A null value is only caught later, by build().
         */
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

        public Builder travel(final String inTravel) {

            mTravel = inTravel;
            return this;
        }

        public Builder requirements(final String inRequirements) {

            mRequirements = inRequirements;
            return this;
        }

        public Builder language(final String inLanguage) {

            mLanguage = inLanguage;
            return this;
        }

        public Builder drivingLicense(final String inDrivingLicense) {

            mDrivingLicense = inDrivingLicense;
            return this;
        }

        public Builder qualiSkillsHard(final String inQualiSkillsHard) {

            mQualiSkillsHard = inQualiSkillsHard;
            return this;
        }

        public Builder qualiSkillsSoft(final String inQualiSkillsSoft) {

            mQualiSkillsSoft = inQualiSkillsSoft;
            return this;
        }

        public Builder handicap(final String inHandicap) {

            mHandicap = inHandicap;
            return this;
        }

        public Builder applicationStartDate(final String inApplicationStartDate) {

            mApplicationStartDate = inApplicationStartDate;
            return this;
        }

        public Builder applicationEndDate(final String inApplicationEndDate) {

            mApplicationEndDate = inApplicationEndDate;
            return this;
        }

        public Builder applicationType(final String inApplicationType) {

            mApplicationType = inApplicationType;
            return this;
        }

        public Builder applicationDocs(final String inApplicationDocs) {

            mApplicationDocs = inApplicationDocs;
            return this;
        }

        public Builder cipherId(final String inCipherId) {

            mCipherId = inCipherId;
            return this;
        }

        /**
         * All fifteen fields are mandatory. The first unset or null value in this sequence makes
         * checkNotNull throw NullPointerException, so a failure reports the earliest missing field
         * in the listed order. An empty string passes the check.
         */
        public Requirements build() {

            checkNotNull(mWorkExperience);
            checkNotNull(mLeadership);
            checkNotNull(mSchoolGraduation);
            checkNotNull(mTravel);
            checkNotNull(mRequirements);
            checkNotNull(mLanguage);
            checkNotNull(mDrivingLicense);
            checkNotNull(mQualiSkillsHard);
            checkNotNull(mQualiSkillsSoft);
            checkNotNull(mHandicap);
            checkNotNull(mApplicationStartDate);
            checkNotNull(mApplicationEndDate);
            checkNotNull(mApplicationType);
            checkNotNull(mApplicationDocs);
            checkNotNull(mCipherId);

            // The arguments must stay in the constructor's parameter order. Because all are
            // Strings, swapping two still compiles but stores data under the wrong field.
            return new Requirements(
                    mWorkExperience,
                    mLeadership,
                    mSchoolGraduation,
                    mTravel,
                    mRequirements,
                    mLanguage,
                    mDrivingLicense,
                    mQualiSkillsHard,
                    mQualiSkillsSoft,
                    mHandicap,
                    mApplicationStartDate,
                    mApplicationEndDate,
                    mApplicationType,
                    mApplicationDocs,
                    mCipherId
            );
        }
    }
}
