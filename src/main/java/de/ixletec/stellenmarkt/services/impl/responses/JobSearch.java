/*
 * Holds one saved job search: its location, category and employer filters, optional working time,
 * graduation and employment filters, paging, sorting, subscription flag and free text. The public
 * constructor replaces null enum filters with their ALL_ values, while the Parcel constructor
 * leaves them null when the writer marked them absent. writeToParcel and the Parcel constructor
 * are a matched pair that must keep the same field order, using a presence byte before optional
 * parts and ordinals for enums. toSavedSearchItem turns the search into a SavedSearchItem for
 * display, resolving category ids through a CategoryMapper.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.Named;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.types.SubCategory;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;
import de.ixletec.stellenmarkt.ui.fragments.helpers.CategoryMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class JobSearch implements Parcelable {
    private UUID mId;
    private Location mLocation;
    private String mContractType;
    private List<String> mAdTypes;
    private List<Integer> mCategoryIds;

    /**
     * Null only for an object read from a parcel whose presence byte was 0; the public constructor
     * never leaves these three enum filters null.
     */
    private @Nullable WorkingTimeModel mWorkingTimeModel;
    private @Nullable Graduation mGraduation;
    private @Nullable EmploymentModeEnum mEmployment;
    /**
     * Pagination and sort may be null from either constructor, so writeToParcel marks each with a
     * presence byte.
     */
    private @Nullable Pagination mPagination;
    private @Nullable Sort mSort;
    private List<Integer> mEmployerIds;
    private boolean mSubscribed;
    private @Nullable String mText;

    /**
     * Lists are stored by reference. A null working time, graduation or employment becomes its
     * ALL_ constant, so toSavedSearchItem can call their getters.
     */
    public JobSearch(UUID inId, Location inLocation, String inContractType, List<String> inAdTypes,
                     List<Integer> inCategoryIds, List<Integer> inEmployerIds,
                     WorkingTimeModel inWorkingTimeModel, Graduation inGraduation,
                     EmploymentModeEnum inEmployment, @Nullable Pagination inPagination, @Nullable Sort inSort,
                     boolean inSubscribed, @Nullable String inText) {
        mId = inId;
        mLocation = inLocation;
        mContractType = inContractType;
        mAdTypes = inAdTypes;
        mCategoryIds = inCategoryIds;
        mEmployerIds = inEmployerIds;
        mWorkingTimeModel = inWorkingTimeModel == null ? WorkingTimeModel.ALL_WORKING_HOURS : inWorkingTimeModel;
        mGraduation = inGraduation == null ? Graduation.ALL_DEGREES : inGraduation;
        mEmployment = inEmployment == null ? EmploymentModeEnum.ALL_EMPLOYMENT_MODES : inEmployment;
        mPagination = inPagination;
        mSort = inSort;
        mSubscribed = inSubscribed;
        mText = inText;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other makes every later field read from the wrong position.
     */
    protected JobSearch(Parcel in) {
        mId = UUID.fromString(in.readString());

        mLocation = readLocation(in);
        mContractType = in.readString();
        mAdTypes = in.createStringArrayList();
        mCategoryIds = readIntArray(in);
        mEmployerIds = readIntArray(in);

        // A presence byte of 1 is followed by the ordinal, e.g. 2 selects values()[2]. The
        // constant order must therefore be the same where the parcel is written and where it is
        // read.
        if (in.readByte() == 1) {
            mWorkingTimeModel = WorkingTimeModel.values()[in.readInt()];
        }
        if (in.readByte() == 1) {
            mGraduation = Graduation.values()[in.readInt()];
        }
        if (in.readByte() == 1) {
            mEmployment = EmploymentModeEnum.values()[in.readInt()];
        }

        mPagination = readPagination(in);
        mSort = readSort(in);
        // Any non-zero byte counts as subscribed.
        mSubscribed = in.readByte() != 0;
        if (in.readByte() == 1) {
            mText = in.readString();
        }
    }

    /**
     * Consumes the size that writeToParcel puts before each array and allocates an int array of
     * that length. Parcel.readIntArray then fills it, which requires the stored array length to
     * match. The values are boxed into a new list in the same order.
     */
    private List<Integer> readIntArray(Parcel in) {
        int[] intArray = new int[in.readInt()];
        List<Integer> intList = new ArrayList<>(intArray.length);
        in.readIntArray(intArray);
        for (int i : intArray) {
            intList.add(i);
        }
        return intList;
    }

    public UUID getId() {
        return mId;
    }

    public boolean isSubscribed() {
        return mSubscribed;
    }

    public void setSubscribed(boolean inSubscribed) {
        mSubscribed = inSubscribed;
    }

    /**
     * Reads mGraduation and mWorkingTimeModel without null checks, so both must be set, as the
     * public constructor ensures. Category ids are split by the mapper into main and sub
     * categories, each with an id list and a display label, and the location supplies the city and
     * both radius values.
     */
    public SavedSearchItem toSavedSearchItem(CategoryMapper inCategoryMapper) {
        // search string
        String searchString = mText;
        // graduation (education)
        String educationSearchString = mGraduation.getApiValue();
        mGraduation.getUiValue();
        // working hours
        String timeSearchString = mWorkingTimeModel.getApiValue();
        mWorkingTimeModel.getUiValue();
        // selected categories, multiple values possible
        Pair<? extends Set<MainCategory>, ? extends Set<SubCategory>> selectedCategories =
                inCategoryMapper.mapFlatSearchCategoryIdsToMainAndSubCategories(mCategoryIds);
        Set<MainCategory> selectedMainCategories = selectedCategories.first;
        List<Integer> selectedMainCategoryIds = new ArrayList<>();
        String mainCategoryText;
        // When the mapper yields no main category, the list holds the single id 0 with the
        // all-fields label instead of staying empty.
        if (selectedMainCategories.isEmpty()) {
            selectedMainCategoryIds.add(0);
            mainCategoryText = "Alle Berufsfelder";
        } else {
            for (MainCategory mainCategory : selectedMainCategories) {
                selectedMainCategoryIds.add(mainCategory.getId());
            }
            mainCategoryText = buildCategoryText(selectedMainCategories);
        }
        // selected sub categories, multiple values possible
        Set<SubCategory> selectedSubCategories = selectedCategories.second;
        List<Integer> selectedSubCategoryIds = new ArrayList<>();
        String subCategoryText;
        // Same fallback for sub categories: id 0 with the all-specialisations label.
        if (selectedSubCategories.isEmpty()) {
            selectedSubCategoryIds.add(0);
            subCategoryText = "Alle Spezialisierungen";
        } else {
            for (SubCategory subCategory : selectedSubCategories) {
                selectedSubCategoryIds.add(subCategory.getId());
            }
            subCategoryText = buildCategoryText(selectedSubCategories);
        }
        // search ids
        List<Integer> searchIds = mCategoryIds;

        // city
        City.Builder cityBuilder = new City.Builder();
        cityBuilder.location(mLocation);
        // "radiusText": "30"
        String radiusText = String.valueOf(mLocation.getRadius().getApiValue());
        // The ordinal matches Location.Radius.getRadiusFromSpinnerPosition, whose cases 0 to 7
        // follow the declaration order, e.g. FIFTY_KM is 4 both ways.
        int radiusSelectedPos = mLocation.getRadius().ordinal();
        boolean subscribed = mSubscribed;
        // build search item
        SavedSearchItem.Builder searchBuilder = new SavedSearchItem.Builder();
        searchBuilder.searchString(searchString);
        searchBuilder.graduation(educationSearchString);
        searchBuilder.workTimeModel(timeSearchString);
        searchBuilder.selectedCategoryIds(selectedMainCategoryIds);
        searchBuilder.categoryName(mainCategoryText);
        searchBuilder.selectedSubCategoryIds(selectedSubCategoryIds);
        searchBuilder.subCategoryName(subCategoryText);
        searchBuilder.searchIds(searchIds);
        searchBuilder.city(cityBuilder.build());
        searchBuilder.radiusText(radiusText);
        searchBuilder.radiusSelectedPos(radiusSelectedPos);
        searchBuilder.subscribed(subscribed);
        searchBuilder.id(mId.toString());
        searchBuilder.employerIds(mEmployerIds);
        searchBuilder.employment(mEmployment);
        return searchBuilder.build();
    }

    /**
     * Joins the names with ", " in the collection's iteration order, e.g. entries named A and B
     * give "A, B". The array is sized from size(), so the iterator is advanced exactly that many
     * times. Both callers only pass non-empty sets.
     */
    private String buildCategoryText(Collection<? extends Named> inSelectedCategoryList) {
        String[] categoryNames = new String[inSelectedCategoryList.size()];
        Iterator<? extends Named> nameIterator = inSelectedCategoryList.iterator();
        for (int i=0; i < categoryNames.length; i++) {
            categoryNames[i] = nameIterator.next().getName();
        }
        return TextUtils.join(", ", categoryNames);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId.toString());

        // The location is flattened into lat, lon, name, ident and radius ordinal, which
        // readLocation reads back in the same order.
        dest.writeDouble(mLocation.getLat());
        dest.writeDouble(mLocation.getLon());
        dest.writeString(mLocation.getName());
        dest.writeString(mLocation.getIdent());
        dest.writeInt(mLocation.getRadius().ordinal());

        dest.writeString(mContractType);
        dest.writeStringList(mAdTypes);

        // Each int list is preceded by its size so readIntArray can allocate the array first. Both
        // lists must be non-null.
        dest.writeInt(mCategoryIds.size());
        dest.writeIntArray(integerListToIntArray(mCategoryIds));

        dest.writeInt(mEmployerIds.size());
        dest.writeIntArray(integerListToIntArray(mEmployerIds));

        // Writes presence byte 1 and then the ordinal, or 0 alone. Objects from the public
        // constructor always write 1 here.
        dest.writeByte((byte) (mWorkingTimeModel != null ? 1 : 0));
        if (mWorkingTimeModel != null) {
            dest.writeInt(mWorkingTimeModel.ordinal());
        }
        dest.writeByte((byte) (mGraduation != null ? 1 : 0));
        if (mGraduation != null) {
            dest.writeInt(mGraduation.ordinal());
        }
        dest.writeByte((byte) (mEmployment != null ? 1 : 0));
        if (mEmployment != null) {
            dest.writeInt(mEmployment.ordinal());
        }

        // Offset is written before limit, matching readPagination.
        dest.writeByte((byte) (mPagination != null ? 1 : 0));
        if (mPagination != null) {
            dest.writeInt(mPagination.getOffset());
            dest.writeInt(mPagination.getLimit());
        }

        dest.writeByte((byte) (mSort != null ? 1 : 0));
        if (mSort != null) {
            dest.writeString(mSort.getKey());
            dest.writeString(mSort.getOrder());
        }

        dest.writeByte((byte) (mSubscribed ? 1 : 0));
        // The text gets its own presence byte because it may be null.
        dest.writeByte((byte) (mText == null ? 0 : 1));
        if (mText != null) {
            dest.writeString(mText);
        }
    }

    /**
     * Unboxes each element by index into a new array of the list's size. A null element throws
     * NullPointerException on unboxing.
     */
    private int[] integerListToIntArray(List<Integer> inList) {
        int[] intArray = new int[inList.size()];
        for (int i = 0; i < inList.size(); i++) {
            intArray[i] = inList.get(i);
        }
        return intArray;
    }

    public static final Parcelable.Creator<JobSearch> CREATOR = new Parcelable.Creator<JobSearch>() {
        @Override
        public JobSearch createFromParcel(Parcel in) {
            return new JobSearch(in);
        }

        @Override
        public JobSearch[] newArray(int size) {
            return new JobSearch[size];
        }
    };

    private Location readLocation(Parcel in) {
        double lat = in.readDouble();
        double lon = in.readDouble();
        String name = in.readString();
        String ident = in.readString();
        // The ordinal is converted back to API kilometres because the Location constructor maps
        // kilometres to a Radius again. For example, ordinal 7 gives NATIONWIDE, then 1000, then
        // NATIONWIDE.
        Location.Radius radius = Location.Radius.values()[in.readInt()];
        return new Location(lat, lon, name, ident, radius.getApiValue());
    }

    /**
     * Returns null unless the presence byte is 1; otherwise reads offset, then limit.
     */
    private Pagination readPagination(Parcel in) {
        Pagination pagination = null;
        if (in.readByte() == 1) {
            int offset = in.readInt();
            int limit = in.readInt();
            pagination = new Pagination(offset, limit);
        }
        return pagination;
    }

    /**
     * Returns null unless the presence byte is 1; otherwise reads key, then order, as
     * writeToParcel writes them.
     */
    private Sort readSort(Parcel in) {
        Sort sort = null;
        if (in.readByte() == 1) {
            String key = in.readString();
            String order = in.readString();
            sort = new Sort(key, order);
        }
        return sort;
    }
}
