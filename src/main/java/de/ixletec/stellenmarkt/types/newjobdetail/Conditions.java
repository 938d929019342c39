/*
 * Holds the working conditions of a job offer: social insurance, start, work type, time and plan,
 * an optional time limitation and descriptive texts. Values are set through Builder and carried
 * between components as a Parcelable. The nested TimeLimitation is not itself Parcelable, so
 * writeToParcel flattens it inline behind a marker byte and the Parcel constructor rebuilds it.
 * Plain strings go through the ParcelableUtils pair writeString and getWritableString, and both
 * methods must keep exactly the same field order.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.utils.ParcelableUtils;

public class Conditions implements Parcelable {
    private final boolean mSocialInsurance;
    private final String mJobStart;
    private final String mWorkType;
    private final String mWorkTime;
    private final String mWorkPlan;
    /**
     * May be null. The parcel format stores null as a single 0 marker byte instead of the three
     * limitation values.
     */
    private final TimeLimitation mTimeLimitation;
    private final String mJobDescription;
    private final String mSalary;
    private final String mShortDescription;

    private Conditions(boolean inSocialInsurance,
                       String inJobStart,
                       String inWorkType,
                       String inWorkTime,
                       String inWorkPlan,
                       TimeLimitation inTimeLimitation,
                       String inJobDescription,
                       String inSalary,
                       String inShortDescription) {
        mSocialInsurance = inSocialInsurance;
        mJobStart = inJobStart;
        mWorkType = inWorkType;
        mWorkTime = inWorkTime;
        mWorkPlan = inWorkPlan;
        mTimeLimitation = inTimeLimitation;
        mJobDescription = inJobDescription;
        mSalary = inSalary;
        mShortDescription = inShortDescription;
    }

    protected Conditions(Parcel inParcel) {
        // Booleans travel as one byte, 1 for true and 0 for false, because writeToParcel writes
        // them with writeByte.
        mSocialInsurance = inParcel.readByte() != 0;
        mJobStart = ParcelableUtils.getWritableString(inParcel);
        mWorkType = ParcelableUtils.getWritableString(inParcel);
        mWorkTime = ParcelableUtils.getWritableString(inParcel);
        mWorkPlan = ParcelableUtils.getWritableString(inParcel);
        // marker byte: 1 if a time limitation follows, 0 if it is null
        if (1 == inParcel.readByte()) {
            // The limitation values follow in the order writeToParcel emits them: exists byte,
            // description string, months int. For example, a twelve-month limit arrives as 1, the
            // exists byte, the description, then 12.
            boolean timeLimitationExists = inParcel.readByte() != 0;
            String timeLimitationDescription = inParcel.readString();
            int timeLimitationMonths = inParcel.readInt();
            mTimeLimitation = new TimeLimitation(timeLimitationExists,
                    timeLimitationDescription,
                    timeLimitationMonths);
        } else {
            // With marker 0 nothing else was written for the limitation, so the next read is the
            // job description.
            mTimeLimitation = null;
        }
        // These three strings come after the limitation block in both methods. Moving either block
        // in only one method misaligns every later read.
        mJobDescription = ParcelableUtils.getWritableString(inParcel);
        mSalary = ParcelableUtils.getWritableString(inParcel);
        mShortDescription = ParcelableUtils.getWritableString(inParcel);
    }

    public static final Creator<Conditions> CREATOR = new Creator<Conditions>() {
        @Override
        public Conditions createFromParcel(Parcel inParcel) {
            return new Conditions(inParcel);
        }

        @Override
        public Conditions[] newArray(int inSize) {
            return new Conditions[inSize];
        }
    };

    public boolean getSocialInsurance() {
        return mSocialInsurance;
    }

    public String getJobStart() {
        return mJobStart;
    }

    public String getWorkType() {
        return mWorkType;
    }

    public String getWorkTime() {
        return mWorkTime;
    }

    public String getWorkPlan() {
        return mWorkPlan;
    }

    /**
     * Returns null when no limitation was set on the builder or the parcel held marker 0.
     */
    @Nullable
    public TimeLimitation getTimeLimitation() {
        return mTimeLimitation;
    }

    public String getJobDescription() {
        return mJobDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is a social insurance byte, four strings, the limitation block, then three
     * strings. Each write here must line up with the matching read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {
        inParcel.writeByte((byte) (mSocialInsurance ? 1 : 0));
        ParcelableUtils.writeString(inParcel, mJobStart);
        ParcelableUtils.writeString(inParcel, mWorkType);
        ParcelableUtils.writeString(inParcel, mWorkTime);
        ParcelableUtils.writeString(inParcel, mWorkPlan);
        if (mTimeLimitation == null) {
            inParcel.writeByte((byte) 0);
        } else {
            inParcel.writeByte((byte) 1);
            // Reads TimeLimitation's private fields directly, which Java allows because it is
            // nested in this class.
            inParcel.writeByte((byte) (mTimeLimitation.mExists ? 1 : 0));
            inParcel.writeString(mTimeLimitation.mDescription);
            inParcel.writeInt(mTimeLimitation.mMonths);
        }
        ParcelableUtils.writeString(inParcel, mJobDescription);
        ParcelableUtils.writeString(inParcel, mSalary);
        ParcelableUtils.writeString(inParcel, mShortDescription);
    }

    /**
     * Builds a TimeLimitation from a description and a month count. The month count is 0 when
     * months is not called.
     */
    public static class TimeLimitationBuilder {
        private boolean mExists;
        private String mDescription;
        private int mMonths;

        public TimeLimitationBuilder description(String inDescription) {
            mDescription = inDescription;
            return this;
        }

        public TimeLimitationBuilder months(int inMonths) {
            mMonths = inMonths;
            return this;
        }

        public TimeLimitation build() {
            return new TimeLimitation(mExists, mDescription, mMonths);
        }
    }

    public static class Builder {
        private boolean mSocialInsurance;
        private String mJobStart;
        private String mWorkType;
        private String mWorkTime;
        private String mWorkPlan;
        private TimeLimitation mTimeLimitation;
        private String mJobDescription;
        private String mSalary;
        private String mShortDescription;

        public Builder socialInsurance(boolean inSocialInsurance) {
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

        public Builder timeLimitation(TimeLimitation inTimeLimitation) {
            mTimeLimitation = inTimeLimitation;
            return this;
        }

        public Builder jobDescription(String inJobDescription) {
            mJobDescription = inJobDescription;
            return this;
        }

        public Builder shortDescription(String inShortDescription) {
            mShortDescription = inShortDescription;
            return this;
        }

        /**
         * No field is validated. Unset strings stay null, and an unset time limitation stays null,
         * which writeToParcel encodes as marker 0.
         */
        public Conditions build() {
            return new Conditions(mSocialInsurance,
                    mJobStart,
                    mWorkType,
                    mWorkTime,
                    mWorkPlan,
                    mTimeLimitation,
                    mJobDescription,
                    mSalary,
                    mShortDescription);
        }
    }

    public static class TimeLimitation {
        private final boolean mExists;
        private final String mDescription;
        private final int mMonths;

        /**
         * The constructor is protected, so code outside this package and its subclasses obtains
         * instances only through TimeLimitationBuilder.
         */
        protected TimeLimitation(boolean inExists,
                                 String inDescription,
                                 int inMonths) {
            mExists = inExists;
            mDescription = inDescription;
            mMonths = inMonths;
        }

        public String getDescription() {
            return mDescription;
        }

        public int getMonths() {
            return mMonths;
        }
    }
}
