/*
 * Holds the state of a job search form and turns user input into Otto bus events and a
 * SearchValues query. Spinner positions and category dialog selections update the fields, while
 * the category lists come from a CategoriesLoader run under one loader id: top-level categories
 * first, then the subcategories of a single chosen category. notifyCategoryChange and
 * notifyDataChanged post the display text and toolbar colour, and searchClicked posts the built
 * query as a NewJobsFragmentEvent. toBundle and initFromBundle carry the state across a restore.
 * Boolean flags collect analytics attributes that tagSearchEvent posts and then clears.
 */
package de.ixletec.stellenmarkt.ui.model;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.common.base.Strings;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.CategoriesLoader;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.services.impl.responses.Location;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.dialogs.CategoryDialog;
import de.ixletec.stellenmarkt.ui.elm.events.SearchFormEvents;
import de.ixletec.stellenmarkt.ui.elm.events.SearchModelEvents;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.SoftKeyboardEvent;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.LocalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Model for the searchForm screen that encapsulates the handling of all user interaction within the searchForm.
 * <p/>
 */
public class SearchFormModel extends LoaderModel implements LoaderManager.LoaderCallbacks, CategoryDialog.OnCategorySelectedListener {

  /**
   * Keys are prefixed with the class name so they cannot clash with other entries in a shared
   * Bundle.
   */
  private static final String BUNDLE_SEARCH_TEXT = "SearchFormModel#BUNDLE_SEARCH_TEXT";
  private static final String BUNDLE_SELECTED_CATEGORIES = "SearchFormModel#BUNDLE_SELECTED_CATEGORIES";
  private static final String BUNDLE_SELECTED_SUB_CATEGORIES = "SearchFormModel#BUNDLE_SELECTED_SUB_CATEGORIES";
  private static final String BUNDLE_RADIUS = "SearchFormModel#BUNDLE_RADIUS";
  private static final String BUNDLE_GRADUATION = "SearchFormModel#BUNDLE_GRADUATION";
  private static final String BUNDLE_WORK_TIME = "SearchFormModel#BUNDLE_WORK_TIME";
  private static final String BUNDLE_EMPLOYMENT_MODE = "SearchFormModel#BUNDLE_EMPLOYMENT_MODE";
  private static final String BUNDLE_CATEGORY_MAP = "SearchFormModel#BUNDLE_CATEGORY_MAP";
  private static final String BUNDLE_SUB_CATEGORY_MAP = "SearchFormModel#BUNDLE_SUB_CATEGORY_MAP";
  private static final String BUNDLE_CATEGORY_ID = "SearchFormModel#BUNDLE_CATEGORY_ID";

  /**
   * One id serves both top-level and subcategory loads; the category id in the loader arguments
   * decides which list comes back, and restarting it for subcategories replaces the previous load.
   */
  private static final int CURSOR_CATEGORIES = 100;

  private CitySettingsDAO mCitySettingsDAO;
  private CategoryDAO mCategoryDAO;
  private Bus mEventBus;
  private MainActivity mActivity;

  private String mSearchText;

  /**
   * Category id 0 is the "all" entry: a selected list holding only 0 means no restriction, and
   * clearAllFields and the chosen methods refill an emptied list with 0.
   */
  private ArrayList<Integer> mSelectedCategories = new ArrayList<>();
  private ArrayList<Integer> mSelectedSubCategories = new ArrayList<>();
  /**
   * Keyed by category id. Insertion order is kept, so the prompt entry put at key 0 comes first,
   * followed by the categories in loader order.
   */
  private Map<Integer, Category> mCategoryMap = new LinkedHashMap<>();
  private Map<Integer, Category> mSubCategoryMap = new LinkedHashMap<>();
  private Location.Radius mRadius;
  private Graduation mGraduation;
  private WorkingTimeModel mWorkingTimeModel;
  private EmploymentModeEnum mEmploymentMode;
  /**
   * Set by radiusChanged and reported and reset by tagSearchEvent, so it covers only changes made
   * since the last tagged search.
   */
  private boolean mRadiusUpdated;
  private ShowDialogHelper mShowDialogHelper;

  // Localytics event attributes
  private boolean mFromHistory;
  /**
   * Set by cityChanged, reported as "Location Updated" and cleared by tagSearchEvent.
   */
  private boolean mCityChanged;
  /**
   * Set by clearAllFields. Because the constructor calls clearAllFields, it is already true before
   * the first tagged search.
   */
  private boolean mResetUsed;
  /**
   * Set only by searchClicked; tagSearchEvent reports "Completed" when it is set and "Abandoned"
   * otherwise.
   */
  private boolean mSearchCompleted;

