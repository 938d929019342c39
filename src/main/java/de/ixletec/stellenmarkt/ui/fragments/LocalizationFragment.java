/*
 * Lets the user pick a city, either by typing its name or from the device location. Each keystroke
 * restarts a 600 ms delay, after which CityRunnable restarts loader 500 with the URL-encoded
 * input. onLoadFinished then fills the list, shows the no-results text, or shows the broken view.
 * Tapping a list entry saves that city and posts a back event to leave the screen. The locate
 * action, or a location update, saves a GeoPoint and starts loader 900 with CityLoaderCallback.
 * onCityLoadedEvent stores a city that arrives on the event bus, or shows a toast when the city is
 * null.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.localytics.android.Localytics;
import com.squareup.otto.Subscribe;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.loader.LocalizationLoader;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.ui.adapters.LocalizationAdapter;
import de.ixletec.stellenmarkt.ui.events.BackPressedEvent;
import de.ixletec.stellenmarkt.ui.events.CityLoadedEvent;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.ReloadEvent;
import de.ixletec.stellenmarkt.ui.fragments.callbacks.CityLoaderCallback;
import de.ixletec.stellenmarkt.utils.HelperFactory;
import de.ixletec.stellenmarkt.utils.LocalizationHelper;
import de.ixletec.stellenmarkt.utils.PermissionChecker;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LocalizationFragment extends StellenmarktFragment implements LoaderManager.LoaderCallbacks<LoaderResult<List<City>>>, TextWatcher, AdapterView.OnItemClickListener, LocalizationHelper.LocalizationListener {

    @Bind(R.id.fragment_localization_container)
    protected ViewGroup mLocalizationContainer;
    @Bind(R.id.fragment_localization_broken)
    protected ViewGroup mBrokenView;
    @Bind(R.id.fragment_localization_list)
    protected ListView mCityList;
    @Bind(R.id.view_reset_edit_text_input)
    protected EditText mCityInputText;
    @Bind(R.id.view_reset_edit_text_button)
    protected ImageButton mClearButton;
    @Bind(R.id.view_reset_edit_text_icon)
    protected ImageView mCityIcon;
    @Bind(R.id.fragment_localization_no_results)
    protected TextView mNoResultsText;

    @Inject
    protected LocalizationHelper mLocalizationHelper;
    @Inject
    protected Context mContext;
    @Inject
    protected CitySettingsDAO mCitySettingsDAO;
    @Inject
    protected SettingsDAO mSettingsDAO;

    /**
     * Created in onCreateView and used only to delay searches while the user types.
     */
    private Handler mCityHandler;
    private LocalizationAdapter mLocalizationAdapter;
    private Toast mLocalizationToast;
    private CityLoaderCallback mCityLoaderCallback;

    /**
     * Created on the first text change and then reused, so that removeCallbacks can cancel the
     * search that is still pending.
     */
    private CityRunnable mCityRunnable;

    /**
     * static constructor
     *
     * @param inTitle actionbar title
     * @return new fragment instance
     */
    public static LocalizationFragment newInstance(String inTitle) {
        // The capacity is 1 because only the title is stored.
        Bundle arguments = new Bundle(1);
        arguments.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
        LocalizationFragment localizationFragment = new LocalizationFragment();
        localizationFragment.setArguments(arguments);
        return localizationFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // track localization
        List<TrackerTypeEnum> trackerTypeList = new ArrayList<>(1);
        trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);
        List<String> trackingKeyList = new ArrayList<>(1);
        trackingKeyList.add("ortswechsel");
        TrackingValues.Builder builderXiTi = new TrackingValues.Builder();
        builderXiTi.trackerTypeList(trackerTypeList).trackingKeyList(trackingKeyList);
        mMyTracker.track(builderXiTi.build());

        // track localization
        List<TrackerTypeEnum> trackerINFOnlineType = new ArrayList<>(1);
        trackerINFOnlineType.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);
        List<String> trackingINFOnlineKey = new ArrayList<>(1);
        trackingINFOnlineKey.add("_a_misc");
        TrackingValues.Builder builderOnline = new TrackingValues.Builder();
        builderOnline.trackerTypeList(trackerINFOnlineType).trackingKeyList(trackingINFOnlineKey);
        mMyTracker.track(builderOnline.build());

        // LOCALYTICS - tag screen
        Localytics.tagScreen("City Change");
    }

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        super.onCreate(inSavedInstanceState);

        mShowToolBarShadow = 1;

        // The callback needs mContext and mEventBus to be injected already. Only the
        // location-based loader 900 uses it.
        mCityLoaderCallback = new CityLoaderCallback(mContext, mEventBus);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        View view = inInflater.inflate(R.layout.fragment_localization, inContainer, false);

        ButterKnife.bind(this, view);

        initBrokenView(mBrokenView, mLocalizationContainer);

        // set icon
        mCityIcon.setImageResource(R.drawable.ic_city);

        // set clear button
        mClearButton.setEnabled(false);
        // The input starts empty, so the clear button starts disabled and grey. afterTextChanged
        // switches it on and off from then on.
        HelperFactory.setColorFilterOnImageView(mClearButton, ContextCompat.getColor(mContext, R.color.action_color_disabled));

        // set color
        HelperFactory.setColorFilterOnImageView(mCityIcon, ContextCompat.getColor(mContext, R.color.blue_500));

        // city handler
        mCityHandler = new Handler();

        // mCityHandler must already exist here, because afterTextChanged posts to it.
        mCityInputText.addTextChangedListener(this);
        mCityInputText.setHint(getString(R.string.localization_city_name));

        mLocalizationAdapter = new LocalizationAdapter(inInflater);
        mCityList.setAdapter(mLocalizationAdapter);
        mCityList.setOnItemClickListener(this);
        mCityInputText.requestFocus();

        // toast
        mLocalizationToast = Toast.makeText(mContext, mContext.getResources().getString(R.string.toast_no_localization_possible), Toast.LENGTH_SHORT);

        // Runs a first search with whatever the input holds when the view is created.
        updateCity();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu inMenu, MenuInflater inMenuInflater) {
        // The locate action is offered only when a location service is available.
        // onOptionsItemSelected relies on this for R.id.action_menu_locate.
        if (mLocalizationHelper.isLocationServiceAvailable()) {
            inMenuInflater.inflate(R.menu.action_menu_locate, inMenu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu inMenu) {
        // no search available
        MenuItem menuItem = inMenu.findItem(R.id.action_menu_search);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }

        super.onPrepareOptionsMenu(inMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem inMenuItem) {
        boolean consumed = true;
        switch (inMenuItem.getItemId()) {
            case R.id.action_menu_locate:
                // When the GPS check fails, the item is passed to the parent instead of starting a
                // location lookup.
                if (PermissionChecker.checkGps(getActivity(), mSettingsDAO, 1)) {
                    updateGeoPoint();
                } else {
                    consumed = super.onOptionsItemSelected(inMenuItem);
                }
                break;
            default:
                consumed = super.onOptionsItemSelected(inMenuItem);
                break;
        }

        return consumed;
    }

    @Override
    public void onPause() {
        mCityInputText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
        // A pending CityRunnable would call updateCity, which touches mNoResultsText and mCityList
        // after unbind has nulled them. Removing the runnable here stops that from happening.
        if (mCityRunnable != null) {
            mCityHandler.removeCallbacks(mCityRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener that updateGeoPoint registered by passing this to getLastLocation.
        mLocalizationHelper.removeLocationListener(this);
    }

    @Override
    protected void animationEnd() {
        // The view may already be destroyed when the animation ends, and then the unbound field is
        // null.
        if (getActivity() != null && mCityInputText != null) {
            // focus
            mCityInputText.requestFocus();
            // click event
            mCityInputText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            mCityInputText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        }
    }

    @Override
    public String getName() {
        return "Localization";
    }

    private void updateCity() {
        // Id 500 is the name search. onCreateLoader reads the input text when the loader is
        // created, so each call searches the current text.
        initOrRestartLoader(500, null, this);

        // The list is shown and the no-results text hidden until onLoadFinished decides from the
        // new result.
        mNoResultsText.setVisibility(View.GONE);
        mCityList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.view_reset_edit_text_button)
    protected void onClearButtonClick(View inView) {
        // Clearing the text also fires afterTextChanged, which disables the button and schedules a
        // new search. The adapter is emptied right away, so stale cities vanish before that search
        // returns.
        mCityInputText.setText("");

        mLocalizationAdapter.deleteCities();
    }

    private class CityRunnable implements Runnable {
        @Override
        public void run() {
            updateCity();
        }
    }

    @Override
    public Loader<LoaderResult<List<City>>> onCreateLoader(int inId, Bundle inArgs) {
        String cityName = mCityInputText.getText().toString();

        try {
            // Java always supports UTF-8, so the catch does not run in practice. For example, "Bad
            // Homburg" becomes "Bad+Homburg" and "München" becomes "M%C3%BCnchen".
            cityName = URLEncoder.encode(cityName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // keep the unencoded city name
        }

        return new LocalizationLoader(mContext, cityName);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<List<City>>> inLoader, LoaderResult<List<City>> inData) {
        // There are three outcomes: a non-empty list is shown, an empty list shows the no-results
        // text, and a missing result hides both and shows the broken view.
        if (inData.hasResult()) {
            mLocalizationAdapter.updateCities(inData.getResult());

            if (inData.getResult().size() == 0) {
                mNoResultsText.setVisibility(View.VISIBLE);
                mCityList.setVisibility(View.GONE);
            } else {
                mNoResultsText.setVisibility(View.GONE);
                mCityList.setVisibility(View.VISIBLE);
            }
        } else {
            mNoResultsText.setVisibility(View.GONE);
            mCityList.setVisibility(View.GONE);

            ((MainActivity) getActivity()).closeSoftKeyboard();
            showBrokenView(inData.getExecutorResultEnum());
        }
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<List<City>>> inLoader) {

    }

    @Override
    public void beforeTextChanged(CharSequence inCharSequence, int inStart, int inCount, int inAfter) {

    }

    @Override
    public void onTextChanged(CharSequence inCharSequence, int inStart, int inBefore, int inCount) {

    }

    @Override
    public void afterTextChanged(Editable inEditable) {
        // count < 1
        if (inEditable.length() == 0) {
            mClearButton.setEnabled(false);
            HelperFactory.setColorFilterOnImageView(mClearButton, ContextCompat.getColor(mContext, R.color.action_color_disabled));
        } else {
            mClearButton.setEnabled(true);
            HelperFactory.setColorFilterOnImageView(mClearButton, ContextCompat.getColor(mContext, R.color.yellow_500));
        }

        if (mCityRunnable == null) {
            mCityRunnable = new CityRunnable();
        }

        // This debounces the search: typing "B", "e", "r" at 0, 100 and 200 ms cancels the first
        // two posts, so only one search runs, at 800 ms.
        mCityHandler.removeCallbacks(mCityRunnable);
        mCityHandler.postDelayed(mCityRunnable, 600);
    }

    @Override
    public void onItemClick(AdapterView<?> inParent, View inView, int inPosition, long inId) {
        City city = mLocalizationAdapter.getItem(inPosition);
        // The chosen city is saved, and the on-start flag is set to false before the screen is
        // left.
        mCitySettingsDAO.setCity(city);
        mSettingsDAO.setLocalizationOnStart(false);
        mEventBus.post(new BackPressedEvent(false));
    }

    /**
     *
     * --------------------------------------- o t t o - e v e n t s ---------------------------------------
     *
     */

    @Subscribe
    public void onReloadEvent(ReloadEvent inEvent) {
        // Runs the name search again with the current input.
        updateCity();
    }

    @Subscribe
    public void onCityLoadedEvent(CityLoadedEvent inEvent) {
        if (inEvent.getCity() != null) {
            // localytics - location changed
            Map<String, String> attributes = new HashMap<>(2);
            // The previous name is read before setCity overwrites it below, so the order of these
            // steps matters.
            attributes.put("Previous City", mCitySettingsDAO.getName());
            attributes.put("New City", inEvent.getCity().getName());
            // The comparison ignores case, so "berlin" to "Berlin" posts no tag event, but the
            // city is still saved.
            if (!mCitySettingsDAO.getName().equalsIgnoreCase(inEvent.getCity().getName())) {
                mEventBus.post(new LocalyticsTagEvent("City change", attributes));
            }

            // save city
            mCitySettingsDAO.setCity(inEvent.getCity());

            // close
            mEventBus.post(new BackPressedEvent(false));
        } else {
            // A null city means the location lookup found nothing. A new long toast is shown here
            // rather than the shared short one.
            Toast.makeText(mContext, mContext.getString(R.string.toast_no_localization_possible), Toast.LENGTH_LONG).show();
        }
    }

    public void updateGeoPoint() {
        // Passing this registers the fragment for onLocationChanged. A null result means no
        // location is known yet, so only the toast is shown.
        GeoPoint geoPoint = mLocalizationHelper.getLastLocation(false, this);
        if (geoPoint != null) {
            // update entries
            mCitySettingsDAO.setGeoPoint(geoPoint);

            // fire request
            initOrRestartLoader(900, null, mCityLoaderCallback);
        } else {
            mLocalizationToast.show();
        }
    }

    @Override
    public void onLocationChanged(Location inLocation) {
        // create geo point
        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        geoPointBuilder.latitude(inLocation.getLatitude());
        geoPointBuilder.longitude(inLocation.getLongitude());

        // update entries
        mCitySettingsDAO.setGeoPoint(geoPointBuilder.build());

        // fire request
        initOrRestartLoader(900, null, mCityLoaderCallback);
    }
}
