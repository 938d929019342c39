/*
 * Represents one row of a job result list and ships it between Android components as a Parcel. A
 * nested Builder checks the required text fields and makes sure a tracking list exists. It then
 * appends a viewId pair when a view id is set and an affiliateId pair chosen from the app flag and
 * API type, constructs the item, and applies the favorite flag and source position. The only
 * setters touch favorite, availability, source position and the one-way animated flag. equals and
 * hashCode use the job id alone, while compareTo orders by job type. The parcel carries neither
 * view id, API type nor the structured flag, so a restored item has those at null or false and
 * keeps viewId and affiliateId only inside its tracking parameters.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Object for the JobList
 *
 */
public final class JobListItem implements Parcelable, Comparable {

    private JobTypeEnum mJobTypeEnum;

    private long mJobId;
    private String mImageUrl;
    private String mCompanyName;
    private String mJobName;

    private String mDate;

    private String mDistance;
    private List<Pair<String, String>> mTrackingParameter;
    private String mJobUrl;
    private String mRegion;

    /**
     * Starts false in the main constructor, and only animated() changes it, always to true; the
     * parcel carries its current value.
     */
    private boolean mAnimated;

    private boolean mIsFavorite;
    /**
     * Derived once from the image url in the constructor and then parcelled as its own flag, so it
     * is not recomputed after a restore.
     */
    private boolean mHasImageUrl;
    private boolean mAvailableOnServer;

    /**
     * Not a constructor argument: build sets it through the setter, and the parcel carries it.
     */
    private int mSourceListPosition;

    private String mViewId;

    private APIType mApiType;

    private boolean mIsStructured;

    private boolean mIsHighlightedAd;

    private boolean mIsNativeAd;

    /**
     * Stores the tracking list as passed, which build has already extended; favorite starts false
     * and build sets it afterwards.
     */
    private JobListItem(JobTypeEnum inJobTypeEnum, long inJobId, String inImageUrl, String inCompanyName, String inJobName,
                        String inDate, String inDistance, List<Pair<String, String>> inTrackingParameter, String inJobUrl,
                        boolean inAvailableOnServer, String inRegion, String inViewId, APIType inApiType, boolean isStructured,
                        boolean isHighlightedAd, boolean isNativeAd) {

        mJobTypeEnum = inJobTypeEnum;
        mJobId = inJobId;
        mImageUrl = inImageUrl;
        mCompanyName = inCompanyName;
        mJobName = inJobName;
        mDate = inDate;
        mDistance = inDistance;
        mTrackingParameter = inTrackingParameter;
        mJobUrl = inJobUrl;
        mAvailableOnServer = inAvailableOnServer;
        mViewId = inViewId;
        mApiType = inApiType;

        mAnimated = false;
        mIsFavorite = false;
        // An empty string counts as no image, so imageUrl("") yields false just as null does.
        mHasImageUrl = !Strings.isNullOrEmpty(inImageUrl);
        mRegion = inRegion;
        mIsStructured = isStructured;
        mIsHighlightedAd = isHighlightedAd;
        mIsNativeAd = isNativeAd;
    }

    /**
     * Field order must mirror writeToParcel exactly, including the two ad flags that sit between
     * the source position and the tracking count; view id, API type and the structured flag are
     * not in the parcel and stay null or false.
     */
    private JobListItem(Parcel inParcel) {
        mJobTypeEnum = JobTypeEnum.stringToEnum(inParcel.readString());
        mJobId = inParcel.readLong();
        mImageUrl = inParcel.readString();
        mCompanyName = inParcel.readString();
        mJobName = inParcel.readString();
        mDate = inParcel.readString();
        mDistance = inParcel.readString();
        mJobUrl = inParcel.readString();
        // Booleans travel as ints, and only the value 1 reads back as true.
        mAnimated = inParcel.readInt() == 1;
        mIsFavorite = inParcel.readInt() == 1;
        mHasImageUrl = inParcel.readInt() == 1;
        mAvailableOnServer = inParcel.readInt() == 1;
        mRegion = inParcel.readString();
        mSourceListPosition = inParcel.readInt();

        mTrackingParameter = new ArrayList<>();
        mIsHighlightedAd = inParcel.readInt() == 1;
        mIsNativeAd = inParcel.readInt() == 1;
        // A count of 0, which writeToParcel also writes for a null list, leaves the tracking list
        // empty rather than null.
        int trackingParameterCount = inParcel.readInt();
        for (int i = 0; i < trackingParameterCount; i++) {

            mTrackingParameter.add(Pair.create(inParcel.readString(), inParcel.readString()));
        }
    }

