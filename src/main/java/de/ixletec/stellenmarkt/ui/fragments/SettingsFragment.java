/*
 * Shows a settings screen with three switch rows. The location-on-start and tracking switches read
 * and write SettingsDAO directly, while the push switch is backed by the server through two
 * loaders. onCreateView builds the rows and gives each switch a small integer id, and
 * onCheckedChanged dispatches on that id. onViewCreated starts loader 1900 to read the push
 * setting; toggling the push switch starts loader 2000 to store it, and onLoadFinished applies or
 * rolls back the result. onResume reports the screen to two trackers, and onPause posts whether
 * the local settings were changed.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.GetPushNotificationSettingsLoader;
import de.ixletec.stellenmarkt.business.loader.PutPushSettingsLoader;
import de.ixletec.stellenmarkt.business.loader.StellenmarktLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.SettingsPush;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.utils.HelperFactory;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SettingsFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks,
									  CompoundButton.OnCheckedChangeListener
{
	@Bind(R.id.fragment_settings_entries)
	protected ViewGroup mEntriesContainer;

	@Inject
	protected Context mContext;

	@Inject
	protected SettingsDAO mSettingsDAO;

	/**
	 * Holder of the push row; both loaders read or set its switch, so it is created in
	 * onCreateView before onViewCreated starts any loader.
	 */
	protected EntryViewHolder mPushViewHolder;

	/**
	 * Kept from onCreateView because addSettingsEntry inflates every row with it.
	 */
	private LayoutInflater mLayoutInflater;

	/**
	 * Set when the matching switch is toggled and never reset in this class, so onPause reports
	 * Yes for any change since the fragment was created.
	 */
	private boolean mTrackingSettingsUpdated;

	private boolean mLocationSettingsUpdated;

	@NonNull
	public static SettingsFragment newInstance(@NonNull final String inTitle)
	{
		// The title travels in the fragment arguments under BUNDLE_ACTION_BAR_TITLE, so it is
		// available again when the fragment is recreated.
		Bundle bundle = new Bundle(1);
		bundle.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);

		SettingsFragment settingsFragment = new SettingsFragment();
		settingsFragment.setArguments(bundle);
		return settingsFragment;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Two separate track calls follow, one per tracker type, each with its own single page
		// key.
		List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
		trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);

		List<String> trackingKeyList = new ArrayList<>(1);
		trackingKeyList.add("einstellungen");

		TrackingValues.Builder builderXiTi = new TrackingValues.Builder();
		builderXiTi.trackerTypeList(trackerTypeList)
				   .trackingKeyList(trackingKeyList);
		mMyTracker.track(builderXiTi.build());

		List<TrackerTypeEnum> trackerINFOnlineType = new ArrayList<>(1);
		trackerINFOnlineType.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);

		List<String> trackingINFOnlineKey = new ArrayList<>(1);
		trackingINFOnlineKey.add("_a_misc");

		TrackingValues.Builder builderOnline = new TrackingValues.Builder();
		builderOnline.trackerTypeList(trackerINFOnlineType).trackingKeyList(trackingINFOnlineKey);
		mMyTracker.track(builderOnline.build());

		Localytics.tagScreen("Settings");
	}

	@Override
	public String getName()
	{
		return "Settings";
	}

	@Override
	public void onPause()
	{
		super.onPause();

		Map<String, String> attributes = new HashMap<>(3);
		attributes.put("Location Settings Updated", mLocationSettingsUpdated ? "Yes" : "No");
		attributes.put("Tracking Settings Updated", mTrackingSettingsUpdated ? "Yes" : "No");

		mEventBus.post(new LocalyticsTagEvent("Settings", attributes));
	}

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
	{
		// Stored before the addSettingsEntry calls below, which depend on it.
		mLayoutInflater = inInflater;

		View view = mLayoutInflater.inflate(R.layout.fragment_settings, inContainer, false);
		ButterKnife.bind(this, view);

		// Switch ids: 0 = push notifications, 1 = tracking, 2 = localization on start
		addSettingsEntry(mEntriesContainer, R.drawable.ic_city, R.string.settings_localization, R.string.settings_localization_description, 2);
		// Rows appear in call order: localization, tracking, a separator, then push.
		addSettingsEntry(mEntriesContainer, R.drawable.ic_stats,
						 R.string.settings_stats, R.string.settings_stats_description, 1);

		// Passing a parent makes View.inflate attach the separator to mEntriesContainer directly.
		View.inflate(getContext(), R.layout.settings_separator, mEntriesContainer);
		// Description id 0 leaves the description text unset, and switch id 0 makes the push
		// switch start unchecked until loader 1900 delivers the server value.
		mPushViewHolder = addSettingsEntry(mEntriesContainer,
										   R.drawable.ic_notifications, R.string.settings_notification, 0, 0);

		return view;
	}

	@Override
	public void onViewCreated(View inView, @Nullable Bundle inSavedInstanceState)
	{
		super.onViewCreated(inView, inSavedInstanceState);

		// Id 1900 is the id onCreateLoader maps to GetPushNotificationSettingsLoader.
		initOrRestartLoader(1900, null, this);
	}

	@Override
	public void onDestroyView()
	{
		// Clears mEntriesContainer so the fragment keeps no reference to the destroyed view
		// hierarchy.
		ButterKnife.unbind(this);
		super.onDestroyView();
	}

	@Override
	public void onCheckedChanged(CompoundButton inCompoundButton, boolean inIsChecked)
	{
		// Dispatches on the ids given in addSettingsEntry. For example, turning the tracking row
		// on gives id 1, stores true through setSaveTracking and marks the flag reported in
		// onPause. The push case stores nothing here; loader 2000 reads the switch state when it
		// is created.
		switch (inCompoundButton.getId())
		{
			case 0 :
				initOrRestartLoader(2000, null, this);
				break;
			case 1 :
				mSettingsDAO.setSaveTracking(inIsChecked);
				mTrackingSettingsUpdated = true;
				break;
			case 2 :
				mSettingsDAO.setLocalizationOnStart(inIsChecked);
				mLocationSettingsUpdated = true;
				break;
		}
	}

	@Override
	public Loader onCreateLoader(int inId, Bundle inArgs)
	{
		StellenmarktLoader loader;

		// Loader 2000 captures the push switch state at creation as the value to send; any id
		// other than 1900 or 2000 is rejected.
		switch (inId)
		{
			case 2000 :
				loader = new PutPushSettingsLoader(getContext(), mPushViewHolder.getSwitch().isChecked());
				break;
			case 1900 :
				loader = new GetPushNotificationSettingsLoader(getContext());
				break;
			default :
				throw new IllegalArgumentException("Unknown loader id: " + inId);
		}

		return loader;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onLoadFinished(Loader inLoader, Object inData)
	{
		switch (inLoader.getId())
		{
			case 2000 :
				LoaderResult<Void> voidData = (LoaderResult<Void>) inData;

				if (LoaderResultEnum.OK.equals(voidData.getExecutorResultEnum()))
				{
					// On success the switch already shows the requested state, so it is only set
					// to its current value.
					mPushViewHolder.getSwitch().setChecked(mPushViewHolder.getSwitch().isChecked());
				}
				else
				{
					// The update was not saved, so the switch goes back without sending again.
					mPushViewHolder.getSwitch().setOnCheckedChangeListener(null);
					mPushViewHolder.getSwitch().setChecked(!mPushViewHolder.getSwitch().isChecked());
					mPushViewHolder.getSwitch().setOnCheckedChangeListener(this);
					showBrokenView(voidData.getExecutorResultEnum());
				}
				break;
			case 1900 :
				// A raw cast, because these callbacks are untyped; a result without data shows the
				// error view for its result code.
				LoaderResult<SettingsPush> pushSettings = (LoaderResult) inData;
				if (pushSettings.hasResult())
				{
					final SettingsPush settingsPush = pushSettings.getResult();
					// setChecked notifies the listener when the state changes, so a server value
					// that differs from the switch also runs onCheckedChanged case 0 and starts
					// loader 2000.
					mPushViewHolder.getSwitch().setChecked(settingsPush.isEnabled());
				}
				else
				{
					showBrokenView(pushSettings.getExecutorResultEnum());
				}
				break;
		}
	}

	@Override
	public void onLoaderReset(Loader inLoader)
	{
		// not needed
	}

	/**
	 * Inflates one row, tints and fills it, sets its switch state and listener, appends it to
	 * inViewGroup and returns its holder. inSwitchId becomes the switch's view id, which
	 * onCheckedChanged uses to tell the rows apart; ids 1 and 2 start from the stored SettingsDAO
	 * values, and any other id starts unchecked.
	 */
	private EntryViewHolder addSettingsEntry(ViewGroup inViewGroup,
											 @DrawableRes int inIconId, @StringRes int inHeadlineId, @StringRes int inDescriptionId, int inSwitchId)
	{
		// Inflated without a parent because addView below attaches it.
		final View view = mLayoutInflater.inflate(R.layout.view_setting_entry, null, false);
		final EntryViewHolder entryViewHolder = new EntryViewHolder(view);

		HelperFactory.setColorFilterOnImageView(entryViewHolder.getImageView(),
												ContextCompat.getColor(mContext, R.color.blue_500));

		entryViewHolder.getImageView().setImageDrawable(
				mLayoutInflater.getContext().getResources().getDrawable(inIconId));
		entryViewHolder.getTextViewHeadline().setText(getString(inHeadlineId));

		// Zero means there is no description resource, so the text is left as the layout provides
		// it.
		if (inDescriptionId != 0)
		{
			entryViewHolder.getTextViewDescription().setText(getString(inDescriptionId));
		}

		entryViewHolder.getSwitch().setId(inSwitchId);
		switch (inSwitchId)
		{
			case 1 :
				entryViewHolder.getSwitch().setChecked(mSettingsDAO.getSaveTracking());
				break;
			case 2 :
				entryViewHolder.getSwitch().setChecked(mSettingsDAO.getLocalizationOnStart());
				break;
			default :
				entryViewHolder.getSwitch().setChecked(false);
				break;
		}

		// Added only after the initial setChecked, so loading the stored value is not treated as a
		// user change.
		entryViewHolder.getSwitch().setOnCheckedChangeListener(this);

		inViewGroup.addView(view);

		return entryViewHolder;
	}

	/**
	 * Holds the four widgets of one row, bound from the row view in the constructor.
	 */
	protected class EntryViewHolder
	{
		@Bind(R.id.view_icon)
		protected ImageView mImageView;

		@Bind(R.id.view_headline_text)
		protected TextView mTextViewHeadline;

		@Bind(R.id.view_description_text)
		protected TextView mTextViewDescription;

		@Bind(R.id.view_switch)
		protected SwitchCompat mSwitch;

		public EntryViewHolder(View inView)
		{
			ButterKnife.bind(this, inView);
		}

		public ImageView getImageView()
		{
			return mImageView;
		}

		public TextView getTextViewHeadline()
		{
			return mTextViewHeadline;
		}

		public TextView getTextViewDescription()
		{
			return mTextViewDescription;
		}

		public SwitchCompat getSwitch()
		{
			return mSwitch;
		}
	}
}
