/*
 * Holds the overview part of a job detail as immutable values that Android components can pass
 * around in a Parcel: a company description, an employees text, industries, a main profession, an
 * optional video link and a list of work locations. Instances come either from Builder, which
 * collects the values and hands them to the private constructor, or from CREATOR, which rebuilds
 * them from a Parcel written by writeToParcel. Both paths fill the same six fields. WorkLocations
 * is a nested Parcelable value made through WorkLocationsBuilder, and each one is written inside
 * the outer parcel through its own writeToParcel and CREATOR. getMediaItems turns the video link
 * into a MediaItems list with zero or one entries.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.utils.ParcelableUtils;

import java.util.Collections;
import java.util.List;

public final class Overview implements Parcelable {

    private final String mCompanyDescription;
    private final String mEmployees;
    private final List<String> mIndustries;
    private final String mMainProfession;
    private final String mVideoLink;
    private final List<WorkLocations> mWorkLocationList;

    /**
     * The parameter order differs from the field order, with industries first. Builder.build
     * passes its values by position, so any change here must be mirrored there. The four String
     * parameters would swap without a compile error.
     */
    private Overview(final List<String> industries, final String companyDescription, final String employees, final String mainProfession, final String videoLink, final List<WorkLocations> workLocationList) {
        this.mIndustries = industries;
        this.mEmployees = employees;
        this.mMainProfession = mainProfession;
        this.mCompanyDescription = companyDescription;
        this.mVideoLink = videoLink;
        this.mWorkLocationList = workLocationList;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: the four strings, then the
     * industries list, then the locations. A Parcel carries no field names, so reordering either
     * side scrambles the values or breaks the read.
     */
    protected Overview(final Parcel in) {
        this.mCompanyDescription = ParcelableUtils.getWritableString(in);
        this.mEmployees = ParcelableUtils.getWritableString(in);
        this.mMainProfession = ParcelableUtils.getWritableString(in);
        this.mVideoLink = ParcelableUtils.getWritableString(in);
        this.mIndustries = in.createStringArrayList();
        this.mWorkLocationList = in.createTypedArrayList(WorkLocations.CREATOR);
    }

    public String getCompanyDescription() {
        return mCompanyDescription;
    }

    /**
     * When the object comes from Builder, mVideoLink is null unless a non-empty link was given, so
     * on that path this also rules out empty strings.
     */
    public boolean hasVideoLink() {
        return mVideoLink != null;
    }

    public List<WorkLocations> getWorkLocationList() {
        return mWorkLocationList;
    }

    /**
     * Builds a new list on each call. If there is a link, the list holds one video MediaItems
     * built from mVideoLink; otherwise it is the shared empty list. Both lists are immutable, so
     * callers must not add to them.
     */
    public List<MediaItems> getMediaItems() {

        final List<MediaItems> mediaItemsList;

        if (hasVideoLink()) {

            final MediaItems.Builder mediaItemBuilder = new MediaItems.Builder();

            mediaItemBuilder
                    .mediaFile(mVideoLink)
                    .isVideoType(true);

            mediaItemsList = Collections.singletonList(mediaItemBuilder.build());
        } else {
            mediaItemsList = Collections.emptyList();
        }

        return mediaItemsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must stay in step with the Parcel constructor. The strings go through
        // ParcelableUtils.writeString and are read back with getWritableString, so those two
        // helpers work as a pair.
        ParcelableUtils.writeString(dest, this.mCompanyDescription);
        ParcelableUtils.writeString(dest, this.mEmployees);
        ParcelableUtils.writeString(dest, this.mMainProfession);
        ParcelableUtils.writeString(dest, this.mVideoLink);
        dest.writeStringList(this.mIndustries);
        // Each location is written by its own writeToParcel and later rebuilt by
        // WorkLocations.CREATOR inside createTypedArrayList.
        dest.writeTypedList(mWorkLocationList);
    }

    /*-------------------------------------------------------------------------
     * Builder
     *-----------------------------------------------------------------------*/

    public static class WorkLocationsBuilder {

        private String mCountry;
        private String mCity;
        private String mStreet;
        private String mHouseNumber;
        /**
         * Stays 0 if zip is never called, as the coordinates do, and that 0 then shows up in
         * getGeocodingName.
         */
        private int mZip;
        private double mLat;
        private double mLon;

        public WorkLocationsBuilder country(String inCountry) {
            this.mCountry = inCountry;
            return this;
        }

        public WorkLocationsBuilder city(String inCity) {
            this.mCity = inCity;
            return this;
        }

        public WorkLocationsBuilder street(String inStreet) {
            this.mStreet = inStreet;
            return this;
        }

        public WorkLocationsBuilder zip(int inZip) {
            this.mZip = inZip;
            return this;
        }

        public WorkLocationsBuilder houseNumber(String inHouseNumber) {
            this.mHouseNumber = inHouseNumber;
            return this;
        }

        public WorkLocationsBuilder lat(double lat) {
            this.mLat = lat;
            return this;
        }

        public WorkLocationsBuilder lon(double lon) {
            this.mLon = lon;
            return this;
        }

        /**
         * Unset fields are passed as null strings or zero numbers. The builder keeps its values,
         * so each call makes a new WorkLocations from whatever is currently set.
         */
        public WorkLocations build() {
            return new WorkLocations(mCountry, mCity, mStreet, mHouseNumber, mZip, mLat, mLon);
        }
    }

    public static class Builder {

        private List<String> mIndustries;
        private String mEmployees;
        private String mMainProfession;
        private String mCompanyDescription;
        private String mVideoLink;
        private List<WorkLocations> mWorkLocationList;

        public Builder industries(List<String> inIndustries) {
            this.mIndustries = inIndustries;
            return this;
        }

        public Builder employees(String inEmployees) {
            this.mEmployees = inEmployees;
            return this;
        }

        public Builder mainProfession(String inMainProfession) {
            this.mMainProfession = inMainProfession;
            return this;
        }

        public Builder companyDescription(String inCompanyDescription) {
            this.mCompanyDescription = inCompanyDescription;
            return this;
        }

        public Builder videoLink(String inVideoLink) {
            // Null or empty input is ignored rather than stored, so hasVideoLink and getMediaItems
            // only ever see a non-empty link. A later empty call does not clear a link that was
            // set earlier.
            if (!Strings.isNullOrEmpty(inVideoLink)) {
                this.mVideoLink = inVideoLink;
            }
            return this;
        }

        public Builder workLocationList(List<WorkLocations> inWorkLocationList) {
            this.mWorkLocationList = inWorkLocationList;
            return this;
        }

        /**
         * The lists are stored as given, not copied, so later changes the caller makes to them
         * show through the built Overview.
         */
        public Overview build() {

            return new Overview(mIndustries,
                    mCompanyDescription,
                    mEmployees,
                    mMainProfession,
                    mVideoLink,
                    mWorkLocationList);
        }
    }

    public static class WorkLocations implements Parcelable {

        private final String mCountry;
        private final String mCity;
        private final String mStreet;
        private final String mHouseNumber;
        private final int mZip;
        private final double mLat;
        private final double mLon;

        public WorkLocations(String inCountry, String inCity, String inStreet, String inHouseNumber, int inZip, double lat, double lon) {
            this.mCountry = inCountry;
            this.mCity = inCity;
            this.mStreet = inStreet;
            this.mHouseNumber = inHouseNumber;
            this.mZip = inZip;
            this.mLat = lat;
            this.mLon = lon;
        }

        /**
         * Reads with plain readString, readInt and readDouble, in the same order this class's
         * writeToParcel writes them. Unlike the outer class, it does not use ParcelableUtils.
         */
        protected WorkLocations(Parcel in) {
            this.mCountry = in.readString();
            this.mCity = in.readString();
            this.mStreet = in.readString();
            this.mHouseNumber = in.readString();
            this.mZip = in.readInt();
            this.mLat = in.readDouble();
            this.mLon = in.readDouble();
        }

        public static final Creator<WorkLocations> CREATOR = new Creator<WorkLocations>() {

            @Override
            public WorkLocations createFromParcel(Parcel in) {
                return new WorkLocations(in);
            }

            @Override
            public WorkLocations[] newArray(int size) {
                return new WorkLocations[size];
            }
        };

        /**
         * Joins the address into one line: the street, then a space and the house number, then a
         * comma only if something came before, then the zip, then a space and the city, and always
         * the ", Germany" suffix. mCountry takes no part. For example, street "Hauptstr.", house
         * number "5", zip 10115 and city "Berlin" give "Hauptstr. 5, 10115 Berlin, Germany". With
         * all strings null and zip 0 the result is "0, Germany".
         */
        public String getGeocodingName() {

            final StringBuilder nameBuilder = new StringBuilder();

            if (mStreet != null) nameBuilder.append(mStreet);
            if (mHouseNumber != null) nameBuilder.append(" ").append(mHouseNumber);
            if (nameBuilder.length() != 0) nameBuilder.append(", ");
            nameBuilder.append(mZip);
            if (mCity != null) nameBuilder.append(" ").append(mCity);
            nameBuilder.append(", Germany");

            return nameBuilder.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mCountry);
            dest.writeString(this.mCity);
            dest.writeString(this.mStreet);
            dest.writeString(this.mHouseNumber);
            dest.writeInt(this.mZip);
            dest.writeDouble(this.mLat);
            dest.writeDouble(this.mLon);
        }
    }

    /**
     * Android uses this to rebuild an Overview from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<Overview> CREATOR = new Creator<Overview>() {

        @Override
        public Overview createFromParcel(final Parcel in) {
            return new Overview(in);
        }

        @Override
        public Overview[] newArray(final int size) {
            return new Overview[size];
        }
    };
}
