/*
 * Shows the start screen as a view pager with tabs, where page 1 is the feed, and its tab uses a
 * custom view with an unseen-count badge. Bus events supply the unseen count, the subscription
 * count and a feed token. Selecting the feed tab starts loader 1800, which marks the feed as seen
 * using that token. Leaving the feed page, or pausing while on it, posts a Feed tag event with the
 * source and the subscription count.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.MarkFeedAsSeenLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.ui.adapters.StartScreenViewPagerAdapter;
import de.ixletec.stellenmarkt.ui.events.FeedTokenReceivedEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.OnFeedCountChangedEvent;
import de.ixletec.stellenmarkt.ui.events.OnNavigateToFeedEvent;
import de.ixletec.stellenmarkt.ui.views.TabWithNotificationNumber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StartScreenFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks<LoaderResult<Void>>,
	ViewPager.OnPageChangeListener
{
	@Bind(R.id.start_screen_tabs)
	protected TabLayout mStartScreenTabs;

	@Bind(R.id.start_screen_view_pager)
	protected ViewPager mStartScreenViewPager;

	protected TabWithNotificationNumber mTabWithNotificationNumber;

	@Inject
	protected CitySettingsDAO mCitySettingsDAO;

	/**
	 * True while page 1 is shown; onPageSelected keeps it current.
	 */
	private boolean mInFeed;

	/**
	 * Set by onNavigateToFeedEvent and consumed by the next tag event, which then reports Push as
	 * the source.
	 */
	private boolean mFromPush;

	private String mSource;

	private int mTotalCount;

	@NonNull
	public static StartScreenFragment newInstance()
	{
		return new StartScreenFragment();
	}

	@Override
	public void onCreate(Bundle inSavedInstanceState)
	{
		// Assigned before super.onCreate, so the value is already set while the superclass runs
		// onCreate.
		mShowToolBarShadow = 1;
		super.onCreate(inSavedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
	{
		return inInflater.inflate(R.layout.fragment_start_screen, inContainer, false);
	}

	@SuppressWarnings({"deprecation", "ConstantConditions"})
	@Override
	public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState)
	{
		super.onViewCreated(inView, inSavedInstanceState);

		ButterKnife.bind(this, inView);

		final PagerAdapter pagerAdapter = new StartScreenViewPagerAdapter(getChildFragmentManager());

		mStartScreenViewPager.setOffscreenPageLimit(2);
		mStartScreenViewPager.setAdapter(pagerAdapter);
		mStartScreenViewPager.addOnPageChangeListener(this);

		// Creates the tabs from the adapter's pages, so getTabAt(1) below works only after this
		// call.
		mStartScreenTabs.setupWithViewPager(mStartScreenViewPager);
		mStartScreenTabs.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

		mTabWithNotificationNumber = new TabWithNotificationNumber(getContext());
		// Must follow ButterKnife.bind, because the listener's constructor reads
		// mStartScreenViewPager.
		mStartScreenTabs.setOnTabSelectedListener(new TabSelectionListener());
		// the feed is the second tab
		mStartScreenTabs.getTabAt(1).setCustomView(mTabWithNotificationNumber);
		mTabWithNotificationNumber.setTitle(pagerAdapter.getPageTitle(1));

		setToolbarTitle(String.format("%s %s %s", getString(R.string.app_name), getString(R.string.in), mCitySettingsDAO.getCity().getName()));
	}

	@Override
	public void onPause()
	{
		super.onPause();

		if (mInFeed)
		{
			sendLocalyticsTagEvent();
		}
	}

	@Override
	public String getName()
	{
		return "Overview";
	}

	@Override
	public Loader<LoaderResult<Void>> onCreateLoader(int inId, Bundle inArgs)
	{
		// Every id gets a MarkFeedAsSeenLoader. The token is the tag set by
		// onFeedTokenReceivedEvent, or null if no token has arrived yet.
		return new MarkFeedAsSeenLoader(getContext(), (String) mTabWithNotificationNumber.getTag());
	}

	@Override
	public void onLoadFinished(Loader<LoaderResult<Void>> inLoader, LoaderResult<Void> inData)
	{
		if (!LoaderResultEnum.OK.equals(inData.getExecutorResultEnum()))
		{
			showBrokenView(inData.getExecutorResultEnum());
		}

		// Leaves no loader with id 1800, so the next feed selection goes through onCreateLoader
		// again and reads the current token.
		getLoaderManager().destroyLoader(1800);
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Void>> inLoader)
	{
		// not needed
	}

	@Override
	public void onPageScrolled(int inPosition, float inOffset, int inPositionOffsetPixels)
	{
		// not needed
	}

	@Override
	public void onPageSelected(int inPosition)
	{
		// For example, moving from page 1 to page 0 gives wasInFeed true and mInFeed false, so one
		// tag event is sent; moving from page 0 to page 2 sends none.
		final boolean wasInFeed = mInFeed;
		mInFeed = inPosition == 1;
		mSource = "Übersicht";

		// Leaving page 1 for any other page sends the feed tag event.
		if (wasInFeed && !mInFeed)
		{
			sendLocalyticsTagEvent();
		}
	}

	@Override
	public void onPageScrollStateChanged(int inState)
	{
		// not needed
	}

	@Subscribe
	public void onFeedCountChangedEvent(OnFeedCountChangedEvent inEvent)
	{
		// The badge is updated only while another page is shown; the subscription count is stored
		// on every event for the next tag event.
		if (mStartScreenViewPager.getCurrentItem() != 1)
		{
			mTabWithNotificationNumber.setNotificationNumber(inEvent.getUnseenCount());
		}

		mTotalCount = inEvent.getSubscriptionCount();
	}

	@Subscribe
	public void onFeedTokenReceivedEvent(FeedTokenReceivedEvent inEvent)
	{
		mTabWithNotificationNumber.setTag(inEvent.getToken());
	}

	@Subscribe
	public void onNavigateToFeedEvent(@NonNull OnNavigateToFeedEvent inEvent)
	{
		// The flag is read later, when the feed is left or the fragment pauses while on it.
		mStartScreenViewPager.setCurrentItem(1, false);
		mFromPush = true;
	}

	/**
	 * Its super calls keep the pager following the tab selection. It also forwards selection
	 * changes to the badge view and starts the mark-as-seen loader whenever the tab at position 1
	 * is selected.
	 */
	protected class TabSelectionListener extends TabLayout.ViewPagerOnTabSelectedListener
	{
		public TabSelectionListener()
		{
			super(mStartScreenViewPager);
		}

		@Override
		public void onTabSelected(TabLayout.Tab inTab)
		{
			super.onTabSelected(inTab);

			mTabWithNotificationNumber.onTabSelected(inTab);

			if (inTab.getPosition() == 1)
			{
				initOrRestartLoader(1800, null, StartScreenFragment.this);
			}
		}

		@Override
		public void onTabUnselected(TabLayout.Tab inTab)
		{
			super.onTabUnselected(inTab);

			mTabWithNotificationNumber.onTabUnselected(inTab);
		}
	}

	/**
	 * Reports Push once after a push navigation and clears the flag, so later reports fall back to
	 * the value set in onPageSelected.
	 */
	private void sendLocalyticsTagEvent()
	{
		if (mFromPush)
		{
			mSource = "Push";
			mFromPush = false;
		}

		final Map<String, String> attributes = new HashMap<>();
		attributes.put("Source", mSource);
		attributes.put("Number of subscriptions", String.valueOf(mTotalCount));

		mEventBus.post(new LocalyticsTagEvent("Feed", attributes, true));
	}
}
