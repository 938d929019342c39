/*
 * Lists the user's saved search subscriptions page by page in a RecyclerView. Two loaders run in
 * sequence: loader 1200 fetches one page of subscribed searches starting at mOffset, and only when
 * that succeeds does loader 1400 fetch the main categories. Those categories are then used to map
 * the page into saved search items for the adapter. A LoadNextPageEvent restarts loader 1200 with
 * the advanced offset, which repeats the chain. A failure from either loader shows the broken
 * view, and mOffset returns to zero when the view is destroyed.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.JobSearchesLoader;
import de.ixletec.stellenmarkt.business.loader.MainCategoriesLoader;
import de.ixletec.stellenmarkt.business.loader.StellenmarktLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.adapters.LatestSubscriptionsAdapter;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NoSubscriptionsResultEvent;
import de.ixletec.stellenmarkt.ui.fragments.helpers.CategoryMapper;
import de.ixletec.stellenmarkt.ui.utils.SnapLinearLayoutManager;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.Set;

import javax.inject.Inject;

public class LatestSubscriptionsFragment extends StellenmarktFragment implements
		LoaderManager.LoaderCallbacks {

	@Bind(R.id.latest_subscription_list)
	protected RecyclerView mListView;
	@Bind(R.id.latest_subscription_container)
	protected View mContainer;
	@Inject
	protected EmployerDao mEmployerDao;
	@Inject
	protected FavoriteJobsDAO mFavoriteJobsDAO;
	@Inject
	protected ReadJobStatusCache mReadJobStatusCache;
	@Inject
	protected JobViewedLocalyticsHelper mJobViewedLocalyticsHelper;

	private LatestSubscriptionsAdapter mListAdapter;
	/**
	 * Holds the page most recently loaded by loader 1200 until loader 1400 delivers the categories
	 * needed to convert it.
	 */
	private JobSearches mJobSearches;
	/**
	 * Offset of the next page to request; it starts at 0 and grows by 25 after each successful
	 * subscription load.
	 */
	private int mOffset;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle inSavedInstanceState) {
		super.onCreate(inSavedInstanceState);
		mShowToolBarShadow = 1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer,
			Bundle inSavedInstanceState) {
		// The injected DAOs and helpers are passed in here, so injection has to be complete before
		// onCreateView runs.
		mListAdapter = new LatestSubscriptionsAdapter(getContext(), mEventBus, mFavoriteJobsDAO, 1, JobTypeEnum.ALL, mReadJobStatusCache, mEmployerDao, mJobViewedLocalyticsHelper);
		return inInflater.inflate(R.layout.fragment_latest_subscriptions,
				inContainer, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState) {
		super.onViewCreated(inView, inSavedInstanceState);
		ButterKnife.bind(this, inView);

		// These calls need the ButterKnife.bind above, since mListView is only set by binding.
		mListView.setLayoutManager(new SnapLinearLayoutManager(getContext()));
		mListView.setAdapter(mListAdapter);
		mListView.setHasFixedSize(true);

		// Requests the first page using the current mOffset, which is 0 on a fresh view.
		initOrRestartLoader(1200, null, this);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see StellenmarktFragment#onDestroyView()
	 */
	@Override
	public void onDestroyView() {
		// Resetting the offset and clearing the adapter makes a recreated view start again from
		// the first page instead of adding to old items.
		mOffset = 0;
		mListAdapter.clear();
		ButterKnife.unbind(this);
		super.onDestroyView();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return "Latest Subscriptions";
	}

	@Override
	public Loader onCreateLoader(int inId, Bundle inArgs) {
		StellenmarktLoader loader;
		switch (inId) {
			case 1200:
				// mOffset is passed by value, so each loader keeps the offset that was current
				// when it was created.
				loader = new JobSearchesLoader(getContext(), "subscribed",
						mOffset);
				break;
			case 1400:
				loader = new MainCategoriesLoader(getContext());
				break;
			default:
				throw new IllegalArgumentException("Can't recognize Loader id: " + inId);
		}
		return loader;
	}

	@Override
	public void onLoadFinished(Loader inLoader, Object inData) {
		switch (inLoader.getId()) {
			case 1200:
				LoaderResult<JobSearches> jobSearchesLoaderResult = (LoaderResult<JobSearches>) inData;

				if (jobSearchesLoaderResult.hasResult()) {
					mJobSearches = jobSearchesLoaderResult.getResult();

					// No subscriptions are reported only when the returned page is empty and its
					// offset is 0, that is, when the very first page is empty.
					mEventBus.post(new NoSubscriptionsResultEvent(
							mJobSearches.getJobSearches().isEmpty() && jobSearchesLoaderResult.getResult().getPagination().getOffset() == 0));
					mListAdapter.setNumOfAllJobs(jobSearchesLoaderResult.getResult().getTotalCount());

					// Example: after the first page the offset goes from 0 to 25, so the next
					// request starts at item 25, and after that at 50.
					mOffset += 25;

					// after successful subscriptions load we load all categories
					initOrRestartLoader(
							1400,
							null, this);
				}
				else {
					showBrokenView(jobSearchesLoaderResult.getExecutorResultEnum());
				}
				break;

			case 1400:
				// Categories are loaded again after every page, and they are applied to
				// mJobSearches, the page that loader 1200 has just delivered.
				LoaderResult<Set<MainCategory>> mainCategoriesResult = (LoaderResult<Set<MainCategory>>) inData;
				if (mainCategoriesResult.hasResult()) {
					CategoryMapper mCategoryMapper = new CategoryMapper(
							mainCategoriesResult.getResult());

					mListAdapter.addSubscriptions(mJobSearches
							.getJobSearchesAsSavedSearchItem(mCategoryMapper));
				}
				else {
					showBrokenView(mainCategoriesResult.getExecutorResultEnum());
				}
				break;
		}
	}

	@Override
	public void onLoaderReset(Loader inLoader) {
		// nothing to do
	}

	@Subscribe
	public void onLoadNextPageEvent(LoadNextPageEvent inEvent) {
		// The adapter is told first, and the restart then uses the offset that the previous
		// successful load already advanced.
		mListAdapter.getPageToLoadAndLoad();
		initOrRestartLoader(1200, null, this);
	}

	@SuppressWarnings("unused")
	public void onSubscriptionClicked(AdapterView<?> inParent, int inPosition) {
		// The item at the clicked position is cast to SavedSearchItem, converted to search values
		// with the employer DAO, and posted as a NewJobsFragmentEvent with fixed arguments.
		SavedSearchItem search = (SavedSearchItem) inParent.getItemAtPosition(inPosition);
		mEventBus.post(new NewJobsFragmentEvent(search
				.toSearchValues(mEmployerDao), 0, "Feed",
				"Search"));
	}
}