  public SearchFormModel(MainActivity inActivity, Bus inEventBus, CitySettingsDAO inCitySettingsDAO, CategoryDAO inCategoryDAO, LoaderManager inLoaderManager, ShowDialogHelper inShowDialogHelper) {
    super(inLoaderManager);
    mActivity = inActivity;
    mEventBus = inEventBus;
    mCitySettingsDAO = inCitySettingsDAO;
    mCategoryDAO = inCategoryDAO;
    mShowDialogHelper = inShowDialogHelper;
    // Sets the defaults: 30 km radius, all degrees, all working hours, all employment modes, and
    // "all" selections with a prompt-only subcategory map.
    clearAllFields();
  }

  @Override
  public Loader onCreateLoader(int id, Bundle inArgs) {
    switch (id) {
      case CURSOR_CATEGORIES:
        // The arguments must carry BUNDLE_CATEGORY_ID; updateCategories passes 0 for the top
        // level, and updateSubCategories passes the chosen category id.
        return new CategoriesLoader(mActivity, inArgs.getInt(BUNDLE_CATEGORY_ID));
      default:
        throw new IllegalArgumentException("Unknown Loader id: " + id);
    }
  }

  @Override
  public void onLoadFinished(Loader inLoader, Object inData) {
    switch (inLoader.getId()) {
      case CURSOR_CATEGORIES:
        // Only the categories loader is created here, so its data is a LoaderResult of a category
        // list. A failed load posts the executor result as an ErrorEvent instead of touching the
        // maps.
        LoaderResult<List<Category>> categoriesResult = (LoaderResult<List<Category>>) inData;
        if (categoriesResult.hasResult()) {
          handleCategoriesLoaded(categoriesResult.getResult());
        } else {
          mEventBus.post(new SearchFormEvents.ErrorEvent(categoriesResult.getExecutorResultEnum()));
        }
        break;
    }
  }

  @Override
  public void onLoaderReset(Loader inLoader) {
    // Nothing to do
  }

  @Override
  public void onCategorySelected(int inType, @NonNull List<Integer> inCategoryIds) {
    // Type 0 is the category dialog and type 1 the subcategory dialog, matching the type each
    // choose method passes to CategoryDialog.newInstance.
    switch (inType) {
      case 0:
        categoryChosen(inCategoryIds);
        break;
      case 1:
        subCategoryChosen(inCategoryIds);
        break;
      default:
        throw new IllegalArgumentException("Unknown type: " + inType);
    }
    notifyCategoryChange();
  }

  public void queryChange(String inQuery) {
    mSearchText = inQuery;
  }

  public void categoryChooseClicked() {
    // An empty map means the categories have not loaded yet, so no dialog opens; after loading,
    // the map holds at least the prompt at key 0.
    if (!mCategoryMap.isEmpty()) {
      CategoryDialog categoryDialog = CategoryDialog.newInstance(mCategoryMap, mSelectedCategories, 0, mActivity.getString(R.string.category_dialog_headline));
      categoryDialog.setListener(this);
      mShowDialogHelper.showDialogFragment(mActivity.getFragmentManager(), CategoryDialog.class.getName(), categoryDialog);
    }
  }

  public void subcategoryChooseClicked() {
    // Only updateSubCategories and handleCategoriesLoaded refill this map, so the dialog offers
    // the subcategories of the last category loaded.
    if (!mSubCategoryMap.isEmpty()) {
      CategoryDialog subCategoryDialog = CategoryDialog.newInstance(mSubCategoryMap, mSelectedSubCategories, 1, mActivity.getString(R.string.category_dialog_headline));
      subCategoryDialog.setListener(this);
      mShowDialogHelper.showDialogFragment(mActivity.getFragmentManager(), CategoryDialog.class.getName(), subCategoryDialog);
    }
  }

