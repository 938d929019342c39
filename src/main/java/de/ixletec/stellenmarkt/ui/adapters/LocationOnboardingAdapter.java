/*
 * Backs a single-choice list of cities, where each row shows a city name next to a radio button.
 * Rows reuse a ViewHolder kept in the view's tag, and each bind records the row's position. A
 * click on a row makes that position the selection and notifies the adapter, which redraws every
 * visible row so that only the selected one stays checked. setCities copies the given cities and
 * resets the selection to the first entry.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.City;

import java.util.ArrayList;
import java.util.List;

public class LocationOnboardingAdapter extends BaseAdapter {

    private List<City> mCities;
    /**
     * Index into mCities of the chosen city. It starts at 0 and is not checked against the list
     * size when set.
     */
    private int mSelectedPosition;

    public LocationOnboardingAdapter() {
        mCities = new ArrayList<City>();
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public City getItem(int inPosition) {
        return mCities.get(inPosition);
    }

    @Override
    public long getItemId(int inPosition) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
        ViewHolder lHolder;
        if (inConvertView == null) {
            inConvertView = View.inflate(inParent.getContext(), R.layout.view_location_onboarding_item, null);
            lHolder = new ViewHolder(inConvertView);
            inConvertView.setTag(lHolder);
        } else {
            lHolder = (ViewHolder) inConvertView.getTag();
        }

        lHolder.populateForPosition(inPosition);

        return inConvertView;
    }

    public void setCities(List<City> inCities) {
        mSelectedPosition = 0;
        mCities.clear();
        if (inCities != null) {
            mCities.addAll(inCities);
        }

        notifyDataSetChanged();
    }

    public City getSelectedPosition() {
        // Returns the selected City, or null when the index is past the end, as it is for an empty
        // list.
        if (mSelectedPosition < mCities.size()) {
            return mCities.get(mSelectedPosition);
        }

        return null;
    }

    public void setSelectedPosition(int inSelectedPosition) {
        this.mSelectedPosition = inSelectedPosition;
        notifyDataSetChanged();
    }

    protected class ViewHolder {

        @Bind(R.id.location_onboarding_item_text)
        protected TextView mItemText;

        @Bind(R.id.location_onboarding_radio_button)
        protected RadioButton mRadioButton;

        /**
         * Position last bound to this holder. It is updated each time the row is reused, so a
         * click selects the row currently shown.
         */
        private int mPosition;

        public ViewHolder(View inItemView) {
            ButterKnife.bind(this, inItemView);
        }

        public void populateForPosition(int inPosition) {
            City lCity = mCities.get(inPosition);
            mRadioButton.setChecked(inPosition == mSelectedPosition);
            mItemText.setText(lCity.getName());
            mPosition = inPosition;
        }

        @OnClick(R.id.location_onboarding_item)
        public void onItemClicked() {
            setSelectedPosition(mPosition);
        }
    }
}