    public long getJobId() {
        return mJobId;
    }

    public boolean hasImageUrl() {
        return mHasImageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getJobName() {
        return mJobName;
    }

    public String getDate() {
        return mDate;
    }

    public String getDistance() {
        return mDistance;
    }

    public String getJobUrl() {
        return mJobUrl;
    }

    public String getRegion() {
        return mRegion;
    }

    public JobTypeEnum getJobTypeEnum() {
        return mJobTypeEnum;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * Returns the stored list itself, so any change made by the caller alters what writeToParcel
     * later sends.
     */
    public List<Pair<String, String>> getTrackingParameter() {

        return mTrackingParameter;
    }

    /**
     * Returns this so callers can chain it with other calls on the item.
     */
    public JobListItem setFavorite(boolean inIsFavorite) {

        mIsFavorite = inIsFavorite;
        return this;
    }

    public int getSourceListPosition() {
        return mSourceListPosition;
    }

    public void setSourceListPosition(int inSourceListPosition) {
        mSourceListPosition = inSourceListPosition;
    }

    public boolean isAvailableOnServer() {
        return mAvailableOnServer;
    }

    public String getViewId() {
        return mViewId;
    }

    public APIType getApiType() {
        return mApiType;
    }

    public JobListItem setAvailableOnServer(boolean inAvailableOnServer) {
        mAvailableOnServer = inAvailableOnServer;
        return this;
    }

    /**
     * Fields left unset keep null, 0 or false; build decides which of them must be present.
     */
    public static class Builder {

        private JobTypeEnum mJobTypeEnum;

        private long mJobId;
        private String mImageUrl;
        private String mCompanyName;
        private String mJobName;

        private String mDate;

        private String mDistance;
        private List<Pair<String, String>> mTrackingParameter;
        private String mJobUrl;

        private String mRegion;

        private int mSourceListPosition;

        private boolean mIsFavorite;
        private boolean mAvailableOnServer;
        private String mViewId;

        private APIType mApiType;
        private boolean mIsStructured;

        private boolean mIsHighlightedAd;
        private boolean mIsNativeAd;

        public Builder jobTypeEnum(JobTypeEnum inJobTypeEnum) {
            mJobTypeEnum = inJobTypeEnum;
            return this;
        }

        public Builder jobId(long inJobId) {
            mJobId = inJobId;
            return this;
        }

        public Builder imageUrl(String inImageUrl) {
            mImageUrl = inImageUrl;
            return this;
        }

        public Builder companyName(String inCompanyName) {
            mCompanyName = inCompanyName;
            return this;
        }

        public Builder jobName(String inJobName) {
            mJobName = inJobName;
            return this;
        }

        public Builder date(String inDate) {
            mDate = inDate;
            return this;
        }

        public Builder distance(String inDistance) {
            mDistance = inDistance;
            return this;
        }

        public Builder trackingParameter(List<Pair<String, String>> inTrackingParameter) {
            mTrackingParameter = inTrackingParameter;
            return this;
        }

        public Builder jobUrl(String inJobUrl) {
            mJobUrl = inJobUrl;
            return this;
        }

        public Builder region(String inRegion) {
            mRegion = inRegion;
            return this;
        }

        public Builder isFavorite(boolean inIsFavorite) {
            mIsFavorite = inIsFavorite;
            return this;
        }

        public Builder availableOnServer(boolean inAvailableOnServer) {
            mAvailableOnServer = inAvailableOnServer;
            return this;
        }

        public Builder apiType(APIType inApiType) {
            mApiType = inApiType;
            return this;
        }

        public Builder viewId(String inViewId) {
            mViewId = inViewId;
            return this;
        }

        public Builder isStructured(boolean inIsStructured) {
            mIsStructured = inIsStructured;
            return this;
        }

        public Builder isHighlitedAd(boolean highlightedAd) {
            mIsHighlightedAd = highlightedAd;
            return this;
        }

        public Builder isNativeAd(boolean isNativeAd) {
            mIsNativeAd = isNativeAd;
            return this;
        }

        /**
         * Only a null job type or a null company, job name, date, distance or url string is
         * rejected; image url, region, view id, API type and the tracking list may be absent.
         */
        public JobListItem build() {

            Preconditions.checkNotNull(mJobTypeEnum);
            Preconditions.checkNotNull(mCompanyName);
            Preconditions.checkNotNull(mJobName);
            Preconditions.checkNotNull(mDate);
            Preconditions.checkNotNull(mDistance);
            Preconditions.checkNotNull(mJobUrl);
            Preconditions.checkNotNull(mAvailableOnServer);
            Preconditions.checkNotNull(mIsHighlightedAd);
            Preconditions.checkNotNull(mIsNativeAd);

            // A missing tracking list becomes an empty one so the pairs below can be appended.
            if (mTrackingParameter == null) {
                mTrackingParameter = new ArrayList<>();
            }

            // The pair is appended to the very list handed to trackingParameter, so the caller's
            // list grows too, and calling build twice on one builder appends it again.
            if (!Strings.isNullOrEmpty(mViewId)) {
                mTrackingParameter.add(new Pair<String, String>("viewId", mViewId));
            }

            // affiliateId is added only when an API type was set; for example, with IS_JOBS_APP
            // true and EMPLOYER_JOBS the pair is ("affiliateId", "115").
            if (mApiType != null) {
                mTrackingParameter.add(new Pair<String, String>("affiliateId", generateAffiliateId()));
            }

            JobListItem jobListItem =
                    new JobListItem(mJobTypeEnum, mJobId, mImageUrl, mCompanyName, mJobName, mDate, mDistance,
                            mTrackingParameter, mJobUrl, mAvailableOnServer, mRegion, mViewId, mApiType, mIsStructured,
                            mIsHighlightedAd, mIsNativeAd);

            // Applied after construction because the constructor always starts favorite as false
            // and takes no source position.
            jobListItem.setFavorite(mIsFavorite);
            jobListItem.setSourceListPosition(mSourceListPosition);
            return jobListItem;
        }

        /**
         * Picks one of four fixed codes from two tests: the IS_JOBS_APP flag, and whether the API
         * type equals EMPLOYER_JOBS. With the flag false, EMPLOYER_JOBS gives "131" and any other
         * type gives "132". Calling equals on the constant means a null type falls into the else
         * branch, though build only calls this with a non-null type.
         */
        private String generateAffiliateId() {
            String affiliateId;
            if (DefaultConfigValues.IS_JOBS_APP) {
                if (APIType.EMPLOYER_JOBS.equals(mApiType)) {
                    affiliateId = "115";
                }
                else {
                    affiliateId = "107";
                }
            }
            else {
                if (APIType.EMPLOYER_JOBS.equals(mApiType)) {
                    affiliateId = "131";
                }
                else {
                    affiliateId = "132";
                }
            }
            return affiliateId;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int inFlags) {

        inParcel.writeString(mJobTypeEnum.toString());
        inParcel.writeLong(mJobId);
        inParcel.writeString(mImageUrl);
        inParcel.writeString(mCompanyName);
        inParcel.writeString(mJobName);
        inParcel.writeString(mDate);
        inParcel.writeString(mDistance);
        inParcel.writeString(mJobUrl);
        inParcel.writeInt(mAnimated ? 1 : 0);
        inParcel.writeInt(mIsFavorite ? 1 : 0);
        inParcel.writeInt(mHasImageUrl ? 1 : 0);
        inParcel.writeInt(mAvailableOnServer ? 1 : 0);
        inParcel.writeString(mRegion);
        inParcel.writeInt(mSourceListPosition);
        inParcel.writeInt(mIsHighlightedAd ? 1 : 0);
        inParcel.writeInt(mIsNativeAd ? 1 : 0);
        // A null list is written as count 0, so the reader always finds a count after the ad
        // flags.
        if (mTrackingParameter != null) {
            inParcel.writeInt(mTrackingParameter.size());
            for (int i = 0; i < mTrackingParameter.size(); i++) {
                inParcel.writeString(mTrackingParameter.get(i).first);
                inParcel.writeString(mTrackingParameter.get(i).second);
            }
        }
        else {
            inParcel.writeInt(0);
        }

    }

    /**
     * Android calls this to rebuild items from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        public JobListItem createFromParcel(Parcel inParcel) {

            return new JobListItem(inParcel);
        }

        public JobListItem[] newArray(int inSize) {

            return new JobListItem[inSize];
        }
    };

    public boolean isAnimated() {
        return mAnimated;
    }

    /**
     * One-way switch: no method sets the flag back to false.
     */
    public void animated() {
        this.mAnimated = true;
    }

    /**
     * Orders only by the declaration order of the job type enum, so two different jobs of the same
     * type compare as 0 even though equals says they differ. Any argument that is not a
     * JobListItem throws a ClassCastException.
     */
    @Override
    public int compareTo(Object inO) {
        final JobListItem item = (JobListItem) inO;
        return mJobTypeEnum.compareTo(item.mJobTypeEnum);
    }

    /**
     * Two items are equal when their job ids match, whatever their other fields hold; hashCode
     * uses the same id.
     */
    @Override
    public boolean equals(Object inObject) {
        if (this == inObject)
            return true;
        if (inObject == null || getClass() != inObject.getClass())
            return false;

        final JobListItem that = (JobListItem) inObject;

        return mJobId == that.mJobId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half into its low half; the id (1L <<
        // 32) + 5 gives 1 ^ 5 = 4.
        return (int) (mJobId ^ (mJobId >>> 32));
    }

    @Override
    public String toString() {
        return "JobListItem{" +
                "mJobTypeEnum=" + mJobTypeEnum +
                ", mJobId=" + mJobId +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mCompanyName='" + mCompanyName + '\'' +
                ", mJobName='" + mJobName + '\'' +
                ", mDate='" + mDate + '\'' +
                ", mDistance='" + mDistance + '\'' +
                ", mTrackingParameter=" + mTrackingParameter +
                ", mJobUrl='" + mJobUrl + '\'' +
                ", mRegion='" + mRegion + '\'' +
                ", mAnimated=" + mAnimated +
                ", mIsFavorite=" + mIsFavorite +
                ", mHasImageUrl=" + mHasImageUrl +
                ", mAvailableOnServer=" + mAvailableOnServer +
                ", mSourceListPosition=" + mSourceListPosition +
                ", mViewId='" + mViewId + '\'' +
                ", mApiType=" + mApiType +
                ", mIsStructured=" + mIsStructured +
                ", mIsHighlightedAd=" + mIsHighlightedAd +
                ", mIsNativeAd=" + mIsNativeAd +
                '}';
    }

    public boolean isHighlightedAd() {
        return mIsHighlightedAd;
    }

    public boolean isNativeAd() {
        return mIsNativeAd;
    }
}