  /**
   * Subcategories are reset to [0] because they belonged to the previous category. Example: [5]
   * loads the subcategories of 5; [5, 7] loads nothing and leaves subcategories at [0]; an empty
   * list becomes [0].
   */
  public void categoryChosen(@NonNull List<Integer> inCategoryIds) {
    mFromHistory = false;
    mSelectedCategories.clear();
    mSelectedSubCategories.clear();
    mSelectedSubCategories.add(0);
    mSelectedCategories.addAll(inCategoryIds);

    if (mSelectedCategories.isEmpty()) {
      mSelectedCategories.add(0);
    }

    // equals is used because the list holds Integer objects, not int values.
    if (mSelectedCategories.size() == 1 && !mSelectedCategories.get(0).equals(0)) {
      updateSubCategories(mSelectedCategories.get(0));
    }
  }

  public void subCategoryChosen(@NonNull List<Integer> inCategoryIds) {
    mFromHistory = false;
    mSelectedSubCategories.clear();
    mSelectedSubCategories.addAll(inCategoryIds);

    if (mSelectedSubCategories.isEmpty()) {
      mSelectedSubCategories.add(0);
    }

  }

  public void radiusChanged(int inPosition) {
    mFromHistory = false;
    // The spinner position is mapped to an enum here. Like the other spinner handlers, it clears
    // mFromHistory because the form no longer matches the saved search.
    mRadius = Location.Radius.getRadiusFromSpinnerPosition(inPosition);
    mRadiusUpdated = true;
  }

  public void workTimeChanged(int inPosition) {
    mFromHistory = false;
    mWorkingTimeModel = WorkingTimeModel.getWTMFromSpinnerPosition(inPosition);
  }

  public void educationChanged(int inPosition) {
    mFromHistory = false;
    mGraduation = Graduation.getGraduationFromSpinnerPosition(inPosition);
  }

  public void employmentModeChanged(int inPosition) {
    mFromHistory = false;
    mEmploymentMode = EmploymentModeEnum.getEMEFromSpinnerPosition(inPosition);
  }

  /**
   * The top-level category map is kept, so loaded categories survive a reset. Only the subcategory
   * map drops back to its prompt entry.
   */
  public void clearAllFields() {
    mFromHistory = false;
    mSearchText = "";
    mSelectedCategories.clear();
    mSelectedCategories.add(0);

    mSelectedSubCategories.clear();
    mSelectedSubCategories.add(0);
    mSubCategoryMap.clear();
    mSubCategoryMap.put(0, createDefaultCategory(R.string.search_subcategory_prompt));

    mRadius = Location.Radius.THIRTY_KM;
    mGraduation = Graduation.ALL_DEGREES;
    mWorkingTimeModel = WorkingTimeModel.ALL_WORKING_HOURS;
    mEmploymentMode = EmploymentModeEnum.ALL_EMPLOYMENT_MODES;
    mResetUsed = true;
  }

  public void searchClicked(int inSearchResultCount) {
    mSearchCompleted = true;
    // Hides the soft keyboard before the result screen opens.
    mEventBus.post(new SoftKeyboardEvent(false));

    // collect the selected sub categories, falling back to the selected categories, leaving out the all categories id
    List<Integer> categoryIdList = new ArrayList<>();
    // Non-zero subcategories win. Example: subcategories [12] and categories [3] give [12];
    // subcategories [0] and categories [3, 8] give [3, 8]; all zeros give an empty list, meaning
    // no category filter.
    if (mSelectedSubCategories != null) {
      for (int id : mSelectedSubCategories) {
        if (id != 0) {
          categoryIdList.add(id);
        }
      }
    }
    if (mSelectedCategories != null && categoryIdList.isEmpty()) {
      for (int id : mSelectedCategories) {
        if (id != 0) {
          categoryIdList.add(id);
        }
      }
    }
    SearchValues.Builder searchValuesBuilder = new SearchValues.Builder();
    searchValuesBuilder.apiType(APIType.SEARCH);
    searchValuesBuilder.jobTypeEnum(JobTypeEnum.ALL);
    // The builder takes the radius as a string, so the numeric API value is converted here.
    searchValuesBuilder.radius(String.valueOf(mRadius.getApiValue()));
    searchValuesBuilder.searchString(mSearchText);
    searchValuesBuilder.graduation(mGraduation.getApiValue());
    searchValuesBuilder.workingTimeModel(mWorkingTimeModel.getApiValue());
    searchValuesBuilder.categoryIds(categoryIdList);
    // The city is read from the DAO, where cityChanged stores it, rather than from a field of this
    // model.
    searchValuesBuilder.city(mCitySettingsDAO.getCity());
    searchValuesBuilder.employmentMode(mEmploymentMode);

    mEventBus.post(new NewJobsFragmentEvent(searchValuesBuilder.build(), inSearchResultCount, "Search", "Search"));
  }

