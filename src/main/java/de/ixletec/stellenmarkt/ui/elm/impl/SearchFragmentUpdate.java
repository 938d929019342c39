/*
 * Turns each SearchAction into calls on three models: search-screen state, form fields and
 * saved-search history. The constructor builds all three around one shared activity, LoaderManager
 * and event bus. update switches on the action, casts any attached payload to the type that case
 * needs, forwards it, and then recomputes the search count from the form's current values. On
 * destroy it packs all three models into one posted Bundle, and a recreated view hands such a
 * Bundle back to restore them.
 */
package de.ixletec.stellenmarkt.ui.elm.impl;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.util.Pair;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.elm.Update;
import de.ixletec.stellenmarkt.ui.elm.actions.SearchAction;
import de.ixletec.stellenmarkt.ui.elm.events.SearchModelEvents;
import de.ixletec.stellenmarkt.ui.model.SearchFormModel;
import de.ixletec.stellenmarkt.ui.model.SearchHistoryModel;
import de.ixletec.stellenmarkt.ui.model.SearchModel;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchFragmentUpdate implements Update<SearchAction>
{

  private Bus mEventBus;

  private SearchModel mSearchModel;

  private SearchFormModel mSearchFormModel;

  private SearchHistoryModel mSearchHistoryModel;

  /**
   * These three keys must match between createSaveStateBundle and initFromSavedInstanceState, or a
   * restore finds no bundle for that model.
   */
  private static final String BUNDLE_SEARCH_MODEL = "SearchFragmentUpdate#BUNDLE_SEARCH_MODEL";

  private static final String BUNDLE_SEARCH_FORM_MODEL = "SearchFragmentUpdate#BUNDLE_SEARCH_FORM_MODEL";

  private static final String BUNDLE_SEARCH_HISTORY_MODEL = "SearchFragmentUpdate#BUNDLE_SEARCH_HISTORY_MODEL";

  /**
   * All three models get the same bus and LoaderManager, so events from any of them reach the same
   * subscribers.
   */
  public SearchFragmentUpdate(MainActivity inActivity, LoaderManager inLoaderManager, Bus inEventBus,
      EmployerDao inEmployerDao, CitySettingsDAO inCitySettingsDAO, CategoryDAO inCategoryDAO,
      ShowDialogHelper inShowDialogHelper)
  {
    mEventBus = inEventBus;
    mSearchModel = new SearchModel(inActivity, inEventBus, inLoaderManager);
    mSearchFormModel = new SearchFormModel(inActivity, inEventBus, inCitySettingsDAO, inCategoryDAO, inLoaderManager,
        inShowDialogHelper);
    mSearchHistoryModel = new SearchHistoryModel(inActivity, inLoaderManager, inEventBus, inEmployerDao);
  }

  @Override
  public void update(SearchAction inAction)
  {
    switch( inAction )
    {
      case OPEN_SEARCH_FORM:
        mSearchModel.openSearchForm();
        break;
      case CLOSE_SEARCH_FORM:
        mSearchModel.closeSearchForm();
        break;
      case SEARCH_VIEW_CREATED:
        mSearchFormModel.updateCategories();
        mSearchModel.restoreSearchFormStatus();
        break;
      case SEARCH_VIEW_RECREATED:
        // The payload must be the Bundle built by createSaveStateBundle; any other type throws
        // ClassCastException.
        initFromSavedInstanceState((Bundle) inAction.getData());
        break;
      case SEARCH_VIEW_DESTROY:
        // The tag uses the count from before this action, since the recount at the end of update
        // runs only after the bundle is posted.
        mSearchFormModel.tagSearchEvent(mSearchModel.getSearchCount());
        mEventBus.post(new SearchModelEvents.ViewDestroyedEvent(createSaveStateBundle()));
        break;
      case SEARCH_VIEW_CREATED_WITH_ARGUMENTS:
        initFromArguments((Bundle) inAction.getData());
        break;
      case QUERY_CHANGED:
        mSearchFormModel.queryChange((String) inAction.getData());
        break;
      case CHOOSE_CATEGORY_CLICKED:
        mSearchFormModel.categoryChooseClicked();
        break;
      case CHOOSE_SUBCATEGORY_CLICKED:
        mSearchFormModel.subcategoryChooseClicked();
        break;
      case CATEGORY_CHANGED:
        // We don't have to change anything in the model
        break;
      case CHANGE_CITY:
        mSearchFormModel.changeCity();
        break;
      case RADIUS_CHANGED:
        // The payload must be a non-null Integer; a null unboxes into a NullPointerException.
        mSearchFormModel.radiusChanged((Integer) inAction.getData());
        break;
      case WORK_TIME_CHANGED:
        mSearchFormModel.workTimeChanged((Integer) inAction.getData());
        break;
      case EDUCATION_CHANGED:
        mSearchFormModel.educationChanged((Integer) inAction.getData());
        break;
      case EMPLOYMENT_MODE_CHANGED:
        mSearchFormModel.employmentModeChanged((Integer) inAction.getData());
        break;
      case CLEAR_FIELDS_CLICKED:
        mSearchFormModel.clearAllFields();
        mSearchFormModel.notifyDataChanged();
        break;
      case SEARCH_CLICKED:
        mSearchFormModel.searchClicked(mSearchModel.getSearchCount());
        break;
      case LOAD_SAVED_SEARCH:
        loadSavedSearch((SavedSearchItem) inAction.getData());
        // Fields are filled first, so the form opens already showing the saved values.
        mSearchModel.openSearchForm();
        break;
      case LOAD_SAVED_SEARCHES:
        mSearchHistoryModel.loadHistory((Integer) inAction.getData());
        break;
      case DELETE_SAVED_SEARCH:
        // Unchecked cast: the payload must be a Pair holding the item list first and a non-null
        // Integer second, or a ClassCastException or NullPointerException follows.
        Pair<List<SavedSearchItem>, Integer> pair = (Pair<List<SavedSearchItem>, Integer>) inAction.getData();
        mSearchHistoryModel.deleteSearchHistory(pair.first, pair.second);
        break;
      case UNDO_DELETE:
        mSearchHistoryModel.undoDelete();
        break;
      default:
        // CITY_CHANGED has no case and lands here, as would any new constant; the throw also skips
        // the recount below.
        throw new IllegalArgumentException("Action not supported: " + inAction);
    }
    // Runs after every handled action, even CATEGORY_CHANGED, so the search count always follows
    // the form's current values.
    mSearchModel.updateSearchCount(mSearchFormModel.getSearchValues());
  }

  /**
   * Pushes each saved field into the form model and sends one notifyDataChanged at the end.
   * Education and work time pass the enum ordinal as the position, so an ordinal of 2 selects
   * position 2. Employment uses its own spinner position instead.
   */
  private void loadSavedSearch(SavedSearchItem inData)
  {
    mSearchFormModel.queryChange(inData.getSearchString());
    mSearchFormModel.categoryChosen(inData.getSelectedCategoryIds());
    mSearchFormModel.subCategoryChosen(inData.getSelectedSubCategoryIds());
    mSearchFormModel.educationChanged(inData.getGraduation().ordinal());
    mSearchFormModel.workTimeChanged(inData.getWorkingTimeModel().ordinal());
    mSearchFormModel.employmentModeChanged(inData.getEmployment().getSpinnerPosition());
    mSearchFormModel.radiusChanged(inData.getRadiusSelectedPos());
    mSearchFormModel.cityChanged(inData.getCity());
    mSearchFormModel.loadSavedSearch();
    mSearchFormModel.notifyDataChanged();
  }

  private Bundle createSaveStateBundle()
  {
    Bundle extras = new Bundle();
    extras.putBundle(BUNDLE_SEARCH_MODEL, mSearchModel.toBundle());
    extras.putBundle(BUNDLE_SEARCH_FORM_MODEL, mSearchFormModel.toBundle());
    extras.putBundle(BUNDLE_SEARCH_HISTORY_MODEL, mSearchHistoryModel.toBundle());
    return extras;
  }

  /**
   * Bundle.getBundle yields null for a missing key, and that null is handed to the model's
   * initFromBundle as is.
   */
  private void initFromSavedInstanceState(Bundle inData)
  {
    mSearchModel.initFromBundle(inData.getBundle(BUNDLE_SEARCH_MODEL));
    mSearchFormModel.initFromBundle(inData.getBundle(BUNDLE_SEARCH_FORM_MODEL));
    mSearchHistoryModel.initFromBundle(inData.getBundle(BUNDLE_SEARCH_HISTORY_MODEL));
  }

  private void initFromArguments(Bundle inData)
  {
    // Both argument keys must be present. If either is missing, nothing is preselected and the
    // form stays as it is.
    if( !inData.containsKey("SearchFragment#CATEGORY_IDS") || !inData.containsKey("SearchFragment#SELECTED_SUB_CATEGORY") )
    {
      return;
    }
    ArrayList<Integer> chosenCategories = inData.getIntegerArrayList("SearchFragment#CATEGORY_IDS");
    mSearchFormModel.categoryChosen(chosenCategories);
    mSearchFormModel.subCategoryChosen(inData.getIntegerArrayList("SearchFragment#SELECTED_SUB_CATEGORY"));
    // Category ids [7] open the form without animation. [0] or an empty list keep it closed,
    // though the chosen ids are still stored.
    if( !chosenCategories.isEmpty() && chosenCategories.get(0) != 0 )
    {
      // If a category is selected, we have to open search form
      mSearchModel.openSearchFormWithoutAnimation();
    }
  }
}
