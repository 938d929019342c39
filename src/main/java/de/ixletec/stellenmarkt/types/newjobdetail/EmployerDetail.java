/*
 * Combines an employer name, benefit groups and media entries into a Parcelable. The Builder
 * gathers MediaItem objects, and the constructor converts each one with toMediaItems, so the
 * instance stores and parcels only MediaItems. writeToParcel emits the name, the benefit list and
 * the media list in that order. The Parcel constructor reads them back in the same order, using
 * the CREATOR of BenefitGroup and of MediaItems.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployerDetail implements Parcelable {

    public static class Builder {

        private ArrayList<BenefitGroup> mBenefitGroups;

        /**
         * Starts as an empty list so build works when mediaItems is never called. Passing null to
         * mediaItems makes the constructor's loop throw NullPointerException.
         */
        private ArrayList<MediaItem> mMediaItems = new ArrayList<>();

        private String mName;

        public Builder() {

        }

        public Builder name(final String inName) {
            this.mName = inName;
            return this;
        }

        public Builder benefitGroups(final ArrayList<BenefitGroup> inBenefitGroup) {
            this.mBenefitGroups = inBenefitGroup;
            return this;
        }

        public Builder mediaItems(final ArrayList<MediaItem> inMediaItems) {
            this.mMediaItems = inMediaItems;
            return this;
        }

        public EmployerDetail build() {
            return new EmployerDetail(mName, mBenefitGroups, mMediaItems);
        }
    }

    private final String mName;
    private final ArrayList<BenefitGroup> mBenefitGroups;
    /**
     * Filled by the converting constructor; the Parcel constructor replaces it with the list read
     * from the parcel.
     */
    private ArrayList<MediaItems> mMediaItems = new ArrayList<>();

    protected EmployerDetail(final Parcel pParcel) {
        mName = ParcelableUtils.getWritableString(pParcel);
        mBenefitGroups = pParcel.createTypedArrayList(BenefitGroup.CREATOR);
        mMediaItems = pParcel.createTypedArrayList(MediaItems.CREATOR);
    }

    /**
     * Example: two MediaItem entries with files a and b give two MediaItems with those files and
     * isVideoType false. The benefit list is kept by reference, not copied.
     */
    protected EmployerDetail(final String pName, final ArrayList<BenefitGroup> pBenefitGroup, final ArrayList<MediaItem> pMediaItem) {
        this.mName = pName;
        this.mBenefitGroups = pBenefitGroup;
        for (MediaItem item : pMediaItem) {
            mMediaItems.add(item.toMediaItems());
        }
    }

    public List<BenefitGroup> getBenefitGroups() {
        return this.mBenefitGroups;
    }

    public List<MediaItems> getMediaItems() {
        return this.mMediaItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * If benefitGroups was never set, the list is null; writeTypedList then writes -1, and
     * createTypedArrayList reads it back as null.
     */
    @Override
    public void writeToParcel(final Parcel pParcel, final int pI) {
        ParcelableUtils.writeString(pParcel, mName);
        pParcel.writeTypedList(this.mBenefitGroups);
        pParcel.writeTypedList(this.mMediaItems);
    }

    public static final Creator<EmployerDetail> CREATOR = new Creator<EmployerDetail>() {
        @Override
        public EmployerDetail createFromParcel(final Parcel pParcel) {
            return new EmployerDetail(pParcel);
        }

        @Override
        public EmployerDetail[] newArray(final int pI) {
            return new EmployerDetail[pI];
        }
    };

}
