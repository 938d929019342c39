/*
 * Carries summary data for a listing in final fields: job name, show date, company name, logo URL
 * and description, industry, region, video link and work locations. The nested Builder collects
 * the values and build() checks the required ones, while the logo URL and video link are optional
 * and may stay null. writeToParcel and the private Parcel constructor, reached through CREATOR,
 * flatten and restore the fields in one fixed order, so the object can be passed between Android
 * components.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.List;

public final class Overview implements Parcelable {

    private final String mJobName;
    private final String mShowDate;
    private final String mCompanyName;
    private final String mCompanyLogoUrl;
    private final String mIndustry;
    private final String mRegion;
    private final String mCompanyDescription;
    private final String mVideoLink;
    /**
     * When restored from a Parcel this is the ArrayList produced by createStringArrayList,
     * whatever List type the builder was given.
     */
    private final List<String> mWorkLocationList;

    private Overview(
            final String inJobTitle,
            final String inShowDate,
            final String inCompanyName,
            final String inCompanyLogoUrl,
            final String inIndustry,
            final String inRegion,
            final String inCompanyDescription,
            final String inVideoLink,
            final List<String> inWorkLocationList) {

        mJobName = inJobTitle;
        mShowDate = inShowDate;
        mCompanyName = inCompanyName;
        mCompanyLogoUrl = inCompanyLogoUrl;
        mIndustry = inIndustry;
        mRegion = inRegion;
        mCompanyDescription = inCompanyDescription;
        mVideoLink = inVideoLink;
        mWorkLocationList = inWorkLocationList;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readString returns null
     * where null was written, so an absent logo URL or video link comes back as null.
     */
    private Overview(Parcel inParcel) {

        mJobName = inParcel.readString();
        mShowDate = inParcel.readString();
        mCompanyName = inParcel.readString();
        mCompanyLogoUrl = inParcel.readString();
        mIndustry = inParcel.readString();
        mRegion = inParcel.readString();
        mCompanyDescription = inParcel.readString();
        mVideoLink = inParcel.readString();
        mWorkLocationList = inParcel.createStringArrayList();
    }

    public String getJobName() {

        return mJobName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {

        inDest.writeString(mJobName);
        inDest.writeString(mShowDate);
        inDest.writeString(mCompanyName);
        inDest.writeString(mCompanyLogoUrl);
        inDest.writeString(mIndustry);
        inDest.writeString(mRegion);
        inDest.writeString(mCompanyDescription);
        inDest.writeString(mVideoLink);
        // writeStringList records the list length ahead of the elements and pairs with
        // createStringArrayList in the Parcel constructor.
        inDest.writeStringList(mWorkLocationList);
    }

    /**
     * The Android framework uses this to recreate Overview instances and arrays; createFromParcel
     * delegates to the private Parcel constructor.
     */
    public static final Parcelable.Creator<Overview> CREATOR = new Parcelable.Creator<Overview>() {

        @Override
        public Overview createFromParcel(final Parcel inIn) {

            return new Overview(inIn);
        }

        @Override
        public Overview[] newArray(final int inSize) {

            return new Overview[inSize];
        }
    };

    // Diese Klasse kann nur über den Builder instanziiert werden
    public static class Builder {

        private String mJobName;
        private String mShowDate;
        private String mCompanyName;
        private String mCompanyLogoUrl;
        private String mIndustry;
        private String mRegion;
        private String mCompanyDescription;
        private String mVideoLink;
        private List<String> mWorkLocationList;

        public Builder jobName(final String inJobName) {

            mJobName = inJobName;
            return this;
        }

        public Builder showDate(final String inShowDate) {

            mShowDate = inShowDate;
            return this;
        }

        public Builder companyName(final String inCompanyName) {

            mCompanyName = inCompanyName;
            return this;
        }

        /**
         * Ignores null and empty input, so the field keeps its previous value: calling
         * companyLogoUrl("x") and then companyLogoUrl("") leaves "x".
         */
        public Builder companyLogoUrl(final String inCompanyLogoUrl) {

            if (!Strings.isNullOrEmpty(inCompanyLogoUrl)) {

                mCompanyLogoUrl = inCompanyLogoUrl;
            }

            return this;
        }

        public Builder industry(final String inIndustry) {

            mIndustry = inIndustry;
            return this;
        }

        public Builder region(final String inRegion) {

            mRegion = inRegion;
            return this;
        }

        public Builder companyDescription(final String inCompanyDescription) {

            mCompanyDescription = inCompanyDescription;
            return this;
        }

        /**
         * Follows the same rule as companyLogoUrl: null or empty input is skipped, so a missing
         * video stays null rather than becoming an empty string.
         */
        public Builder videoLink(final String inVideoLink) {

            if (!Strings.isNullOrEmpty(inVideoLink)) {

                mVideoLink = inVideoLink;
            }

            return this;
        }

        public Builder workLocationList(final List<String> inWorkLocationList) {

            mWorkLocationList = inWorkLocationList;
            return this;
        }

        /**
         * Checks every field except the logo URL and video link, which may be null. Any other
         * field left unset or null makes checkNotNull throw NullPointerException, and an empty
         * string passes.
         */
        public Overview build() {

            checkNotNull(mJobName);
            checkNotNull(mShowDate);
            checkNotNull(mCompanyName);
            checkNotNull(mIndustry);
            checkNotNull(mRegion);
            checkNotNull(mCompanyDescription);
            checkNotNull(mWorkLocationList);

            return new Overview(
                    mJobName,
                    mShowDate,
                    mCompanyName,
                    mCompanyLogoUrl,
                    mIndustry,
                    mRegion,
                    mCompanyDescription,
                    mVideoLink,
                    mWorkLocationList
            );
        }
    }
}
