/*
 * Holds the ten text fields of a job's conditions as an immutable value that Android can pass
 * between components as a Parcelable. Instances come from two paths: Builder.build, which rejects
 * any unset field, and CREATOR, which rebuilds an instance from a parcel written by writeToParcel.
 * Both parcel methods handle the fields in one fixed order, and that order is the parcel's only
 * format, so adding or moving a field means changing both methods together. Only the job
 * description has a getter.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

public class Conditions implements Parcelable {

    private final String mSocialInsurance;
    private final String mJobStart;
    private final String mWorkType;
    private final String mWorkTime;
    private final String mWorkPlan;
    private final String mLimited;
    private final String mLimitedLength;
    private final String mJobDescription;
    private final String mSalary;
    private final String mShortDescription;

    /**
     * Android finds this static field by name to recreate instances: createFromParcel hands the
     * parcel to the private constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<Conditions> CREATOR = new Parcelable.Creator<Conditions>() {

        @Override
        public Conditions createFromParcel(Parcel inIn) {
            return new Conditions(inIn);
        }

        @Override
        public Conditions[] newArray(int inSize) {
            return new Conditions[inSize];
        }

    };

    /**
     * Private, so outside code must go through Builder, whose build has already rejected null for
     * every argument.
     */
    private Conditions(String inSocialInsurance, String inJobStart, String inWorkType,
                       String inWorkTime, String inWorkPlan, String inLimited,
                       String inLimitedLength, String inJobDescription, String inSalary,
                       String inShortDescription) {
        mSocialInsurance = inSocialInsurance;
        mJobStart = inJobStart;
        mWorkType = inWorkType;
        mWorkTime = inWorkTime;
        mWorkPlan = inWorkPlan;
        mLimited = inLimited;
        mLimitedLength = inLimitedLength;
        mJobDescription = inJobDescription;
        mSalary = inSalary;
        mShortDescription = inShortDescription;
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. The parcel carries no
     * field names, so if the two orders differ, for example job start and work type swapped, each
     * value silently lands in the wrong field.
     */
    private Conditions(Parcel inParcel) {
        mSocialInsurance = inParcel.readString();
        mJobStart = inParcel.readString();
        mWorkType = inParcel.readString();
        mWorkTime = inParcel.readString();
        mWorkPlan = inParcel.readString();
        mLimited = inParcel.readString();
        mLimitedLength = inParcel.readString();
        mJobDescription = inParcel.readString();
        mSalary = inParcel.readString();
        mShortDescription = inParcel.readString();
    }

    public String getJobDescription() {
        return mJobDescription;
    }

    /**
     * Zero because only strings are written, with no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        // Keep this sequence identical to the Parcel constructor, from social insurance first to
        // short description last.
        inDest.writeString(mSocialInsurance);
        inDest.writeString(mJobStart);
        inDest.writeString(mWorkType);
        inDest.writeString(mWorkTime);
        inDest.writeString(mWorkPlan);
        inDest.writeString(mLimited);
        inDest.writeString(mLimitedLength);
        inDest.writeString(mJobDescription);
        inDest.writeString(mSalary);
        inDest.writeString(mShortDescription);
    }

    /**
     * Each chained setter overwrites the earlier value and returns the same builder. A builder can
     * be reused, and each build call makes a new instance from its current values.
     */
    public static class Builder {

        private String mSocialInsurance;
        private String mJobStart;
        private String mWorkType;
        private String mWorkTime;
        private String mWorkPlan;
        private String mLimited;
        private String mLimitedLength;
        private String mJobDescription;
        private String mSalary;
        private String mShortDescription;

        public Builder socialInsurance(String inSocialInsurance) {
            mSocialInsurance = inSocialInsurance;
            return this;
        }

        public Builder jobStart(String inJobStart) {
            mJobStart = inJobStart;
            return this;
        }

        public Builder workType(String inWorkType) {
            mWorkType = inWorkType;
            return this;
        }

        public Builder workTime(String inWorkTime) {
            mWorkTime = inWorkTime;
            return this;
        }

        public Builder workPlan(String inWorkPlan) {
            mWorkPlan = inWorkPlan;
            return this;
        }

        public Builder limited(String inLimited) {
            mLimited = inLimited;
            return this;
        }

        public Builder limitedLength(String inLimitedLength) {
            mLimitedLength = inLimitedLength;
            return this;
        }

        public Builder jobDescription(String inJobDescription) {
            mJobDescription = inJobDescription;
            return this;
        }

        public Builder salary(String inSalary) {
            mSalary = inSalary;
            return this;
        }

        public Builder shortDescription(String inShortDescription) {
            mShortDescription = inShortDescription;
            return this;
        }

        /**
         * Guava's checkNotNull throws NullPointerException at the first field still null, so all
         * ten setters must have been called with non-null values; an empty string passes the
         * check.
         */
        public Conditions build() {
            Preconditions.checkNotNull(mSocialInsurance);
            Preconditions.checkNotNull(mJobStart);
            Preconditions.checkNotNull(mWorkType);
            Preconditions.checkNotNull(mWorkTime);
            Preconditions.checkNotNull(mWorkPlan);
            Preconditions.checkNotNull(mLimited);
            Preconditions.checkNotNull(mLimitedLength);
            Preconditions.checkNotNull(mJobDescription);
            Preconditions.checkNotNull(mSalary);
            Preconditions.checkNotNull(mShortDescription);
            return new Conditions(mSocialInsurance, mJobStart, mWorkType, mWorkTime, mWorkPlan,
                    mLimited, mLimitedLength, mJobDescription, mSalary, mShortDescription);
        }
    }
}
