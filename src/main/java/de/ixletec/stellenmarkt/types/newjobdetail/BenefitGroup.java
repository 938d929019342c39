/*
 * Groups benefits under a name so the list can be passed as one Parcelable, built via Builder or
 * restored from a Parcel. Writing puts the name first and then the list with writeTypedList.
 * Reading mirrors that with createTypedArrayList and Benefit.CREATOR, so each element is rebuilt
 * through Benefit's own parcel constructor.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Contains a group of job benefits
 */
public class BenefitGroup implements Parcelable {
    private final String mName;
    private final List<Benefit> mBenefits;

    private BenefitGroup(String inName,
                         List<Benefit> inBenefits) {
        mName = inName;
        // Keeps the caller's list reference as given, so later changes to that list show through
        // getBenefits.
        mBenefits = inBenefits;
    }

    protected BenefitGroup(Parcel inParcel) {
        mName = inParcel.readString();
        mBenefits = inParcel.createTypedArrayList(Benefit.CREATOR);
    }

    public static final Creator<BenefitGroup> CREATOR = new Creator<BenefitGroup>() {
        @Override
        public BenefitGroup createFromParcel(Parcel inParcel) {
            return new BenefitGroup(inParcel);
        }

        @Override
        public BenefitGroup[] newArray(int inSize) {
            return new BenefitGroup[inSize];
        }
    };

    public String getName() {
        return mName;
    }

    public List<Benefit> getBenefits() {
        return mBenefits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {
        inParcel.writeString(mName);
        inParcel.writeTypedList(mBenefits);
    }

    public static class Builder {
        private String mName;
        private List<Benefit> mBenefits;

        public Builder name(String inName) {
            mName = inName;
            return this;
        }

        public Builder benefits(List<Benefit> inBenefits) {
            mBenefits = inBenefits;
            return this;
        }

        /**
         * Neither field is checked, so the name and the list may be null.
         */
        public BenefitGroup build() {
            return new BenefitGroup(mName, mBenefits);
        }
    }
}
