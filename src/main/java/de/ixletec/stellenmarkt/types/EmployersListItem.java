/*
 * Represents one row of an employer list: id, logo URL, name, the job count as text, a distance
 * and the advertiser ids, and can be passed through Android parcels. Builder gathers the values,
 * and the constructor copies the advertiser ids into the item's own list. writeToParcel and the
 * Parcel constructor share one positional layout. toEmployer turns a row into an Employer, keeping
 * the id, logo, name and advertiser ids and dropping the job count and the distance.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class EmployersListItem implements Parcelable {
    private final int mEmployersId;
    private final String mEmployersLogo;
    private final String mEmployersName;
    private final String mEmployersNrOfJobs;
    private final double mEmployersDistance;
    /**
     * Filled by both constructors, so the item keeps its own list, separate from any list handed
     * to Builder.
     */
    private final List<Integer> mAdvertiserIds = new ArrayList<>();

    private EmployersListItem(int inEmployersId, String inEmployersLogo, String inEmployersName,
                              String inEmployersNrOfJobs, double inEmployersDistance,
                              @NonNull List<Integer> inAdvertiserIds) {
        mEmployersId = inEmployersId;
        mEmployersLogo = inEmployersLogo;
        mEmployersName = inEmployersName;
        mEmployersNrOfJobs = inEmployersNrOfJobs;
        mEmployersDistance = inEmployersDistance;
        // Builder.advertiserIds keeps the caller's list reference, so this element copy is the
        // point where the item stops sharing that list.
        mAdvertiserIds.addAll(inAdvertiserIds);
    }

    /**
     * Reads in the exact write order: int id, logo, name and job count as strings, the distance as
     * a double, then the id count and the int array that count sizes.
     */
    protected EmployersListItem(Parcel inIn) {
        mEmployersId = inIn.readInt();
        mEmployersLogo = inIn.readString();
        mEmployersName = inIn.readString();
        mEmployersNrOfJobs = inIn.readString();
        mEmployersDistance = inIn.readDouble();

        int[] advertisers = new int[inIn.readInt()];
        inIn.readIntArray(advertisers);
        for (int advertiser : advertisers) {
            mAdvertiserIds.add(advertiser);
        }
    }

    public int getEmployersId() {
        return mEmployersId;
    }

    public String getEmployersLogo() {
        return mEmployersLogo;
    }

    public String getEmployersName() {
        return mEmployersName;
    }

    public String getEmployersNrOfJobs() {
        return mEmployersNrOfJobs;
    }

    public double getEmployersDistance() {
        return mEmployersDistance;
    }

    public List<Integer> getAdvertiserIds() {
        return mAdvertiserIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int flags) {
        inDest.writeInt(mEmployersId);
        inDest.writeString(mEmployersLogo);
        inDest.writeString(mEmployersName);
        inDest.writeString(mEmployersNrOfJobs);
        inDest.writeDouble(mEmployersDistance);

        // The same count-then-array layout Employer uses; for ids [3, 5] this writes 2 followed by
        // the array.
        inDest.writeInt(mAdvertiserIds.size());
        int[] advertisers = new int[mAdvertiserIds.size()];
        for (int i = 0; i < advertisers.length; i++) {
            advertisers[i] = mAdvertiserIds.get(i);
        }
        inDest.writeIntArray(advertisers);
    }

    /**
     * The logo becomes the Employer's icon URL. Employer's builder starts with an empty tracking
     * list, so the result always has no tracking parameters. Logo and name were already checked
     * for null in build, so Employer's own null checks pass for built items and their parcel
     * copies.
     */
    public Employer toEmployer() {
        return new Employer.Builder().iconUrl(mEmployersLogo)
                .name(mEmployersName)
                .id(mEmployersId)
                .advertiserIds(mAdvertiserIds)
                .build();
    }

    public static final Creator<EmployersListItem> CREATOR = new Creator<EmployersListItem>() {
        @Override
        public EmployersListItem createFromParcel(Parcel in) {
            return new EmployersListItem(in);
        }

        @Override
        public EmployersListItem[] newArray(int size) {
            return new EmployersListItem[size];
        }
    };

    /**
     * Unlike Employer.Builder, advertiserIds here replaces the list reference instead of
     * appending, so only the last list passed is used. An empty list is the default.
     */
    public static class Builder {

        private int mEmployersId;
        private String mEmployersLogo;
        private String mEmployersName;
        private String mEmployersNrOfJobs;
        private double mEmployersDistance;
        private List<Integer> mAdvertiserIds = new ArrayList<>();

        public Builder employersId(int inEmployersId) {
            mEmployersId = inEmployersId;
            return this;
        }

        public Builder employersLogo(String inEmployersLogo) {
            mEmployersLogo = inEmployersLogo;
            return this;
        }

        public Builder employersName(String inEmployersName) {
            mEmployersName = inEmployersName;
            return this;
        }

        public Builder employersNrOfJobs(String inEmployersNrOfJobs) {
            mEmployersNrOfJobs = inEmployersNrOfJobs;
            return this;
        }

        public Builder employersDistance(double inEmployersDistance) {
            mEmployersDistance = inEmployersDistance;
            return this;
        }

        public Builder advertiserIds(@NonNull List<Integer> inAdvertiserIds) {
            mAdvertiserIds = inAdvertiserIds;
            return this;
        }

        /**
         * Logo, name and job count must be non-null, or Guava throws NullPointerException. Id and
         * distance are primitives, so when never set they stay 0 and 0.0.
         */
        public EmployersListItem build() {
            Preconditions.checkNotNull(mEmployersId);
            Preconditions.checkNotNull(mEmployersLogo);
            Preconditions.checkNotNull(mEmployersName);
            Preconditions.checkNotNull(mEmployersNrOfJobs);
            Preconditions.checkNotNull(mEmployersDistance);
            final EmployersListItem employersListItem = new EmployersListItem(
                    mEmployersId, mEmployersLogo, mEmployersName, mEmployersNrOfJobs,
                    mEmployersDistance, mAdvertiserIds
            );
            return employersListItem;
        }
    }
}
