/*
 * Keeps the current city as one JSON string in the key-value store under "CitySettings#CITY",
 * falling back to a built-in default city when nothing is stored or the string fails to parse.
 * setCity merges the incoming city over the default and, when name or coordinates differ from the
 * stored city, erases all cached categories, saves the city and shows a toast. setGeoPoint and
 * addCityIdent rebuild the stored city with one field changed and save it directly without that
 * check. The street is never kept: serialization writes only coordinates, name and ident.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.Context;
import android.widget.Toast;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.CityParser;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.serializers.CitySerializer;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class CitySettingsDAOImpl implements CitySettingsDAO {

    private static final City DEFAULT_CITY = defaultCity();

    /**
     * Declared after DEFAULT_CITY because static fields initialise in order; it is the fallback
     * string for reads and for null cities.
     */
    private static final String DEFAULT_CITY_STRING = cityToString(DEFAULT_CITY);

    private CategoryDAO mCategoryDAO;
    private Context mContext;
    private KeyValueStore mKeyValueStore;

    @Inject
    public CitySettingsDAOImpl(Context inContext, KeyValueStore inKeyValueStoreDAO, CategoryDAO inCategoryDAO) {
        mContext = inContext;
        mKeyValueStore = inKeyValueStoreDAO;
        mCategoryDAO = inCategoryDAO;
    }

    public void setCity(City inCity) {
        City cityFromKeyValueStore = getCity();

        City mergedInCity = merge(DEFAULT_CITY, inCity);

        // Comparison is exact: name by equals, latitude and longitude by ==, so even a tiny
        // coordinate change counts as a new city. Example: an input with null name and null geo
        // point merges to the default name and coordinates, so nothing happens when the default is
        // already stored; the ident is not compared.
        if(!cityFromKeyValueStore.getName().equals(mergedInCity.getName()) || cityFromKeyValueStore.getGeoPoint().getLatitude() != mergedInCity.getGeoPoint().getLatitude() || cityFromKeyValueStore.getGeoPoint().getLongitude() != mergedInCity.getGeoPoint().getLongitude()) {
            // Cached categories are dropped whenever the city changes, before the new city is
            // saved.
            mCategoryDAO.eraseCategories();
            setCityWithoutComplexLogic(mergedInCity);
            Toast.makeText(mContext, mContext.getResources().getString(R.string.toast_switched_to_localization) + " " + mergedInCity.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the city straight to the store with no comparison, category clearing or toast; a
     * serialization failure is only printed and the previous value stays.
     */
    public void setCityWithoutComplexLogic(City inCity) {
        try {
            mKeyValueStore.putString(CitySetting.CITY.toString(), cityToStringOrThrows(inCity));
        } catch (JSONException inE) {
            inE.printStackTrace();
        }
    }

    public City getCity() {
        // A missing key yields the default city's JSON, which parses back to the default city.
        String cityString = mKeyValueStore.getString(CitySetting.CITY.toString(), DEFAULT_CITY_STRING);
        return stringToCity(cityString);
    }

    public String getName() {
        return getCity().getName();
    }

    public GeoPoint getGeoPoint() {
        return getCity().getGeoPoint();
    }

    public void setGeoPoint(GeoPoint inGeoPoint) {
        // Keeps name and ident and replaces the coordinates; a null point becomes a GeoPoint from
        // an empty builder.
        setCityWithoutComplexLogic(merge(getCity(), inGeoPoint));
    }

    public void addCityIdent(String inCityIdent) {
        City city = getCity();
        // Sets the ident only when the stored one is null or empty, so an existing ident is never
        // overwritten; a null input is stored as an empty string.
        if(city == null || Strings.isNullOrEmpty(getCity().getCityIdent())) {
            String cityIdent = inCityIdent == null ? "" : inCityIdent;
            setCityWithoutComplexLogic(new City.Builder().name(city.getName()).street("").geoPoint(city.getGeoPoint()).cityIdent(cityIdent).build());
        }
    }

    private static City merge(City inCity, GeoPoint inGeoPoint) {
        GeoPoint point = inGeoPoint == null ? new GeoPoint.Builder().build() : inGeoPoint;

        return new City.Builder()
                .name(inCity.getName())
                .street("")
                .geoPoint(point)
                .cityIdent(inCity.getCityIdent())
                .build();
    }

    /**
     * The successor's name and geo point win when non-null, but its city ident is always taken,
     * even when null; a null successor returns the base unchanged.
     */
    private static City merge(City inBase, City inSuccessor) {
        City result = inBase;

        if (inSuccessor != null) {
            String name = inSuccessor.getName() == null ? inBase.getName() : inSuccessor.getName();
            GeoPoint point = inSuccessor.getGeoPoint() == null ? inBase.getGeoPoint() : inSuccessor.getGeoPoint();
            result = new City.Builder()
                    .name(name)
                    .street("")
                    .geoPoint(point)
                    .cityIdent(inSuccessor.getCityIdent())
                    .build();
        }

        return result;
    }

    /**
     * A null city serializes as the default; a null geo point gives coordinates "0.0", and a null
     * name or ident becomes an empty string. Unlike cityToString, JSON errors reach the caller.
     */
    private static String cityToStringOrThrows(City inCity) throws JSONException {
        String result;

        if(inCity == null) {
            result = DEFAULT_CITY_STRING;
        } else {
            double latitude = inCity.getGeoPoint() == null ? 0 : inCity.getGeoPoint().getLatitude();
            double longitude = inCity.getGeoPoint() == null ? 0 : inCity.getGeoPoint().getLongitude();
            String cityName = inCity.getName() == null ? "" : inCity.getName();
            String cityIdent = inCity.getCityIdent() == null ? "" : inCity.getCityIdent();

            result = CitySerializer.serializeCity(String.valueOf(latitude), String.valueOf(longitude), cityName, cityIdent);
        }

        return result;
    }

    /**
     * Same conversion, but JSON errors are wrapped in a RuntimeException so it can run in a static
     * initializer, where no checked exception may escape.
     */
    private static String cityToString(City inCity) {
        String result;

        if(inCity == null) {
            result = DEFAULT_CITY_STRING;
        } else {
            double latitude = inCity.getGeoPoint() == null ? 0 : inCity.getGeoPoint().getLatitude();
            double longitude = inCity.getGeoPoint() == null ? 0 : inCity.getGeoPoint().getLongitude();
            String cityName = inCity.getName() == null ? "" : inCity.getName();
            String cityIdent = inCity.getCityIdent() == null ? "" : inCity.getCityIdent();

            try {
                result = CitySerializer.serializeCity(String.valueOf(latitude), String.valueOf(longitude), cityName, cityIdent);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        return result;
    }

    private static City stringToCity(String inString) {
        CityParser cityParser = new CityParser();
        City city;

        // Any JSON parse failure, including a corrupted stored string, yields the default city
        // instead of an error.
        try {
            city = cityParser.parseCity(new JSONObject(inString));
        } catch (JSONException e) {
            city = DEFAULT_CITY;
        }

        return city;
    }

    private static City defaultCity() {
        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        geoPointBuilder.latitude(50.9405);
        geoPointBuilder.longitude(6.9599);

        return new City.Builder()
                .name("Köln")
                .geoPoint(geoPointBuilder.build())
                .street("")
                .cityIdent("koeln")
                .build();
    }

    enum CitySetting {
        CITY("CITY");

        private String mToStringValue;

        CitySetting(String inSuffix) {
            // The key becomes "CitySettings#CITY"; changing the prefix or suffix would leave
            // existing stored cities unread.
            this.mToStringValue = "CitySettings" + '#' + inSuffix;
        }

        @Override
        public String toString() {
            return mToStringValue;
        }
    }
}
