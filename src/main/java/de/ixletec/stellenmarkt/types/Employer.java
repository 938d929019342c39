/*
 * Describes one employer by id, name, icon URL, a list of advertiser ids and a list of key/value
 * tracking parameters, and can travel through Android parcels. Builder collects the values and the
 * private constructor copies the advertiser ids into a list owned by the instance, which
 * getAdvertiserIds exposes only as a read-only view. writeToParcel and the Parcel constructor
 * share one layout: id, name, icon URL, the advertiser id count and array, then the pair count
 * followed by each pair as two strings.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Employer implements Parcelable {

    private final int mId;
    private final String mName;
    private final String mIconUrl;
    /**
     * Created here and filled by both constructors, so each instance holds its own list rather
     * than one passed in.
     */
    private final List<Integer> mAdvertiserIds = new ArrayList<>();
    private final List<Pair<String, String>> mTrackingParameter;

    private Employer(int inId, String inName, String inIconUrl,
            @NonNull List<Integer> inAdvertiserIds,
            List<Pair<String, String>> inTrackingParameter) {
        mId = inId;
        mName = inName;
        mIconUrl = inIconUrl;
        // Copies the elements, so later changes to the list passed in do not reach this instance.
        mAdvertiserIds.addAll(inAdvertiserIds);
        mTrackingParameter = inTrackingParameter;
    }

    private Employer(Parcel inParcel) {
        mId = inParcel.readInt();
        mName = inParcel.readString();
        mIconUrl = inParcel.readString();

        // The count that writeToParcel writes first sets the array size before readIntArray fills
        // it, so that count must stay ahead of the array in the layout.
        int[] advertisers = new int[inParcel.readInt()];
        inParcel.readIntArray(advertisers);
        for (int advertiser : advertisers) {
            mAdvertiserIds.add(advertiser);
        }

        mTrackingParameter = new ArrayList<>();
        final int trackingParameterLength = inParcel.readInt();
        for (int i = 0; i < trackingParameterLength; i++) {
            // Java evaluates the two readString arguments left to right, so the first string read
            // becomes Pair.first, matching the write order of first, then second.
            mTrackingParameter.add(
                    Pair.create(inParcel.readString(), inParcel.readString()));
        }
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public List<Integer> getAdvertiserIds() {
        return Collections.unmodifiableList(mAdvertiserIds);
    }

    public List<Pair<String, String>> getTrackingParameter() {
        return mTrackingParameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {
        inParcel.writeInt(mId);
        inParcel.writeString(mName);
        inParcel.writeString(mIconUrl);

        // For ids [7, 9] and one pair ("a", "b"), this writes 2, the array of 7 and 9, then 1,
        // "a", "b".
        inParcel.writeInt(mAdvertiserIds.size());
        int[] advertisers = new int[mAdvertiserIds.size()];
        for (int j = 0; j < advertisers.length; j++) {
            advertisers[j] = mAdvertiserIds.get(j);
        }
        inParcel.writeIntArray(advertisers);

        inParcel.writeInt(mTrackingParameter.size());
        for (int i = 0; i < mTrackingParameter.size(); i++) {
            inParcel.writeString(mTrackingParameter.get(i).first);
            inParcel.writeString(mTrackingParameter.get(i).second);
        }
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Employer createFromParcel(Parcel inParcel) {
            return new Employer(inParcel);
        }

        @Override
        public Employer[] newArray(int inSize) {
            return new Employer[inSize];
        }
    };

    /**
     * advertiserIds and trackingParameter append to the builder's lists instead of replacing them,
     * so calls accumulate: passing [1] and then [2] yields [1, 2].
     */
    public static class Builder {

        private int mId;
        private String mName;
        private String mIconUrl;
        private List<Integer> mAdvertiserIds = new ArrayList<>();
        private List<Pair<String, String>> mTrackingParameter = new ArrayList<>();

        public Builder id(int inId) {
            mId = inId;
            return this;
        }

        public Builder name(String inName) {
            mName = inName;
            return this;
        }

        public Builder iconUrl(String inIconUrl) {
            mIconUrl = inIconUrl;
            return this;
        }

        public Builder advertiserIds(@NonNull List<Integer> inAdvertiserIds) {
            mAdvertiserIds.addAll(inAdvertiserIds);
            return this;
        }

        public Builder trackingParameter(@NonNull List<Pair<String, String>> inTrackingParameter) {
            mTrackingParameter.addAll(inTrackingParameter);
            return this;
        }

        /**
         * Name and icon URL must be non-null or Guava throws NullPointerException. An id never set
         * stays 0, and both lists may be empty.
         */
        public Employer build() {
            Preconditions.checkNotNull(mId);
            Preconditions.checkNotNull(mName);
            Preconditions.checkNotNull(mIconUrl);
            Preconditions.checkNotNull(mTrackingParameter);
            return new Employer(mId, mName, mIconUrl, mAdvertiserIds, mTrackingParameter);
        }

    }
}
