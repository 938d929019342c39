/*
 * Shows employers in a list that is filled page by page through a single loader with id 2800,
 * while the paging state lives in the injected EmployersAdapter. onViewCreated wires the adapter
 * to the list and asks for the first page. Later pages come from LoadNextPageEvent or ReloadEvent
 * on the event bus. onCreateLoader appends a progress row and builds a loader for the current
 * page. onLoadFinished removes that row and then either appends the results or shows the broken
 * view. onSaveInstanceState saves the adapter's items, total count and page, and onCreate restores
 * them.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.EmployersOverviewLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.EmployersOverview;
import de.ixletec.stellenmarkt.ui.adapters.EmployersAdapter;
import de.ixletec.stellenmarkt.ui.delegates.ProgressAdapterDelegate;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;

import javax.inject.Inject;

/**
 * Fragment to display a paged overview of employers.
 */
public class EmployersOverviewFragment extends StellenmarktFragment
		implements LoaderManager.LoaderCallbacks {

	@Bind(R.id.fragment_my_employers_container)
	protected ViewGroup mMyEmployersContainer;

	@Bind(R.id.fragment_my_applications_broken)
	protected ViewGroup mBrokenView;

	@Bind(R.id.employers_list_view)
	protected ListView mEmployersListView;

	@Inject
	protected EmployersAdapter mEmployersAdapter;

	@Inject
	protected CitySettingsDAO mCitySettingsDAO;

	/**
	 * Create a new Instance of this Fragment with its required arguments.
	 * 
	 * @param inTitle The title to display in the action bar.
	 * @return The {@link EmployersOverviewFragment}.
	 */
	public static EmployersOverviewFragment newInstance(String inTitle) {

		Bundle args = new Bundle(1);
		args.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);

		EmployersOverviewFragment fragment = new EmployersOverviewFragment();
		fragment.setArguments(args);
		return fragment;
	}

	// region LIFECYCLE
	@Override
	public void onCreate(Bundle inSavedInstanceState) {
		super.onCreate(inSavedInstanceState);
		// Restores what onSaveInstanceState stored under the same three keys; onCreate runs before
		// onViewCreated, so the first load there continues from the restored page.
		if (inSavedInstanceState != null) {

			Bundle savedInstanceState = inSavedInstanceState;
			mEmployersAdapter.setItems(
					savedInstanceState.getParcelableArrayList("EmployersOverviewFragment#BUNDLE_ADAPTER_ITEMS"));
			mEmployersAdapter.setNumOfAllItems(savedInstanceState
					.getInt("EmployersOverviewFragment#BUNDLE_NUM_OF_ALL_ITEMS"));
			mEmployersAdapter
					.setPageToLoad(savedInstanceState.getInt("EmployersOverviewFragment#BUNDLE_PAGE_TO_LOAD"));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inInflater.inflate(R.layout.fragment_employers_overview, inContainer, false);
	}

	// endregion

	@Override
	public String getName() {
		return "EmployerOverview";
	}

	@Override
	public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
		super.onViewCreated(inView, inSavedInstanceState);
		ButterKnife.bind(this, inView);

		initBrokenView(mBrokenView, mMyEmployersContainer);

		// init the adapter
		mEmployersListView.setAdapter(mEmployersAdapter);
		mEmployersListView.setOnScrollListener(mEmployersAdapter);
		mEmployersListView.setOnItemClickListener(mEmployersAdapter);

		// get the first page
		onLoadNextPage(null);
	}

	@Override
	public void onSaveInstanceState(Bundle inOutState) {
		super.onSaveInstanceState(inOutState);

		// save the adapter state
		inOutState.putParcelableArrayList("EmployersOverviewFragment#BUNDLE_ADAPTER_ITEMS",
				mEmployersAdapter.getAllItems());
		// The total from getNumOfAllResultItems is stored under the key that onCreate reads back
		// into setNumOfAllItems.
		inOutState.putInt("EmployersOverviewFragment#BUNDLE_NUM_OF_ALL_ITEMS",
				mEmployersAdapter.getNumOfAllResultItems());
		inOutState.putInt("EmployersOverviewFragment#BUNDLE_PAGE_TO_LOAD", mEmployersAdapter.getPageToLoad());

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPrepareOptionsMenu(Menu inMenu) {
		{
			// disable the search field
			MenuItem searchAction = inMenu.findItem(R.id.action_menu_search);
			if (searchAction != null) {
				searchAction.setVisible(false);
			}
		}
		super.onPrepareOptionsMenu(inMenu);
	}

	// region LOADERS
	@Override
	public Loader onCreateLoader(int inId, Bundle inBundle) {

		// show the progress item
		mEmployersAdapter.addItem(new ProgressAdapterDelegate.ListProgress());

		// The first number is the page times the page size of 25, so page 2 gives 50. It is
		// followed by the page size 25 and the geo point from the city settings.
		switch (inId) {
			case 2800:
				return new EmployersOverviewLoader(getContext(),
						mEmployersAdapter.getPageToLoad() * 25, 25,
						mCitySettingsDAO.getGeoPoint());
			default:
				throw new IllegalArgumentException("Unknown loader id: " + inId);
		}
	}

	@Override
	public void onLoadFinished(Loader inLoader, Object inData) {

		// remove the Progress item
		mEmployersAdapter.removeLastItem();

		switch (inLoader.getId()) {
			case 2800:
				LoaderResult<EmployersOverview> result = (LoaderResult<EmployersOverview>) inData;

				// On success the page moves on by one, so the next loader asks for the following
				// 25 entries. On failure the page stays the same, so a reload requests that page
				// again.
				if (result.hasResult()) {
					// add the new items to the adapter
					mEmployersAdapter.addItems(result.getResult().
							getEmployersListItems());
					mEmployersAdapter.setPageToLoad(
							mEmployersAdapter.getPageToLoad() + 1);
					mEmployersAdapter
							.setNumOfAllItems(result.getResult().getTotalCount());
					mEmployersAdapter.stopLoading();
				} else {
					showBrokenView(result.getExecutorResultEnum());
				}
				break;

			default:
				throw new IllegalArgumentException("Unknown loader id: " + inLoader.getId());
		}
	}

	/**
	 * The fragment keeps no reference to the loader's data, so there is nothing to clear here.
	 */
	@Override
	public void onLoaderReset(Loader inLoader) {

	}

	// endregion

	// region EVENTS
	@Subscribe
	public void onLoadNextPage(LoadNextPageEvent inEvent) {
		// load the next page
		mEmployersAdapter.getPageToLoadAndLoad();
		// Every page shares loader id 2800; which page is fetched depends only on getPageToLoad at
		// the time onCreateLoader builds the loader.
		initOrRestartLoader(2800, null, this);
	}

	@Subscribe
	public void onReloadEvent(ReloadEvent inEvent) {
		// stop loading
		mEmployersAdapter.stopLoading();
		// reload the items
		initOrRestartLoader(2800, null, this);
	}
	// endregion

}
