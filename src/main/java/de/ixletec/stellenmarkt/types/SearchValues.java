/*
 * Holds the parameters of a job search and carries them between Android components as a
 * Parcelable. Instances come either from Builder, which rejects missing required fields, or from
 * the private Parcel constructor, which must read fields in exactly the order writeToParcel writes
 * them. Most search fields are final, while page, category ids and name, employer and sort key can
 * still be changed after construction. The nested SortKey enum maps each sort option to a display
 * name and a legacy sort string, and the legacy string is what goes into the Parcel.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import static com.google.common.base.Preconditions.checkNotNull;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchValues implements Parcelable {

	/**
	 * Collects search fields and checks the required ones in build; employer ids and tracking
	 * params default to empty lists, page to 1, category name to an empty string, and employment
	 * mode to all modes.
	 */
	public static class Builder {

		private APIType mAPIType;
		private JobTypeEnum mJobTypeEnum;
		private String mRadius;
		private String mSearchString;
		private String mEducationSearchString;
		private String mTimeSearchString;
		private City mCity;
		private List<Integer> mCategoryIds;
		private List<Integer> mEmployerIds = new ArrayList<>();
		private List<Pair<String, String>> mTrackingParams = new ArrayList<>();
		private Employer mEmployer;
		private int mPage = 1;
		private String mCategoryName = "";
		/**
		 * No builder method assigns this, so build passes null on; a sort key has to be set on the
		 * result through setSortKey or setLegacySorting.
		 */
		private SortKey mSortKey;
		private EmploymentModeEnum mEmploymentMode = EmploymentModeEnum.ALL_EMPLOYMENT_MODES;

		public Builder apiType(APIType inAPIType){
			this.mAPIType = inAPIType;

			return this;
		}

		public Builder searchString(String inSearchString){
			this.mSearchString = inSearchString;

			return this;
		}

		public Builder graduation(String inEducationSearchString){
			this.mEducationSearchString = inEducationSearchString;

			return this;
		}

		public Builder workingTimeModel(String inTimeSearchString){
			this.mTimeSearchString = inTimeSearchString;

			return this;
		}


		public Builder radius(String inRadius){
			this.mRadius = inRadius;

			return this;
		}

		public Builder jobTypeEnum(JobTypeEnum inJobTypeEnum){
			this.mJobTypeEnum = inJobTypeEnum;

			return this;
		}



		public Builder categoryIds(List<Integer> inCategoryIds){
			this.mCategoryIds = inCategoryIds;

			return this;
		}

		public Builder employer(Employer inEmployer){
			this.mEmployer = inEmployer;

			return this;
		}


		/**
		 * A null list here makes build throw, because the constructor copies this list with
		 * addAll.
		 */
		public Builder employerIds(List<Integer> inEmployerIds){
			this.mEmployerIds = inEmployerIds;

			return this;
		}

		/**
		 * As with employer ids, a null list makes build throw in the copying constructor.
		 */
		public Builder trackingParams(List<Pair<String, String>> inTrackingParams){
			this.mTrackingParams = inTrackingParams;

			return this;
		}

		public Builder categoryName(String inCategoryName){
			this.mCategoryName = inCategoryName;

			return this;
		}

		public Builder city(City inCity){
			this.mCity = inCity;

			return this;
		}

		public Builder employmentMode(EmploymentModeEnum inEmploymentMode){
			this.mEmploymentMode = inEmploymentMode;

			return this;
		}

		/**
		 * Throws NullPointerException for any required field left unset; city, employer and sort
		 * key may be null. Page, category name and sort key are not constructor arguments, so they
		 * are applied through setters after construction.
		 */
		public SearchValues build(){
			checkNotNull(mAPIType);
			checkNotNull(mJobTypeEnum);
			checkNotNull(mRadius);
			checkNotNull(mSearchString);
			checkNotNull(mEducationSearchString);
			checkNotNull(mTimeSearchString);
			checkNotNull(mCategoryIds);
			checkNotNull(mEmploymentMode);

			SearchValues searchValues = new SearchValues(mAPIType, mJobTypeEnum, mRadius,
					mSearchString, mEducationSearchString, mTimeSearchString, mCity, mCategoryIds,
					mEmploymentMode, mEmployerIds, mTrackingParams);

			searchValues.setEmployer(mEmployer);
			searchValues.setPage(mPage);
			searchValues.setCategoryName(mCategoryName);
			searchValues.setSortKey(mSortKey);

			return searchValues;
		}
	}

	private final APIType mAPIType;
	private final String mSearchString;
	private final String mEducationSearchString;
	private final String mTimeSearchString;
	private final String mRadius;
	private final JobTypeEnum mJobTypeEnum;
	private final City mCity;
	/**
	 * Not final because setCategoryIds can replace it; the list is kept by reference, not copied.
	 */
	private List<Integer> mCategoryIds;
	private final EmploymentModeEnum mEmploymentMode;
	/**
	 * Employer ids and tracking params are copied into these lists, so later changes to the
	 * caller's lists do not reach this object.
	 */
	private final List<Integer> mEmployerIds = new ArrayList<>();
	private final List<Pair<String, String>> mTrackingParams = new ArrayList<>();

	private Employer mEmployer = null;
	private int mPage = 1;
	private String mCategoryName = "";
	private SortKey mSortKey = null;

	/**
	 * Reads fields in the same order writeToParcel writes them; changing one side without the
	 * other shifts every later value. Tracking params are neither written nor read, so after
	 * unparcelling that list is empty.
	 */
	private SearchValues(Parcel in) {
		mAPIType = APIType.stringToEnum(in.readString());
		mPage = in.readInt();
		mJobTypeEnum = JobTypeEnum.stringToEnum(in.readString());
		mRadius = in.readString();
		mCategoryName = in.readString();
		mSearchString = in.readString();
		mEducationSearchString = in.readString();
		mTimeSearchString = in.readString();
		// A string that matches no legacy sort yields a null sort key, which is how an unset key
		// written by writeToParcel comes back.
		mSortKey = SortKey.createFromLegacySort(in.readString());
		mEmployer = in.readParcelable(Employer.class.getClassLoader());
		// readList appends into the already empty final list rather than replacing it.
		in.readList(mEmployerIds, Integer.class.getClassLoader());

		// retrieve categoryIds
		int numOfCategories = in.readInt();
		// The leading int is the number of ids that follow, so a parcel holding 2, 7, 9 gives the
		// list [7, 9].
		mCategoryIds = new ArrayList<>(numOfCategories);
		for (int i = 0; i < numOfCategories; i++) {
			mCategoryIds.add(in.readInt());
		}

		// retrieve city
		if (in.readInt() != 0) {
			// A non-zero flag means writeToParcel wrote a city block; a street that was null on
			// writing comes back as an empty string, not null.
			String name = in.readString();
			String street = in.readString();
			String cityIdent = in.readString();

			double lat = in.readDouble();
			double lon = in.readDouble();
			GeoPoint geoPoint = new GeoPoint.Builder()
					.latitude(lat)
					.longitude(lon)
					.build();

			mCity = new City.Builder()
					.geoPoint(geoPoint)
					.name(name)
					.street(street)
					.cityIdent(cityIdent)
					.build();
		} else {
			mCity = null;
		}

		// valueOf throws IllegalArgumentException if the string is not the name of an
		// EmploymentModeEnum constant.
		mEmploymentMode = EmploymentModeEnum.valueOf(in.readString());
	}


	private SearchValues(APIType inAPIType, JobTypeEnum inJobTypeEnum, String inRadius, String inSearchString,
						 String inEducationSearchString, String inTimeSearchString, City inCity, List<Integer> inCategoryIds,
						 EmploymentModeEnum inEmploymentMode, List<Integer> inEmployerIds, List<Pair<String, String>> inTrackingParams) {

		mAPIType = inAPIType;
		mJobTypeEnum = inJobTypeEnum;
		mRadius = inRadius;
		mSearchString = inSearchString;
		mEducationSearchString = inEducationSearchString;
		mTimeSearchString = inTimeSearchString;
		mCity = inCity;
		mCategoryIds = inCategoryIds;
		mEmploymentMode = inEmploymentMode;
		mEmployerIds.addAll(inEmployerIds);
		mTrackingParams.addAll(inTrackingParams);
	}

	/**
	 * Returns a copy with job type ALL and every other field carried over, including page,
	 * category name, sort key and employer. The category id list is the same list object, while
	 * employer ids and tracking params are copied by the constructor.
	 */
	public SearchValues getSearchValuesJobTypeAll(){
		final SearchValues searchValues = new SearchValues(getAPIType(), JobTypeEnum.ALL, getRadius(), getSearchString(),
				getEducationSearchString(), getTimeSearchString(), getCity(), getCategoryIds(), getEmploymentMode(), mEmployerIds, mTrackingParams);

		searchValues.setPage(mPage);
		searchValues.setCategoryName(mCategoryName);
		searchValues.setSortKey(mSortKey);
		searchValues.setEmployer(mEmployer);

		return searchValues;
	}

	public void setCategoryIds(List<Integer> inCategoryIds){
		mCategoryIds = inCategoryIds;
	}

	public APIType getAPIType(){
		return mAPIType;
	}

	public JobTypeEnum getJobTypeEnum(){
		return mJobTypeEnum;
	}

	public String getRadius(){
		return mRadius;
	}

	public String getSearchString(){
		return mSearchString;
	}

	public List<Integer> getCategoryIds() {
		return mCategoryIds;
	}

	public int getPage(){
		return mPage;
	}

	public void setPage(int inPage){
		mPage = inPage;
	}

	public Employer getEmployer(){
		return mEmployer;
	}

	public void setEmployer(Employer employer){
		this.mEmployer = employer;
	}

	public void setCategoryName(String categoryName){
		this.mCategoryName = categoryName;
	}

	public String getCategoryName(){
		return mCategoryName;
	}

	/**
	 * Gives an empty string when no sort key is set; this is the value written into the Parcel.
	 */
	public String getLegacySorting(){
		return (mSortKey == null) ? "" : mSortKey.getLegacySort();
	}

	public SortKey getSortKey(){
		return mSortKey;
	}

	/**
	 * Any string that matches no legacy sort, including null, sets the sort key to null.
	 */
	public void setLegacySorting(String legacySorting){
		mSortKey = SortKey.createFromLegacySort(legacySorting);
	}

	public void setSortKey(SortKey sortingName){
		this.mSortKey = sortingName;
	}

	public String getEducationSearchString() {
		return mEducationSearchString;
	}

	public String getTimeSearchString() {
		return mTimeSearchString;
	}

	public City getCity() {
		return mCity;
	}

	public EmploymentModeEnum getEmploymentMode() {
		return mEmploymentMode;
	}

	public List<Integer> getEmployerIds() {
		return mEmployerIds;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor field by field. API type, job type, category ids
		// and employment mode are dereferenced, so they must be non-null; build checks them, but a
		// null list passed to setCategoryIds later fails here.
		dest.writeString(mAPIType.toString());
		dest.writeInt(mPage);
		dest.writeString(mJobTypeEnum.toString());
		dest.writeString(mRadius);
		dest.writeString(mCategoryName);
		dest.writeString(mSearchString);
		dest.writeString(mEducationSearchString);
		dest.writeString(mTimeSearchString);
		dest.writeString(getLegacySorting());

		dest.writeParcelable(mEmployer, flags);
		dest.writeList(mEmployerIds);

		// The size goes first so the reader knows how many ints follow.
		dest.writeInt(mCategoryIds.size());

		for (int categoryId : mCategoryIds) {
			dest.writeInt(categoryId);
		}

		// Flag 1 or 0 tells the reader whether the city block follows; the city's geo point must
		// be non-null for the coordinate writes below.
		dest.writeInt((mCity != null) ? 1 : 0);
		if (mCity != null) {
			dest.writeString(mCity.getName());
			dest.writeString((mCity.getStreet() != null) ? mCity.getStreet() : "");
			dest.writeString(mCity.getCityIdent());
			dest.writeDouble(mCity.getGeoPoint().getLatitude());
			dest.writeDouble(mCity.getGeoPoint().getLongitude());
		}

		dest.writeString(mEmploymentMode.toString());
	}

	/**
	 * Lets Android rebuild instances through the private Parcel constructor.
	 */
	public static final Creator CREATOR = new Creator() {
		@Override
		public SearchValues createFromParcel(Parcel in) {
			return new SearchValues(in);
		}

		@Override
		public SearchValues[] newArray(int size) {
			return new SearchValues[size];
		}
	};

	@Override
	public String toString() {
		return "SearchValues{" +
				"mAPIType=" + mAPIType +
				", mSearchString='" + mSearchString + '\'' +
				", mEducationSearchString='" + mEducationSearchString + '\'' +
				", mTimeSearchString='" + mTimeSearchString + '\'' +
				", mRadius='" + mRadius + '\'' +
				", mJobTypeEnum=" + mJobTypeEnum +
				", mCity=" + mCity +
				", mCategoryIds=" + mCategoryIds +
                ", mEmploymentMode=" + mEmploymentMode +
				", mPage=" + mPage +
                ", mCategoryName='" + mCategoryName + '\'' +
                ", mSortKey=" + mSortKey +
                '}';
	}

	/**
	 * Each constant carries a display name, a legacy sort string and a sort key string; the static
	 * block caches the display names and legacy strings in declaration order.
	 */
	public enum SortKey{

		RELEVANCE("Relevanz", "relevanceOrderSearch", "relevance"),
		DISTANCE("Entfernung", "distance", "distance"),
		MODIFIED_DATE("Datum", "date", "date"),
		TITLE("Name", "title", "title");

		private static String[] sDisplayNameStrings;
		private static String[] sLegacySortStrings;
		private static String[] sSortKeyStrings;

		static {
			// Runs after all constants exist, so values() holds all four in declaration order and
			// each array lines up index by index with it.
			SortKey[] values = values();

			String[] displayNames = new String[values.length];
			String[] legacySorts = new String[values.length];
			String[] sortKeys = new String[values.length];

			for (int i = 0; i < values.length; i++) {
				displayNames[i] = values[i].getDisplayName();
				legacySorts[i] = values[i].getLegacySort();
				sortKeys[i] = values[i].getSortKeyString();
			}

			sDisplayNameStrings = displayNames;
			sLegacySortStrings = legacySorts;
			sSortKeyStrings = sortKeys;
		}

		/**
		 * Returns a copy so callers cannot change the cached array.
		 */
		public static String[] getsDisplayNameStrings() {
			return Arrays.copyOf(sDisplayNameStrings, sDisplayNameStrings.length);
		}

		public static String[] getsLegacySortStrings() {
			return Arrays.copyOf(sLegacySortStrings, sLegacySortStrings.length);
		}

		private String mDisplayName;
		private String mLegacySort;
		private String mSortKey;

		SortKey(String inDisplayName, String inLegacySort, String inSortKeyString) {
			mDisplayName = inDisplayName;
			mLegacySort = inLegacySort;
			mSortKey = inSortKeyString;
		}

		public String getDisplayName() {
			return mDisplayName;
		}

		public String getLegacySort() {
			return mLegacySort;
		}

		public String getSortKeyString() {
			return mSortKey;
		}

		/**
		 * Linear search by legacy string; returns null for null or unmatched input, e.g.
		 * "distance" gives DISTANCE while the display name "Entfernung" gives null.
		 */
		public static SortKey createFromLegacySort(String inLegacySort) {
			for (SortKey s : SortKey.values()) {
				if (s.getLegacySort().equals(inLegacySort)) {
					return s;
				}
			}
			return null;
		}
	}

}
