/*
 * Holds the criteria of one saved job search, carries them between Android components as a Parcel,
 * and turns them into a SearchValues query. Instances come from the Builder, which checks the
 * required fields and applies the id afterwards, or from CREATOR, which rebuilds an item from a
 * parcel. The parcel constructor must read fields in exactly the order writeToParcel writes them.
 * Equality depends only on the id; the animation flag and the id are kept outside the parcel.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.services.impl.responses.Location;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.List;

public final class SavedSearchItem implements Parcelable {

    /**
     * Used as the street of every city rebuilt from a parcel, because writeToParcel writes only
     * the city name and coordinates.
     */
    private final static String EMPTY_STREET = "";

    private final String mSearchString;
    private final List<Integer> mSelectedCategoryIds;
    private final String mCategoryName;
    private final List<Integer> mSelectedSubCategoryIds;
    private final String mSubCategoryName;
    private final Graduation mGraduation;
    private final WorkingTimeModel mWorkingTimeModel;
    /**
     * Only the name and the geo point of this city survive a parcel round trip.
     */
    private City mCity;
    private final String mRadiusText;
    private final int mRadiusSelectedPos;
    /**
     * These ids, not mSelectedCategoryIds, are what toSearchValues sends as category ids.
     */
    private final List<Integer> mSearchIds;
    private final boolean mSubscribed;
    /**
     * An empty list means a plain search. A non-empty list switches toSearchValues to an
     * employer-jobs query.
     */
    private final List<Integer> mEmployerIds;
    private final EmploymentModeEnum mEmployment;

    /**
     * The only field that equals and hashCode look at. It is set after construction and is not
     * written to the parcel, so an item read back from a parcel has a null id.
     */
    private String mId;
    /**
     * Starts true and is not parceled, so every item rebuilt from a parcel starts with it set to
     * true again.
     */
    private boolean mToAnimate = true;

    /**
     * Mirrors writeToParcel field by field. Graduation and working time model were written as
     * ordinals and are read back as spinner positions, which relies on each value's position
     * matching its ordinal.
     */
    private SavedSearchItem(Parcel in) {
        mSearchString = in.readString();
        mGraduation = Graduation.getGraduationFromSpinnerPosition(in.readInt());
        mWorkingTimeModel = WorkingTimeModel.getWTMFromSpinnerPosition(in.readInt());
        // Each id list is prefixed with its size, so this count says how many ints to read next.
        int numOfCategories = in.readInt();
        mSelectedCategoryIds = new ArrayList<>(numOfCategories);
        for (int i = 0; i < numOfCategories; i++) {
            mSelectedCategoryIds.add(in.readInt());
        }

        mCategoryName = in.readString();

        int numOfSubCategories = in.readInt();
        mSelectedSubCategoryIds = new ArrayList<>(numOfCategories);
        for (int i = 0; i < numOfSubCategories; i++) {
            mSelectedSubCategoryIds.add(in.readInt());
        }

        mSubCategoryName = in.readString();

        // Only the city name and its coordinates travel in the parcel. The street is always
        // replaced by EMPTY_STREET.
        City.Builder cityBuilder = new City.Builder();
        cityBuilder.name(in.readString());
        cityBuilder.street(EMPTY_STREET);
        GeoPoint.Builder geoBuilder = new GeoPoint.Builder();
        geoBuilder.latitude(in.readDouble());
        geoBuilder.longitude(in.readDouble());
        cityBuilder.geoPoint(geoBuilder.build());
        mCity = cityBuilder.build();

        mRadiusText = in.readString();
        mRadiusSelectedPos = in.readInt();

        int numOfSearchIds = in.readInt();
        mSearchIds = new ArrayList<>(numOfSearchIds);
        for (int i = 0; i < numOfSearchIds; i++) {
            mSearchIds.add(in.readInt());
        }
        // Reverses the single 1/0 byte that writeToParcel writes for the flag.
        mSubscribed = in.readByte() != 0;

        // Pairs with writeList in writeToParcel. The Integer class loader lets the boxed ids be
        // read back.
        mEmployerIds = in.readArrayList(Integer.class.getClassLoader());
        // The enum is restored from its ordinal, so reordering EmploymentModeEnum constants would
        // change what an existing parcel maps to.
        mEmployment = EmploymentModeEnum.values()[in.readInt()];
    }

    /**
     * The list arguments are stored as the same references, not copied, so the caller and this
     * item share them.
     */
    private SavedSearchItem(String inSearchString, Graduation inGraduation, WorkingTimeModel inWorkingTimeModel, List<Integer> inSelectedCategoryIds, String inCategoryName, List<Integer> inSelectedSubCategoryIds, String inSubCategoryName, List<Integer> inSearchIds, City inCity, String inRadiusText, int inRadiusSelectedPos, boolean inSubscribed, List<Integer> inEmployerIds, EmploymentModeEnum inEmployment) {
        mSearchString = inSearchString;
        mGraduation = inGraduation;
        mWorkingTimeModel = inWorkingTimeModel;
        mSearchIds = inSearchIds;
        mSubscribed = inSubscribed;
        mEmployerIds = inEmployerIds;
        mEmployment = inEmployment;

        // A null or empty selection becomes the list [0]. For example, a null list becomes [0] and
        // [3, 5] is kept as is. This way the getters and writeToParcel never see an empty list.
        if (inSelectedCategoryIds == null || inSelectedCategoryIds.isEmpty()) {
            // nothing selected: fall back to a single id 0
            mSelectedCategoryIds = new ArrayList<>(1);
            mSelectedCategoryIds.add(0);
        } else {
            mSelectedCategoryIds = inSelectedCategoryIds;
        }
        mCategoryName = inCategoryName;

        if (inSelectedSubCategoryIds == null || inSelectedSubCategoryIds.isEmpty()) {
            // nothing selected: fall back to a single id 0
            mSelectedSubCategoryIds = new ArrayList<>(1);
            mSelectedSubCategoryIds.add(0);
        } else {
            mSelectedSubCategoryIds = inSelectedSubCategoryIds;
        }
        mSubCategoryName = inSubCategoryName;

        mCity = inCity;
        mRadiusText = inRadiusText;
        mRadiusSelectedPos = inRadiusSelectedPos;

    }

    public String getSearchString() {
        return mSearchString;
    }

    public List<Integer> getSelectedCategoryIds() {
        return mSelectedCategoryIds;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public List<Integer> getSelectedSubCategoryIds() {
        return mSelectedSubCategoryIds;
    }

    public String getSubCategoryName() {
        return mSubCategoryName;
    }

    public City getCity() {
        return mCity;
    }

    public int getRadiusSelectedPos() {
        return mRadiusSelectedPos;
    }

    public String getRadiusText() {
        return mRadiusText;
    }

    public Graduation getGraduation() {
        return mGraduation;
    }

    public WorkingTimeModel getWorkingTimeModel() {
        return mWorkingTimeModel;
    }

    public boolean isSubscribed() {
        return mSubscribed;
    }

    public boolean toAnimate() {
        return mToAnimate;
    }

    public void setToAnimate(boolean inToAnimate) {
        mToAnimate = inToAnimate;
    }

    public String getId() {
        return mId;
    }

    public void setId(String inId) {
        mId = inId;
    }

    public List<Integer> getEmployerIds() {
        return mEmployerIds;
    }

    public EmploymentModeEnum getEmployment() {
        return mEmployment;
    }

    /**
     * Builds a query with job type ALL from the stored criteria. The employer list decides both
     * the API type and the radius. The DAO is only consulted when there is at least one employer
     * id.
     */
    public SearchValues toSearchValues(EmployerDao inEmployerDao) {
        SearchValues.Builder builder = new SearchValues.Builder();
        // For example, with no employer ids the query uses SEARCH; with employer ids [42] it uses
        // EMPLOYER_JOBS.
        builder.apiType(mEmployerIds.isEmpty() ? APIType.SEARCH : APIType.EMPLOYER_JOBS);
        builder.jobTypeEnum(JobTypeEnum.ALL);
        // A plain search converts the selected spinner position into a radius API value. An
        // employer search always uses the NATIONWIDE value and ignores the selected position.
        String radius = mEmployerIds.isEmpty() ? "" + Location.Radius.getRadiusFromSpinnerPosition(getRadiusSelectedPos()).getApiValue() : String.valueOf(Location.Radius.NATIONWIDE.getApiValue());
        builder.radius(radius);
        builder.searchString(mSearchString);
        builder.graduation(mGraduation.getApiValue());
        builder.workingTimeModel(mWorkingTimeModel.getApiValue());
        builder.categoryIds(mSearchIds);
        builder.city(mCity);
        builder.employmentMode(mEmployment);
        builder.employerIds(mEmployerIds);
        // Only the first employer id is resolved through the DAO. All ids still go to the builder
        // as a list above.
        if (!mEmployerIds.isEmpty()) {
            builder.employer(inEmployerDao.getEmployerForId(mEmployerIds.get(0)));
        }
        return builder.build();
    }

    @Override
    public int describeContents() {
        // The parcel contains no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mSearchString);
        // Enums are stored as ordinals; the reader maps them back by position.
        parcel.writeInt(mGraduation.ordinal());
        parcel.writeInt(mWorkingTimeModel.ordinal());
        // The size is written first so the reader knows how many ids follow.
        parcel.writeInt(mSelectedCategoryIds.size());
        for (int categoryId : mSelectedCategoryIds) {
            parcel.writeInt(categoryId);
        }
        parcel.writeString(mCategoryName);

        parcel.writeInt(mSelectedSubCategoryIds.size());
        for (int subCategoryId : mSelectedSubCategoryIds) {
            parcel.writeInt(subCategoryId);
        }
        parcel.writeString(mSubCategoryName);

        parcel.writeString(mCity.getName());
        // Requires the city to have a geo point, since its latitude and longitude are written
        // directly.
        parcel.writeDouble(mCity.getGeoPoint().getLatitude());
        parcel.writeDouble(mCity.getGeoPoint().getLongitude());

        parcel.writeString(mRadiusText);
        parcel.writeInt(mRadiusSelectedPos);

        parcel.writeInt(mSearchIds.size());
        for (int searchId : mSearchIds) {
            parcel.writeInt(searchId);
        }
        // A boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (mSubscribed ? 1 : 0));

        parcel.writeList(mEmployerIds);
        parcel.writeInt(mEmployment.ordinal());
    }

    /**
     * Lets Android rebuild items and arrays of items from a parcel through the private parcel
     * constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public SavedSearchItem createFromParcel(Parcel in) {
            return new SavedSearchItem(in);
        }

        public SavedSearchItem[] newArray(int size) {
            return new SavedSearchItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SavedSearchItem that = (SavedSearchItem) o;

        if (mId == null) {
            if (that.mId != null) {
                return false;
            }
        } else {
            // A non-null id alone decides the result, so no other field is compared.
            return mId.equals(that.mId);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null id hashes to 0 and any other id uses its own hash.
        return mId == null ? 0 : mId.hashCode();
    }

    /**
     * Builder to create an instance of {@link SavedSearchItem}.
     */
    public static class Builder {

        private String mSearchString;
        private Graduation mGraduation;
        private WorkingTimeModel mWorkingTimeModel;
        private String mCategoryName;
        private String mSubCategoryName;
        private City mCity;
        private String mRadiusText;
        /**
         * Defaults to 0 when radiusSelectedPos is never called.
         */
        private int mRadiusSelectedPos;
        private List<Integer> mSelectedCategoryIds;
        private List<Integer> mSelectedSubCategoryIds;
        private List<Integer> mSearchIds;
        private String mId;
        /**
         * Defaults to false when subscribed is never called.
         */
        private boolean mSubscribed;
        private List<Integer> mEmployerIds;
        private EmploymentModeEnum mEmployment;

        public Builder() {
        }

        public Builder searchString(String inSearchString) {
            mSearchString = inSearchString;
            return this;
        }

        public Builder graduation(String inGraduation) {
            // The API string is mapped to a Graduation here, so build receives the enum rather
            // than the raw string.
            mGraduation = Graduation.getGraduationFromApiValue(inGraduation);
            return this;
        }

        public Builder workTimeModel(String inWorkTimeModel) {
            // Converted from its API value in the same way as graduation.
            mWorkingTimeModel = WorkingTimeModel.getWTMFromApiValue(inWorkTimeModel);
            return this;
        }

        public Builder categoryName(String inCategoryName) {
            mCategoryName = inCategoryName;
            return this;
        }

        public Builder selectedCategoryIds(List<Integer> inSelectedCategoryIds) {
            mSelectedCategoryIds = inSelectedCategoryIds;
            return this;
        }

        public Builder subCategoryName(String inCategoryName) {
            mSubCategoryName = inCategoryName;
            return this;
        }

        public Builder selectedSubCategoryIds(List<Integer> inSelectedSubCategoryIds) {
            mSelectedSubCategoryIds = inSelectedSubCategoryIds;
            return this;
        }

        public Builder searchIds(List<Integer> inSearchIds) {
            mSearchIds = inSearchIds;
            return this;
        }

        public Builder radiusText(String inRadiusText) {
            mRadiusText = inRadiusText;
            return this;
        }

        public Builder radiusSelectedPos(int inRadiusSelectedPos) {
            mRadiusSelectedPos = inRadiusSelectedPos;
            return this;
        }

        public Builder subscribed(boolean inSubscribed) {
            mSubscribed = inSubscribed;
            return this;
        }

        public Builder city(City inCity) {
            mCity = inCity;
            return this;
        }

        public Builder id(String inId) {
            mId = inId;
            return this;
        }

        public Builder employerIds(List<Integer> inEmployerIds) {
            mEmployerIds = inEmployerIds;
            return this;
        }

        public Builder employment(EmploymentModeEnum inEmployment) {
            mEmployment = inEmployment;
            return this;
        }


        /**
         * Each checked field must be set before this call, or Preconditions throws a
         * NullPointerException. The id is applied after construction through setId, and it may be
         * null.
         */
        public SavedSearchItem build() {
            Preconditions.checkNotNull(mSearchString);
            Preconditions.checkNotNull(mGraduation);
            Preconditions.checkNotNull(mSelectedCategoryIds);
            Preconditions.checkNotNull(mCategoryName);
            Preconditions.checkNotNull(mSelectedSubCategoryIds);
            Preconditions.checkNotNull(mSubCategoryName);
            Preconditions.checkNotNull(mSearchIds);
            Preconditions.checkNotNull(mCity);
            Preconditions.checkNotNull(mRadiusText);
            Preconditions.checkNotNull(mRadiusSelectedPos);
            Preconditions.checkNotNull(mSubscribed);
            Preconditions.checkNotNull(mEmployerIds);
            SavedSearchItem lSavedSearchItem = new SavedSearchItem(mSearchString, mGraduation, mWorkingTimeModel, mSelectedCategoryIds, mCategoryName, mSelectedSubCategoryIds, mSubCategoryName, mSearchIds, mCity, mRadiusText, mRadiusSelectedPos, mSubscribed, mEmployerIds, mEmployment);
            // The id is not a constructor argument, so it is copied across here.
            lSavedSearchItem.setId(mId);
            return lSavedSearchItem;
        }
    }
}
