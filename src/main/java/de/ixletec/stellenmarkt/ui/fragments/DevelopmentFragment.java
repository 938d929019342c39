/*
 * A developer screen that shows build, localization, OS and user ID details and lets the user
 * change development settings. Dagger fills the injected services and DAOs before the view is
 * created. onCreateView then binds the views with ButterKnife and fills them from the DAOs and the
 * user service, and onDestroyView unbinds them. The switch handlers write straight back to
 * DevelopmentSettingsDAO. The buttons trigger a push through a loader whose callbacks are this
 * class, open a question fragment with a sample job, or restart MainActivity. mUserId is set in
 * onCreateView and read by the long-click handler.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.business.loader.TriggerPushLoaderFeed;
import de.ixletec.stellenmarkt.services.impl.UserServiceImpl;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The loader result carries no payload (Void); only its status and error text are used in
 * onLoadFinished.
 */
public class DevelopmentFragment extends StellenmarktFragment implements
        LoaderManager.LoaderCallbacks<LoaderResult<Void>> {

    /**
     * Injected before the view exists; onCreateView reads its name for the localization line.
     */
    @Inject
    protected CitySettingsDAO mCitySettingsDAO;

    @Bind(R.id.fragment_development_staging)
    protected Switch mStagingSwitch;

    @Bind(R.id.fragment_development_update)
    protected Switch mHockeyAppSwitch;

    @Bind(R.id.fragment_development_version)
    protected TextView mVersionText;
    @Bind(R.id.fragment_development_code)
    protected TextView mCodeText;
    @Bind(R.id.fragment_development_user_id)
    protected TextView mUserIdText;
    @Bind(R.id.fragment_development_localization)
    protected TextView mLocalizationText;
    @Bind(R.id.fragment_development_android_os)
    protected TextView mAndroidOSText;
    @Bind(R.id.fragment_development_android_sdk)
    protected TextView mAndroidSDKText;

    @Inject
    protected UserServiceImpl mUserService;
    @Inject
    protected DevelopmentSettingsDAO mDevelopmentSettingsDAO;

    /**
     * Holds either the real user ID or the placeholder string. onUserIdClicked compares it with
     * that placeholder to decide whether anything should be copied.
     */
    private String mUserId;

    public static DevelopmentFragment newInstance(final String inTitle) {
        // The bundle is sized for its single entry, the action bar title.
        Bundle bundle = new Bundle(1);

        bundle.putString(BUNDLE_ACTION_BAR_TITLE,
                inTitle);

        DevelopmentFragment developmentFragment = new DevelopmentFragment();
        developmentFragment.setArguments(bundle);

        return developmentFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends two separate tracking events, one per tracker type, and each carries a
        // single key.
        List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
        trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);
        List<String> trackingKeyList = new ArrayList<>(1);
        trackingKeyList.add("entwicklung");
        TrackingValues.Builder builderXiti = new TrackingValues.Builder();
        builderXiti.trackerTypeList(trackerTypeList).trackingKeyList(trackingKeyList);
        mMyTracker.track(builderXiti.build());

        List<TrackerTypeEnum> trackerINFOnlineType = new ArrayList<>(1);
        trackerINFOnlineType.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);
        List<String> trackingINFOnlineKey = new ArrayList<>(1);
        trackingINFOnlineKey.add("_a_misc");
        TrackingValues.Builder builderOnline = new TrackingValues.Builder();
        builderOnline.trackerTypeList(trackerINFOnlineType).trackingKeyList(trackingINFOnlineKey);
        mMyTracker.track(builderOnline.build());
    }

    @Override
    public String getName() {
        return "Development";
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        View rootView = inInflater.inflate(R.layout.fragment_development, inContainer, false);
        ButterKnife.bind(this, rootView);

        // ButterKnife has already attached the checked-change listener at this point. If the
        // stored staging value is true, setChecked flips the switch from unchecked to checked,
        // which calls onStagingApiCheckChanged(true) and writes the same value back.
        mStagingSwitch.setChecked(mDevelopmentSettingsDAO.useStagingApi());
        mHockeyAppSwitch.setChecked(mDevelopmentSettingsDAO.useHockeyAppUpdate());

        mVersionText.setText(getString(R.string.dev_version_name) + " 4.5.0.000096");
        mCodeText.setText(getString(R.string.dev_version_code) + " 96");
        mLocalizationText.setText(getString(R.string.dev_localization) + " "
                + mCitySettingsDAO.getName());

        mAndroidOSText.setText(getString(R.string.dev_android_os) + " " + DefaultConfigValues.ANDROID_VERSION);
        mAndroidSDKText.setText(getString(R.string.dev_android_sdk) + " " + DefaultConfigValues.ANDROID_SDK);

        // With no stored user ID, the placeholder text is shown and kept, and a later long press
        // copies nothing.
        mUserId = mUserService.isUserIdExisting() ? mUserService.getUserId().toString() : getString(R.string.dev_user_id_placeholder);
        mUserIdText.setText(String.format(getString(R.string.dev_user_id), mUserId));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @OnClick(R.id.fragment_development_trigger_push_button)
    public void onTriggerPushClick(){
        // Passes loader id 1500, no arguments and this fragment as callbacks, so onCreateLoader
        // supplies the push loader and onLoadFinished reports the outcome.
        initOrRestartLoader(1500, null, this);
    }

    @OnClick(R.id.fragment_development_bewerben_button)
    public void onBewerbenClick(){
        // Builds a sample structured job with a fixed ID and empty text fields.
        JobListItem.Builder builder = new JobListItem.Builder();
        builder.jobId(2546078L)
                .jobTypeEnum(JobTypeEnum.ALL)
                .companyName("")
                .availableOnServer(true)
                .jobName("")
                .date("")
                .distance("")
                .jobUrl("")
                .isStructured(true);
        // An existing fragment found under the class-name tag is reused as it is. The sample job
        // built above only reaches a newly created instance.
        Fragment friendFragment = mNavigationStack.getFragmentFromTag(
                MultiQuestionFragment.class.getName());
        if (friendFragment == null) {
            friendFragment =
                    MultiQuestionFragment.getInstance(builder.build(),
                            "");
        }
        mNavigationStack.switchFragment(friendFragment, 109, NavigationStack.From.OTHER);
    }

    @OnClick(R.id.fragment_development_button)
    public void onRestartClick(){
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so the
        // user returns to it rather than stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.fragment_development_update)
    public void onHockeyAppUpdateSwitch(View inView) {
        // A click listener gets no checked state, so the switch is read directly; by the time the
        // click is handled the switch has already toggled.
        mDevelopmentSettingsDAO.setUseHockeyAppUpdate(mHockeyAppSwitch.isChecked());
    }

    @OnCheckedChanged(R.id.fragment_development_staging)
    public void onStagingApiCheckChanged(boolean inChecked) {
        mDevelopmentSettingsDAO.setUseStagingApi(inChecked);
    }

    @OnLongClick(R.id.fragment_development_user_id)
    public boolean onUserIdClicked() {
        // The placeholder is fetched with the same getString call used in onCreateView, so the
        // comparison matches only when no real ID was found. The method always returns true, so
        // the long press counts as handled even when nothing is copied.
        if (!mUserId.equals(getString(R.string.dev_user_id_placeholder))) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MS#User ID", mUserId);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getContext(), "User ID copied to clipboard.", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public Loader<LoaderResult<Void>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; every loader created here is a new push loader.
        return new TriggerPushLoaderFeed(mContext);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<Void>> loader,
                               LoaderResult<Void> data) {
        // OK shows a fixed success message; any other status shows the error text carried by the
        // result.
        if (data.getExecutorResultEnum() == LoaderResultEnum.OK) {
            Toast.makeText(mContext, "push triggered successfully", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(mContext, data.getErrorText(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Void>> inLoader) {
        // Nothing to do here
    }
}