  public void updateCategories() {
    // A size of 1 means the map holds only the prompt entry, so the top-level list is loaded
    // (again) with category id 0. Otherwise the current names are simply posted again.
    if (mCategoryMap.isEmpty() || mCategoryMap.size() == 1) {
      Bundle arguments = new Bundle(1);
      arguments.putInt(BUNDLE_CATEGORY_ID, 0);
      initOrRestartLoader(CURSOR_CATEGORIES, arguments, this);
    } else {
      notifyCategoryChange();
    }

  }

  public void changeCity() {
    // Only leaves history mode; the new city arrives later through cityChanged.
    mFromHistory = false;
  }

  public void cityChanged(City inCity) {
    mFromHistory = false;
    mCityChanged = true;
    mCitySettingsDAO.setCity(inCity);
  }

  public void notifyDataChanged() {
    // Subcategories are enabled only for exactly one real category. For example, [4] enables them,
    // while [0] or [4, 9] do not.
    boolean subCategoriesEnabled = mSelectedCategories.size() == 1 && mSelectedCategories.get(0) != 0;

    String categoryText = buildCategoryText(mSelectedCategories, mCategoryMap);
    String subcategoryText = buildCategoryText(mSelectedSubCategories, mSubCategoryMap);
    // Needs a non-empty selection. The first selected id picks the nav colour, and the primary
    // colour is used when the DAO returns null.
    Category category = mCategoryDAO.getCategory(mSelectedCategories.get(0));
    int navColor = category == null ? ContextCompat.getColor(mActivity, R.color.colorPrimary) : category.getNavColor();
    // Radius, graduation and working time are sent as enum ordinals, which the form uses as
    // spinner positions; employment mode has its own spinner-position mapping.
    mEventBus.post(new SearchFormEvents.SearchFormEvent(mSearchText, categoryText, subcategoryText, navColor, mCitySettingsDAO.getName(), mRadius.ordinal(), mGraduation.ordinal(), mWorkingTimeModel.ordinal(), mEmploymentMode.getSpinnerPosition(), subCategoriesEnabled));
  }

  public SearchValues getSearchValues() {
    List<Integer> categoryIds = new ArrayList<>();
    // Unlike searchClicked, only the first element is checked and the selection list itself is
    // handed to the builder. Example: subcategories [0] and categories [4] give [4]; categories
    // [0] give an empty list.
    if (!mSelectedSubCategories.isEmpty() && mSelectedSubCategories.get(0) != 0) {
      categoryIds = mSelectedSubCategories;
    } else if (!mSelectedCategories.isEmpty() && mSelectedCategories.get(0) != 0) {
      categoryIds = mSelectedCategories;
    }

    SearchValues.Builder builder = new SearchValues.Builder();
    builder.apiType(APIType.SEARCH)
            .jobTypeEnum(JobTypeEnum.ALL)
            .radius(String.valueOf(mRadius.getApiValue()))
            .searchString(mSearchText)
            .graduation(mGraduation.getApiValue())
            .workingTimeModel(mWorkingTimeModel.getApiValue())
            .categoryIds(categoryIds)
            .city(mCitySettingsDAO.getCity())
            .employmentMode(mEmploymentMode);

    return builder.build();
  }

