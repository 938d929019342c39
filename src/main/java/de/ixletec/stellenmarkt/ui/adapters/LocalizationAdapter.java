/*
 * Supplies City rows to an AdapterView, each shown as one text item reading "street, name", or
 * only the name when there is no street. updateCities makes the caller's list the backing list and
 * invalidates the data set, and deleteCities does the same with a new empty list.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.City;

import java.util.ArrayList;
import java.util.List;

public class LocalizationAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private List<City> mCities;

    public LocalizationAdapter(LayoutInflater inLayoutInflater) {
        this.mLayoutInflater = inLayoutInflater;
        this.mCities = new ArrayList<City>();
    }

    public void updateCities(List<City> inCities) {
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // adapter.
        this.mCities = inCities;
        notifyDataSetInvalidated();
    }

    public void deleteCities(){
        updateCities(new ArrayList<>());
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
        return inPosition;
    }

    @Override
    public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
        // A new view is inflated on every call and inConvertView is not reused; the layout's root
        // view is cast to TextView below.
        View lConvertView = mLayoutInflater.inflate(R.layout.spinner_text_item, inParent, false);

        City anItem = mCities.get(inPosition);
        // A street of "Main St" with the name "Berlin" reads "Main St, Berlin"; a null or empty
        // street leaves only the name.
        if (!Strings.isNullOrEmpty(anItem.getStreet())) {
            ((TextView) lConvertView).setText(anItem.getStreet() + ", " + anItem.getName());
        } else {
            ((TextView) lConvertView).setText(anItem.getName());
        }

        return lConvertView;
    }

}
