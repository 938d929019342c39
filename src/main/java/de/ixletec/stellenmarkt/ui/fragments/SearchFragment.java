/*
 * Runs the job search screen: a search form above a paged list of saved searches. Typing, taps,
 * spinner picks and list clicks become SearchAction values, often given data just before the call,
 * and are handed to mUpdate, a SearchFragmentUpdate built in onCreate. Results return as event bus
 * events to the @Subscribe methods. Those methods fill the form, open or close it, page the
 * saved-search list, show error and undo UI and color the toolbar. Order matters: injection
 * precedes onCreate, view binding opens onViewCreated, and the view state bundle from
 * ViewDestroyedEvent is saved and replayed as SEARCH_VIEW_RECREATED.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemLongClick;
import butterknife.OnTextChanged;

import com.localytics.android.Localytics;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.adapters.SavedSearchesAdapter;
import de.ixletec.stellenmarkt.ui.dialogs.TextDialog;
import de.ixletec.stellenmarkt.ui.elm.Update;
import de.ixletec.stellenmarkt.ui.elm.actions.SearchAction;
import de.ixletec.stellenmarkt.ui.elm.events.SearchFormEvents;
import de.ixletec.stellenmarkt.ui.elm.events.SearchHistoryEvents;
import de.ixletec.stellenmarkt.ui.elm.events.SearchModelEvents;
import de.ixletec.stellenmarkt.ui.elm.impl.SearchFragmentUpdate;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.model.SearchModel;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;
import de.ixletec.stellenmarkt.ui.views.SearchFormAnimation;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.HelperFactory;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SearchFragment extends StellenmarktFragment implements View.OnClickListener {

    /**
     * Used both as an argument key and as a saved-state key for the toolbar color.
     */
    private static final String BACKGROUND_COLOR = "SearchFragment#BACKGROUND_COLOR";
    /**
     * In this file the category and sub-category id keys are only written; their values reach
     * mUpdate inside the arguments bundle sent in onCreate.
     */
    private static final String CATEGORY_IDS = "SearchFragment#CATEGORY_IDS";
    private static final String SELECTED_SUB_CATEGORY = "SearchFragment#SELECTED_SUB_CATEGORY";

    /**
     * Key for mViewState in the saved-instance bundle.
     */
    private static final String BUNDLE_VIEW_STATE = "SearchFragment#BUNDLE_VIEW_STATE";

    /**
     * The injected services must be set by the time onCreate runs, because onCreate passes them to
     * SearchFragmentUpdate.
     */
    @Inject
    protected Bus mEventBus;
    @Inject
    protected EmployerDao mEmployerDao;
    @Inject
    protected CitySettingsDAO mCitySettingsDAO;
    @Inject
    protected CategoryDAO mCategoryDAO;
    @Inject
    protected ShowDialogHelper mShowDialogHelper;

    @Bind(R.id.fragment_search_broken)
    protected ViewGroup mBrokenView;
    @Bind(R.id.fragment_search_content)
    protected ViewGroup mContent;
    @Bind(R.id.fragment_search_form_container)
    protected ViewGroup mSearchFormContainer;
    @Bind(R.id.search_form_input_text)
    protected EditText mSearchFormInput;
    @Bind(R.id.fragment_search_form_clear_input_button)
    protected ImageButton mSearchFormClearInputButton;
    @Bind(R.id.search_form_radius_spinner)
    protected Spinner mSearchFormRadiusSpinner;
    @Bind(R.id.search_form_education_spinner)
    protected Spinner mSearchFormEducationSpinner;
    @Bind(R.id.search_form_time_spinner)
    protected Spinner mSearchFormWorktimemodelSpinner;
    @Bind(R.id.search_form_employment_mode_spinner)
    protected Spinner mEmploymentModeSpinner;
    @Bind(R.id.search_form_localization_button)
    protected TextView mSearchFormLocalizationInput;
    @Bind(R.id.search_form_category_spinner)
    protected TextView mSearchFormCategoryInput;
    @Bind(R.id.search_form_sub_category_spinner)
    protected TextView mSearchFormSubCategoryInput;
    @Bind(R.id.search_form_education_or_time_icon)
    protected ImageView mEducationOrTimeIcon;
    @Bind(R.id.fragment_search_form_submit_button)
    protected Button mSearchFormSubmitButton;
    /**
     * Not bound by id: it lives in the list header inflated in onViewCreated and is looked up
     * there.
     */
    protected ImageButton mSavedSearchesCloseSearchButton;
    @Bind(R.id.search_form_employment_mode_icon)
    protected View mEmploymentModeIcon;
    @Bind(R.id.search_form_employment_mode_divider)
    protected View mEmploymentModeDivider;
    @Bind(R.id.fragment_saved_searches_list)
    protected ListView mSavedSearchesList;
    @Bind(R.id.fragment_saved_searches_no_content_container)
    protected View mSavedSearchesNoContentContainer;
    @Bind(R.id.fragment_saved_searches_no_content_image)
    protected ImageView mSavedSearchesNoContentImage;
    @Bind(R.id.fragment_saved_searches_no_content_text)
    protected TextView mSavedSearchesNoContentText;
    @Bind(R.id.fragment_saved_searches_activate_search_saving_container)
    protected ViewGroup mSavedSearchesActivateSearchSavingContainer;
    @Bind(R.id.search_params_container)
    protected View mSavedSearchesGap;
    /**
     * Present only in some layouts; when non-null, the saved-search list is sized to its full
     * content height after loads and after the fade animations.
     */
    @Nullable
    @Bind(R.id.fragment_search_padding_for_land)
    protected View mPaddingLand;
    /**
     * Footer of the saved-search list; its click asks to delete every listed search.
     */
    protected Button mDeleteSavedSearchesButton;
    protected Snackbar mSnackbar;
    /**
     * Backs the saved-search list, acts as its scroll listener and keeps the page counter that
     * sets each load's offset.
     */
    private SavedSearchesAdapter mSavedSearchesAdapter;
    /**
     * The four animations are null until the first posted layout pass runs initializeAnimations.
     */
    private Animation mOpenAnimation;
    private Animation mCloseAnimation;
    private Animation mFadeOut;
    private Animation mFadeIn;
    /**
     * Receives every SearchAction this fragment sends; it is created only when the host activity
     * is a MainActivity.
     */
    private Update<SearchAction> mUpdate;
    /**
     * Bundle from the last ViewDestroyedEvent; it is saved with instance state and replayed when
     * the view is created again.
     */
    private Bundle mViewState;
    /**
     * Tint for the clear-input button when the input is empty; mYellow is its tint when there is
     * text.
     */
    private int mGreyDisabledColor;
    private int mYellow;

    /**
     * Carries only the title, so onViewCreated finds no BACKGROUND_COLOR and leaves mToolbarColor
     * as the superclass set it.
     */
    public static SearchFragment newInstance(final String inTitle) {
        Bundle args = new Bundle(1);
        args.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(args);
        return searchFragment;
    }

    /**
     * Besides the title, stores the toolbar color and two id lists; SearchFragmentUpdate receives
     * all of them as one arguments bundle in onCreate.
     */
    public static SearchFragment newInstance(final String inTitle, final int inColor, final ArrayList<Integer> inCategoryIds, final ArrayList<Integer> inSelectedSubCategoryIds) {
        Bundle args = new Bundle(4);
        args.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
        args.putInt(BACKGROUND_COLOR, inColor);
        args.putIntegerArrayList(CATEGORY_IDS, inCategoryIds);
        args.putIntegerArrayList(SELECTED_SUB_CATEGORY, inSelectedSubCategoryIds);
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(args);
        return searchFragment;
    }


    @Override
    public void onCreate(final Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        // show shadow on the toolbar under the list when not in multi pane
        if (!isMultiPane()) {
            // The toolbar shadow is enabled only in single-pane layouts.
            mShowToolBarShadow = 1;

        }

        mYellow = ContextCompat.getColor(mContext, R.color.yellow_500);
        mGreyDisabledColor = ContextCompat.getColor(mContext, R.color.action_color_disabled);

        // Built before either branch below, because the first-creation branch calls it at once.
        if (getActivity() instanceof MainActivity) {
            mUpdate = new SearchFragmentUpdate((MainActivity) getActivity(), getLoaderManager(), mEventBus, mEmployerDao, mCitySettingsDAO, mCategoryDAO, mShowDialogHelper);
        }

        // A fresh start sends the arguments to the model. A restore only keeps the saved view
        // state, which onViewCreated replays once views exist.
        if (inSavedInstanceState == null) {
            SearchAction searchAction = SearchAction.SEARCH_VIEW_CREATED_WITH_ARGUMENTS;
            searchAction.setData(getArgsOrEmptyBundle());
            mUpdate.update(searchAction);
        } else {
            mViewState = inSavedInstanceState.getBundle(BUNDLE_VIEW_STATE);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inInflater, final ViewGroup inContainer, final Bundle inSavedInstanceState) {
        return inInflater.inflate(R.layout.fragment_search, inContainer, false);
    }

    /**
     * Binds views, builds the saved-search list with its header, footer and adapter, applies the
     * app-flavor visibility and form defaults, and then replays any saved view state. It ends by
     * requesting the first page of saved searches.
     */
    @Override
    public void onViewCreated(final View inView, @Nullable final Bundle inSavedInstanceState) {
        super.onViewCreated(inView, inSavedInstanceState);
        // Binding must come first; every later step here reads the bound view fields.
        ButterKnife.bind(this, inView);
        initBrokenView(mBrokenView, mContent);

        setHasOptionsMenu(true);

        if (inSavedInstanceState == null) {
            if (getArgsOrEmptyBundle().containsKey(BACKGROUND_COLOR)) {
                // Only a fresh start takes the color from the arguments; a restore uses the color
                // saved in onSaveInstanceState.
                mToolbarColor = getArgsOrEmptyBundle().getInt(BACKGROUND_COLOR);
            }
        } else {
            mToolbarColor = inSavedInstanceState.getInt(BACKGROUND_COLOR);
        }

        mSavedSearchesAdapter = new SavedSearchesAdapter(mContext, LayoutInflater.from(getContext()), mEventBus, mSavedSearchesList, mSavedSearchesNoContentContainer, mSavedSearchesNoContentImage,
                mSavedSearchesNoContentText, mSavedSearchesActivateSearchSavingContainer);
        // getItemAtPosition on the list counts the header, so the position maps to the right saved
        // search without adjustment.
        mSavedSearchesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> inParent, final View inView, final int inPosition, final long inId) {
                SearchAction action = SearchAction.LOAD_SAVED_SEARCH;
                // The clicked SavedSearchItem travels as the action's data.
                action.setData(inParent.getItemAtPosition(inPosition));
                mUpdate.update(action);
            }
        });

        mDeleteSavedSearchesButton = (Button) View.inflate(getContext(), R.layout.view_delete_saved_searches_button, null);
        View searchHeader = View.inflate(getContext(), R.layout.header_search, null);
        mSavedSearchesCloseSearchButton = (ImageButton) searchHeader.findViewById(R.id.fragment_saved_searches_header_button);

        mDeleteSavedSearchesButton.setOnClickListener(this);
        mSavedSearchesCloseSearchButton.setOnClickListener(this);

        // Header and footer are added before setAdapter; older Android versions reject
        // addHeaderView once an adapter is set.
        mSavedSearchesList.addFooterView(mDeleteSavedSearchesButton);
        // false makes the header unselectable, so tapping it does not count as an item click.
        mSavedSearchesList.addHeaderView(searchHeader, null, false);

        mSavedSearchesList.setAdapter(mSavedSearchesAdapter);
        mSavedSearchesList.setOnScrollListener(mSavedSearchesAdapter);

        // Flavor flags: the education spinner appears only in the education app, and the work-time
        // and employment-mode controls only in the jobs app.
        if (DefaultConfigValues.IS_AUSBILDUNG_APP) {
            mEducationOrTimeIcon.setImageResource(R.drawable.ic_education);
            mSearchFormEducationSpinner.setVisibility(View.VISIBLE);
        }

        if (DefaultConfigValues.IS_JOBS_APP) {
            mEducationOrTimeIcon.setImageResource(R.drawable.ic_work_plan);
            mSearchFormWorktimemodelSpinner.setVisibility(View.VISIBLE);
            mEmploymentModeSpinner.setVisibility(View.VISIBLE);
            mEmploymentModeIcon.setVisibility(View.VISIBLE);
            mEmploymentModeDivider.setVisibility(View.VISIBLE);
        }

        mSearchFormLocalizationInput.setText(mCitySettingsDAO.getName());
        // The radius default is a spinner position read from resources, not a distance.
        mSearchFormRadiusSpinner.setSelection(mContext.getResources().getInteger(R.integer.radius_default_value));

        setSpinnerItemSelectedListener();

        // Posted so the form container has been measured; the open and close animations are sized
        // from its measured height.
        mSearchFormContainer.post(new Runnable() {
            @Override
            public void run() {
                initializeAnimations();
            }
        });

        // Touching the input opens the form; returning false lets the EditText still take focus
        // and place the cursor.
        mSearchFormInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View inView, final MotionEvent inEvent) {
                switch (inEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mUpdate.update(SearchAction.OPEN_SEARCH_FORM);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Replayed after all views and listeners are set, so the model can fill the restored form.
        if (mViewState != null) {
            SearchAction searchAction = SearchAction.SEARCH_VIEW_RECREATED;
            searchAction.setData(mViewState);
            mUpdate.update(searchAction);
        }

        // The offset is the adapter's page number times the page size of 25; page 2, for example,
        // gives offset 50.
        loadSavedSearches(mSavedSearchesAdapter.getPageToLoadAndLoad() * 25);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, including returns from other screens, not only on first creation.
        mUpdate.update(SearchAction.SEARCH_VIEW_CREATED);
    }

    @Override
    public void onResume() {
        super.onResume();
        Localytics.tagScreen("Search");
    }

    @Override
    public void onPrepareOptionsMenu(final Menu inMenu) {
        // Hides the toolbar search action, since this screen is itself the search.
        inMenu.findItem(R.id.action_menu_search).setVisible(false);
        super.onPrepareOptionsMenu(inMenu);
    }

    /**
     * Empties the list without notifying it, dismisses a pending undo snackbar and tells the model
     * the view is going away. Unbinding comes last, so views stay set while these steps run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSavedSearchesAdapter.clear(false);

        if (mSnackbar != null && mSnackbar.isShownOrQueued()) {
            mSnackbar.dismiss();
        }

        mUpdate.update(SearchAction.SEARCH_VIEW_DESTROY);
        ButterKnife.unbind(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle inOutState) {
        super.onSaveInstanceState(inOutState);
        // mViewState can be null if the view was never destroyed; onViewCreated then skips the
        // replay.
        inOutState.putBundle(BUNDLE_VIEW_STATE, mViewState);
        inOutState.putInt(BACKGROUND_COLOR, mToolbarColor);
    }

    @Override
    public String getName() {
        return "Search";
    }

    /**
     * Handles clicks from the list header's close button and the delete-all footer, the two views
     * given this listener in onViewCreated.
     */
    @Override
    public void onClick(final View inView) {
        switch (inView.getId()) {
            case R.id.fragment_saved_searches_header_button:
                onSavedSearchesHeaderButtonClicked(inView);
                break;
            case R.id.delete_saved_searches_button:
                final List<SavedSearchItem> searchItems = mSavedSearchesAdapter.getItems();
                // -1 in the pair marks a delete-all request; onDeleteSavedSearches then shows no
                // undo snackbar.
                Pair<List<SavedSearchItem>, Integer> pair = new Pair<>(searchItems, -1);
                showAlertDialog(R.string.search_history_warning_title, R.string.search_history_warning_message, pair);
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.search_form_input_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onQueryChanged(final Editable inEditable) {
        // The whole current text is sent as a String on every edit.
        SearchAction searchAction = SearchAction.QUERY_CHANGED;
        searchAction.setData(inEditable.toString());
        mUpdate.update(searchAction);

        handleInputClearButtonStatus();
    }

    @OnClick(R.id.fragment_search_form_clear_input_button)
    public void onInputClearButtonClick() {
        // Setting empty text fires the text watcher, so onQueryChanged sends an empty query and
        // greys out this button.
        mSearchFormInput.setText("");
    }

    @OnClick(R.id.search_form_category_spinner)
    public void chooseCategoryClicked() {
        mUpdate.update(SearchAction.CHOOSE_CATEGORY_CLICKED);
    }

    @OnClick(R.id.search_form_sub_category_spinner)
    public void chooseSubCategoryClicked() {
        mUpdate.update(SearchAction.CHOOSE_SUBCATEGORY_CLICKED);
    }

    @OnClick(R.id.search_form_localization_button)
    public void onLocalizationContainerClick() {
        mUpdate.update(SearchAction.CHANGE_CITY);

        // Reuses the localization fragment already on the navigation stack when there is one; only
        // otherwise is a new one created.
        Fragment fragment = mNavigationStack.getFragmentFromTag(LocalizationFragment.class.getName());
        if (fragment == null) {
            fragment = LocalizationFragment.newInstance(getString(R.string.drawer_localization));
        }

        mNavigationStack.switchFragment(fragment, 6, NavigationStack.From.OTHER);
    }

    @OnClick(R.id.fragment_search_form_submit_button)
    public void onResultButtonClick() {
        mUpdate.update(SearchAction.SEARCH_CLICKED);
    }

    @OnClick(R.id.fragment_search_form_reset_button)
    public void onResetButtonClick() {
        mUpdate.update(SearchAction.CLEAR_FIELDS_CLICKED);
    }

    public void onSavedSearchesHeaderButtonClicked(final View inView) {
        mUpdate.update(SearchAction.CLOSE_SEARCH_FORM);
    }

    @OnItemLongClick(R.id.fragment_saved_searches_list)
    public boolean onSavedSearchItemLongClick(final AdapterView<?> inParent, final int inPosition) {
        // The list position counts the header; that position is kept in the pair and later used
        // for undo.
        final SavedSearchItem item = (SavedSearchItem) inParent.getItemAtPosition(inPosition);
        Pair<List<SavedSearchItem>, Integer> pair = new Pair<>(Collections.singletonList(item), inPosition);
        showAlertDialog(R.string.single_entry_warning_title, R.string.single_entry_warning_message, pair);
        // Returns true, so the long press is consumed and no item click follows.
        return true;
    }

    @Subscribe
    public void setCategoryName(final SearchFormEvents.SetCategoryNameEvent inEvent) {
        // After the label is shown, CATEGORY_CHANGED tells the model the category changed; the
        // action carries no data.
        mSearchFormCategoryInput.setText(inEvent.getName());
        mUpdate.update(SearchAction.CATEGORY_CHANGED);
    }

    @Subscribe
    public void setSubCategoryName(final SearchFormEvents.SetSubCategoryEvent inEvent) {
        mSearchFormSubCategoryInput.setText(inEvent.getName());
        // The event also decides whether the sub-category chooser can be tapped.
        setSubCategoriesEnabled(inEvent.isEnabled());
        mUpdate.update(SearchAction.CATEGORY_CHANGED);
    }

    @Subscribe
    public void searchFormToggled(final SearchModelEvents.ToggleSearchFormEvent inEvent) {
        // Opening animates or not, as the event says; closing is always animated.
        if (SearchModel.SearchState.OPEN == inEvent.getSearchState()) {
            if (SearchModel.SearchAnimationState.ANIMATE == inEvent.shouldAnimate()) {
                openSearchFormWithAnimation();
            } else {
                openSearchFormWithoutAnimation();
            }
        } else {
            closeSearchFormWithAnimation();
        }

        mSearchFormInput.setHint(inEvent.getInputFieldHint());
        setToolbarTitle(inEvent.getToolbarTitle());
    }

    @Subscribe
    public void searchHistoryLoaded(final SearchHistoryEvents.HistoryLoadedEvent inEvent) {
        // Appends one page, records the reported total and moves to the next page, so the next
        // LoadNextPageEvent asks for the following 25 entries. The first page starts the list over,
        // as after an undo, whose reload lists the rows the list already shows.
        if (mSavedSearchesAdapter.getPageToLoad() == 0) {
            mSavedSearchesAdapter.clear(false);
        }
        mSavedSearchesAdapter.addSavedSearchItems(inEvent.getSavedSearchItems());
        mSavedSearchesAdapter.setNumOfAllItems(inEvent.getNumOfAllJobs());
        mSavedSearchesAdapter.setPageToLoad(mSavedSearchesAdapter.getPageToLoad() + 1);

        // With no saved searches to show, the form is opened so the screen is not left empty.
        if (mSavedSearchesAdapter.getCount() == 0) {
            mUpdate.update(SearchAction.OPEN_SEARCH_FORM);
        }

        if (mPaddingLand != null) {
            setListViewHeightBasedOnChildren(mSavedSearchesList);
        }
    }

    @Subscribe
    public void updateSearchForm(final SearchFormEvents.SearchFormEvent inEvent) {
        // setText fires the text watcher, so filling the form also sends QUERY_CHANGED back to the
        // model with the same text.
        mSearchFormInput.setText(inEvent.getSearchString());
        mSearchFormCategoryInput.setText(inEvent.getCategoryName());
        mSearchFormSubCategoryInput.setText(inEvent.getSubCategoryName());
        mSearchFormLocalizationInput.setText(inEvent.getCityName());

        // The spinners take positions, not values; a position outside a spinner's item range is
        // not accepted.
        mSearchFormRadiusSpinner.setSelection(inEvent.getRadiusPosition());
        mSearchFormEducationSpinner.setSelection(inEvent.getEducationPosition());
        mSearchFormWorktimemodelSpinner.setSelection(inEvent.getWorkTimePosition());
        mEmploymentModeSpinner.setSelection(inEvent.getEmploymentModePosition());

        setSubCategoriesEnabled(inEvent.isSubcategoriesEnabled());

        // Kept in mToolbarColor so onSaveInstanceState stores the color the model chose.
        mToolbarColor = inEvent.getToolbarColor();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getToolbar().setBackgroundColor(inEvent.getToolbarColor());
        }
    }

    @Subscribe
    public void updateSearchResultCount(final SearchFormEvents.SearchResultCountEvent inEvent) {
        // German grouping: a count of 12345 becomes "12.345" followed by the hits string.
        final String numberOfHits = NumberFormat.getNumberInstance(Locale.GERMAN).format(inEvent.getSearchCount());
        setToolbarTitle(numberOfHits + " " + getString(R.string.hits));

        // Searching is possible only when there is at least one hit; zero disables the submit
        // button.
        if (inEvent.getSearchCount() > 0) {
            mSearchFormSubmitButton.setEnabled(true);
        } else {
            mSearchFormSubmitButton.setEnabled(false);
        }
    }

    @Subscribe
    public void onError(final SearchFormEvents.ErrorEvent inEvent) {
        // Shows the broken view for the reported result; the superclass linked it to the content
        // view in onViewCreated.
        showBrokenView(inEvent.getResultEnum());
    }

    @Subscribe
    @SuppressWarnings("UnusedParameters")
    public void onLoadNextPageEvent(final LoadNextPageEvent inEvent) {
        // Each further page moves the offset on by 25, following the adapter's page counter.
        loadSavedSearches(mSavedSearchesAdapter.getPageToLoadAndLoad() * 25);
    }

    @Subscribe
    @SuppressWarnings("UnusedParameters")
    public void onReloadEvent(final ReloadEvent inEvent) {
        // Restarts paging: reset the counter, clear the list with notification, tell the model the
        // view is created, then load from offset 0.
        mSavedSearchesAdapter.setPageToLoad(0);
        mSavedSearchesAdapter.clear(true);
        mUpdate.update(SearchAction.SEARCH_VIEW_CREATED);
        loadSavedSearches(0);
    }

    /**
     * Handle the click of the "yes" button on the delete saved search dialog
     */
    @Subscribe
    @SuppressWarnings("unchecked")
    public void onDeleteSavedSearches(final TextDialog.TextDialogClickOKEvent inEvent) {
        // The data is the Pair built in onClick or onSavedSearchItemLongClick: the items to delete
        // and either their list position or -1.
        final Pair<List<SavedSearchItem>, Integer> data = (Pair<List<SavedSearchItem>, Integer>) inEvent.getData();

        final List<SavedSearchItem> searchesToDelete = data.first;
        // The rows leave the list at once; the model receives the delete afterwards.
        mSavedSearchesAdapter.remove(searchesToDelete);

        // Only a single delete offers undo; pressing it sends UNDO_DELETE and the model answers
        // with UndoDeleteEvent.
        if (data.second != -1) {//remove single entry
            mSnackbar = Snackbar.make(mContent, R.string.erased, Snackbar.LENGTH_LONG);
            mSnackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.yellow_500));
            mSnackbar.setAction(R.string.undo, new View.OnClickListener() {
                @Override
                public void onClick(final View inView) {
                    mUpdate.update(SearchAction.UNDO_DELETE);
                }
            });
            mSnackbar.show();
        }

        SearchAction searchAction = SearchAction.DELETE_SAVED_SEARCH;
        // The whole pair goes to the model, position included, so an undo can return the item to
        // its old place.
        searchAction.setData(data);
        mUpdate.update(searchAction);
    }

    @Subscribe
    public void onDeleteUndo(final SearchHistoryEvents.UndoDeleteEvent inEvent) {
        // Reinserts at the stored position, which counts the list header; the adapter's position
        // is that less the header. The model then reloads the history from its first page, which
        // replaces the list with the rows and ids the server now holds.
        mSavedSearchesAdapter.addSavedSearchItem(inEvent.getItem(), inEvent.getPosition() - mSavedSearchesList.getHeaderViewsCount());
        mSavedSearchesAdapter.setPageToLoad(0);
    }

    @Subscribe
    public void toolbarColorChange(final SearchModelEvents.ToolbarColorChangeEvent inEvent) {
        // Stored as well as applied, so the new color survives a save and restore.
        mToolbarColor = inEvent.getColor();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getToolbar().setBackgroundColor(inEvent.getColor());
        }
    }

    @Subscribe
    public void onViewDestroy(final SearchModelEvents.ViewDestroyedEvent inEvent) {
        // Saved by onSaveInstanceState and replayed in onViewCreated.
        mViewState = inEvent.getBundle();
    }

    /**
     * Sums the height of each adapter row and the dividers between them, then fixes the list to
     * that height; 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
     */
    private void setListViewHeightBasedOnChildren(final ListView inListView) {
        // When headers or footers are present, getAdapter returns the wrapping adapter, so the
        // count and rows include the header and the delete footer.
        ListAdapter listAdapter = inListView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, inListView);
                // measure(0, 0) means an unspecified size in both directions, so each row reports
                // its natural height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            final ViewGroup.LayoutParams params = inListView.getLayoutParams();
            params.height = totalHeight + (inListView.getDividerHeight() * (listAdapter.getCount() - 1));
            inListView.setLayoutParams(params);
            inListView.requestLayout();
        }
    }

    /**
     * Sets the OnItemSelectedListener to the spinners of the SearchForm
     */
    private void setSpinnerItemSelectedListener() {
        // Every spinner sends its selected position as the action's data; no selection is ignored.
        mSearchFormRadiusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> inParent, final View inView, final int inPosition, final long inId) {
                SearchAction searchAction = SearchAction.RADIUS_CHANGED;
                searchAction.setData(inPosition);
                mUpdate.update(searchAction);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> inParent) {
                // Do nothing
            }
        });

        mSearchFormEducationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> inParent, final View inView, final int inPosition, final long inId) {
                SearchAction searchAction = SearchAction.EDUCATION_CHANGED;
                searchAction.setData(inPosition);
                mUpdate.update(searchAction);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> inParent) {
                // Do nothing
            }
        });

        mSearchFormWorktimemodelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> inParent, final View inView, final int inPosition, final long inId) {
                SearchAction searchAction = SearchAction.WORK_TIME_CHANGED;
                searchAction.setData(inPosition);
                mUpdate.update(searchAction);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> inParent) {
                // Do nothing
            }
        });

        mEmploymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> inParent, final View inView, final int inPosition, final long inId) {
                SearchAction searchAction = SearchAction.EMPLOYMENT_MODE_CHANGED;
                searchAction.setData(inPosition);
                mUpdate.update(searchAction);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> inParent) {
                // Do Nothing
            }
        });
    }

    /**
     * The close button becomes visible and enabled at once, while the gap grows to the form's
     * height.
     */
    private void openSearchFormWithAnimation() {
        mSavedSearchesGap.startAnimation(mOpenAnimation);
        mSavedSearchesCloseSearchButton.startAnimation(mFadeIn);
        mSavedSearchesCloseSearchButton.setVisibility(View.VISIBLE);
        mSavedSearchesCloseSearchButton.setEnabled(true);
    }

    /**
     * The close button is hidden and disabled only when mFadeOut ends, in its listener.
     */
    private void closeSearchFormWithAnimation() {
        mSavedSearchesGap.startAnimation(mCloseAnimation);
        mSavedSearchesCloseSearchButton.startAnimation(mFadeOut);
    }

    private void handleInputClearButtonStatus() {
        // Enabled and yellow when there is any text, disabled and grey when empty.
        if (mSearchFormInput.getText().length() >= 1) {
            mSearchFormClearInputButton.setEnabled(true);
            HelperFactory.setColorFilterOnImageView(mSearchFormClearInputButton, mYellow);
        } else {
            mSearchFormClearInputButton.setEnabled(false);
            HelperFactory.setColorFilterOnImageView(mSearchFormClearInputButton, mGreyDisabledColor);
        }
    }

    private void setSubCategoriesEnabled(final boolean inEnabled) {
        mSearchFormSubCategoryInput.setEnabled(inEnabled);
        if (inEnabled) {
            mSearchFormSubCategoryInput.setAlpha(1.0f);
        } else {
            // A disabled sub-category chooser is drawn at 30% opacity.
            mSearchFormSubCategoryInput.setAlpha(.3f);
        }
    }

    private void initializeAnimations() {
        // All four animations last 200 ms.
        final int animDuration = 200;

        // Heights come from the form container's measured height at the time this runs, so later
        // size changes of the form are not reflected.
        mOpenAnimation = new SearchFormAnimation(mSavedSearchesGap, true, mSearchFormContainer.getMeasuredHeight());
        mOpenAnimation.setDuration(animDuration);

        mCloseAnimation = new SearchFormAnimation(mSavedSearchesGap, false, mSearchFormContainer.getMeasuredHeight());
        mCloseAnimation.setDuration(animDuration);

        mFadeOut = new AlphaAnimation(1, 0);
        mFadeOut.setDuration(animDuration);
        // fillAfter keeps the end alpha, so the faded button stays invisible until it is hidden.
        mFadeOut.setFillAfter(true);
        mFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation inAnimation) {
                // Nothing
            }

            @Override
            public void onAnimationEnd(final Animation inAnimation) {
                mSavedSearchesCloseSearchButton.setVisibility(View.GONE);
                mSavedSearchesCloseSearchButton.setEnabled(false);
                // Focus moves to the form container, off the input field, once the form has
                // closed.
                mSearchFormContainer.requestFocus();
                if (mPaddingLand != null) {
                    // In layouts with the padding view, it is shown while the form is closed and
                    // hidden while it is open, and each time the list is sized again.
                    mPaddingLand.setVisibility(View.VISIBLE);
                    setListViewHeightBasedOnChildren(mSavedSearchesList);
                }
            }

            @Override
            public void onAnimationRepeat(final Animation inAnimation) {
                // Nothing
            }
        });

        mFadeIn = new AlphaAnimation(0, 1);
        mFadeIn.setDuration(animDuration);
        mFadeIn.setFillAfter(true);
        mFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation inAnimation) {
                // Nothing
            }

            @Override
            public void onAnimationEnd(final Animation inAnimation) {
                if (mPaddingLand != null) {
                    mPaddingLand.setVisibility(View.GONE);
                    setListViewHeightBasedOnChildren(mSavedSearchesList);
                }
            }

            @Override
            public void onAnimationRepeat(final Animation inAnimation) {
                // Nothing
            }
        });
    }

    private void loadSavedSearches(final int inOffset) {
        // The offset goes to the model as the action's data; the result returns as
        // HistoryLoadedEvent.
        SearchAction action = SearchAction.LOAD_SAVED_SEARCHES;
        action.setData(inOffset);
        mUpdate.update(action);
    }

    private void showAlertDialog(final int inTitle, final int inMessage, final Object inData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(R.string.search_history_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface inDialog, final int inWhich) {
                // Confirming posts the data on the event bus instead of deleting directly;
                // onDeleteSavedSearches receives it.
                TextDialog.TextDialogClickOKEvent event = new TextDialog.TextDialogClickOKEvent();
                event.setData(inData);
                mEventBus.post(event);
            }
        }).setNegativeButton(R.string.ssearch_history_dialog_negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                //nothing
            }
        }).setTitle(inTitle).setMessage(inMessage).show();
    }

    /**
     * Opens the search form without animation; posted so the form container is measured first
     */
    private void openSearchFormWithoutAnimation() {
        // The null checks cover the runnable running after unbind has cleared the views.
        mSearchFormContainer.post(new Runnable() {
            @Override
            public void run() {
                if (mSavedSearchesGap != null && mSearchFormContainer != null && mSavedSearchesCloseSearchButton != null) {

                    final ViewGroup.LayoutParams params = mSavedSearchesGap.getLayoutParams();
                    // The gap is set straight to the form's full height, the same end state the
                    // open animation reaches.
                    params.height = mSearchFormContainer.getMeasuredHeight();
                    mSavedSearchesGap.requestLayout();

                    mSavedSearchesCloseSearchButton.setVisibility(View.VISIBLE);
                    mSavedSearchesCloseSearchButton.setAlpha(1);
                }
            }
        });
    }
}