  /**
   * Enums are stored by API value, and each map is stored as a list of its Category values. The
   * keys are rebuilt from each category's id on restore, and the prompt entries come back at key
   * 0.
   */
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString(BUNDLE_SEARCH_TEXT, mSearchText);
    bundle.putIntegerArrayList(BUNDLE_SELECTED_CATEGORIES, mSelectedCategories);
    bundle.putIntegerArrayList(BUNDLE_SELECTED_SUB_CATEGORIES, mSelectedSubCategories);
    bundle.putInt(BUNDLE_RADIUS, mRadius.getApiValue());
    bundle.putString(BUNDLE_GRADUATION, mGraduation.getApiValue());
    bundle.putString(BUNDLE_WORK_TIME, mWorkingTimeModel.getApiValue());
    bundle.putString(BUNDLE_EMPLOYMENT_MODE, mEmploymentMode.getApiValue());
    bundle.putParcelableArrayList(BUNDLE_CATEGORY_MAP, new ArrayList<>(mCategoryMap.values()));
    bundle.putParcelableArrayList(BUNDLE_SUB_CATEGORY_MAP, new ArrayList<>(mSubCategoryMap.values()));
    return bundle;
  }

  public void initFromBundle(Bundle inBundle) {
    // Each read supplies a default for a missing key, for example 30 for the radius and "" for the
    // string-valued enums.
    mSearchText = inBundle.getString(BUNDLE_SEARCH_TEXT, "");

    // These replace the list instances created at construction with whatever the Bundle holds.
    mSelectedCategories = inBundle.getIntegerArrayList(BUNDLE_SELECTED_CATEGORIES);
    mSelectedSubCategories = inBundle.getIntegerArrayList(BUNDLE_SELECTED_SUB_CATEGORIES);

    mRadius = Location.Radius.getRadiusFromApiValue(inBundle.getInt(BUNDLE_RADIUS, 30));
    mGraduation = Graduation.getGraduationFromApiValue(inBundle.getString(BUNDLE_GRADUATION, ""));
    mWorkingTimeModel = WorkingTimeModel.getWTMFromApiValue(inBundle.getString(BUNDLE_WORK_TIME, ""));
    mEmploymentMode = EmploymentModeEnum.getEMEFromApiValue(inBundle.getString(BUNDLE_EMPLOYMENT_MODE, ""));

    // Cleared first so that entries left from before the restore do not mix with the saved ones.
    mCategoryMap.clear();
    fillCategoryMapFromList(mCategoryMap, inBundle.<Category>getParcelableArrayList(BUNDLE_CATEGORY_MAP));
    mSubCategoryMap.clear();
    fillCategoryMapFromList(mSubCategoryMap, inBundle.<Category>getParcelableArrayList(BUNDLE_SUB_CATEGORY_MAP));
  }

  public void tagSearchEvent(int inSearchResults) {
    // The capacity matches the thirteen attributes put below.
    Map<String, String> attributes = new HashMap<>(13);
    attributes.put("Type", mFromHistory ? "History" : "Form");
    attributes.put("Reset Used", mResetUsed ? "Yes" : "No");
    attributes.put("Search Term Entered", Strings.isNullOrEmpty(mSearchText) ? "No" : "Yes");
    attributes.put("Keyword", mSearchText);
    // Only the first id is checked, so [0] or an empty list counts as all occupations.
    attributes.put("Occupation", mSelectedCategories.isEmpty() || mSelectedCategories.get(0) == 0 ? "All Occupations" : "Specified");
    attributes.put("Specialisation", mSelectedSubCategories.isEmpty() || mSelectedSubCategories.get(0) == 0 ? "All Specialisations" : "Specified");
    attributes.put("Working Hours", mWorkingTimeModel.getUiValue());
    attributes.put("Location Updated", mCityChanged ? "Yes" : "No");
    attributes.put("Location City", mCitySettingsDAO.getCity().getName());
    attributes.put("Distance / Radius Updated", mRadiusUpdated ? "Yes" : "No");
    attributes.put("Distance / Radius KM", mRadius.getUiValue());
    // The raw count is reported as a group from LocalyticsHelper rather than as the exact number.
    attributes.put("Search Results", LocalyticsHelper.getNumberGroup(inSearchResults));
    attributes.put("Status", mSearchCompleted ? "Completed" : "Abandoned");
    mEventBus.post(new LocalyticsTagEvent("Search", attributes));
    // The flags are reset after posting so that the next tagged search only reports what changed
    // after this one.
    mResetUsed = false;
    mRadiusUpdated = false;
    mFromHistory = false;
    mCityChanged = false;
    mFromHistory = false;
    mSearchCompleted = false;
  }

  public void loadSavedSearch() {
    // Marks the search as coming from history until the next form change clears the flag.
    mFromHistory = true;
  }

  private void handleCategoriesLoaded(List<Category> inCategories) {
    // The loaded list is classified by its content, because one loader id serves both levels. An
    // empty result counts as subcategories and leaves only the subcategory prompt.
    if (!areSubCategories(inCategories)) {
      mCategoryMap.clear();
      mCategoryMap.put(0, createDefaultCategory(R.string.search_category_prompt));
      fillCategoryMapFromList(mCategoryMap, inCategories);

      // A single real selection, for example one restored from a Bundle, needs its subcategories
      // loaded once the top-level list is in place.
      if (mSelectedCategories.size() == 1 && !mSelectedCategories.get(0).equals(0)) {
        updateSubCategories(mSelectedCategories.get(0));
      }
    } else {
      mSubCategoryMap.clear();
      mSubCategoryMap.put(0, createDefaultCategory(R.string.search_subcategory_prompt));
      fillCategoryMapFromList(mSubCategoryMap, inCategories);
    }
    // Either way, the display text and toolbar colour are posted again from the new map contents.
    notifyCategoryChange();
  }

  private boolean areSubCategories(List<Category> inCategories) {
    // True only when every category is a subcategory; for an empty list it stays true.
    boolean areSubCategories = true;
    for (Category category : inCategories) {
      areSubCategories = areSubCategories && category.isSubcategory();
    }
    return areSubCategories;
  }

  private Category createDefaultCategory(@StringRes int inTitle) {
    Category.Builder categoryBuilder = new Category.Builder();
    // A placeholder with id 0 that shows the prompt text as its name, with a black nav colour and
    // no ads.
    categoryBuilder.categoryId(0).
            name(mActivity.getString(inTitle)).
            iconUrl("").
            jobCount(0).
            hasCategoryChild(false).
            showAds(false).
            adKey("").
            navColor(Color.parseColor("#000000"));
    return categoryBuilder.build();
  }

  private void fillCategoryMapFromList(Map<Integer, Category> inMap, List<Category> inCategories) {
    for (Category category : inCategories) {
      // A later category with the same id overwrites an earlier one, including the prompt at key 0
      // if a loaded category had id 0.
      inMap.put(category.getCategoryId(), category);
    }
  }

  private void updateSubCategories(Integer inCategoryId) {
    Bundle arguments = new Bundle(1);
    arguments.putInt(BUNDLE_CATEGORY_ID, inCategoryId);
    // Cleared before loading so the previous category's subcategories are not offered while the
    // new ones load.
    mSubCategoryMap.clear();
    mSubCategoryMap.put(0, createDefaultCategory(R.string.search_subcategory_prompt));
    initOrRestartLoader(CURSOR_CATEGORIES, arguments, this);
  }

  /**
   * The category prompt is returned when the map is empty, even for subcategories. Example: [0]
   * gives the prompt entry's name, and [3, 8] joins the names of 3 and 8 with ", ".
   */
  private String buildCategoryText(List<Integer> inSelectedCategoryList, Map<Integer, Category> inCategoryList) {
    String text;
    if (inCategoryList.isEmpty()) {
      text = mActivity.getString(R.string.search_category_prompt);
    } else {
      int numOfCategories = inSelectedCategoryList.size();
      if (numOfCategories == 0) {
        text = mActivity.getString(R.string.search_category_prompt);
      } else if (inCategoryList.size() < inSelectedCategoryList.size()) {
        text = inCategoryList.get(0).getName();
      } else {
        String[] categoryNames = new String[inSelectedCategoryList.size()];
        for (int i = 0; i < inSelectedCategoryList.size(); i++) {
          Category category = inCategoryList.get(inSelectedCategoryList.get(i));
          // An id missing from the map leaves its slot in the name array unset.
          if (category != null) {
            categoryNames[i] = category.getName();
          }
        }
        text = TextUtils.join(", ", categoryNames);
      }
    }
    return text;
  }

  private void notifyCategoryChange() {
    String categoryText = buildCategoryText(mSelectedCategories, mCategoryMap);
    mEventBus.post(new SearchFormEvents.SetCategoryNameEvent(categoryText));

    String subcategoryText = buildCategoryText(mSelectedSubCategories, mSubCategoryMap);
    // The flag enables the subcategory field only when exactly one real category is selected, the
    // same rule notifyDataChanged uses.
    mEventBus.post(new SearchFormEvents.SetSubCategoryEvent(subcategoryText, mSelectedCategories.size() == 1 && mSelectedCategories.get(0) != 0));

    if (mSelectedCategories.size() == 1) {
      // A single selection takes its nav colour from the DAO, falling back to the primary colour
      // when the DAO returns null. Multiple selections always use the primary colour.
      Category category = mCategoryDAO.getCategory(mSelectedCategories.get(0));
      mEventBus.post(new SearchModelEvents.ToolbarColorChangeEvent(category == null ? ContextCompat.getColor(mActivity, R.color.colorPrimary) : category.getNavColor()));
    } else {
      mEventBus.post(new SearchModelEvents.ToolbarColorChangeEvent(ContextCompat.getColor(mActivity, R.color.colorPrimary)));

    }
  }

}
