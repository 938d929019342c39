/*
 * Reads a saved city from a private SharedPreferences file: the name as a string, latitude and
 * longitude as long bits decoded by SharedPrefsBase.getDouble. getCity combines getName and
 * getGeoPoint into a City with an empty street. This class only reads, so unset keys yield an
 * empty name and a point at 0, 0.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPrefsCity extends SharedPrefsBase {

    /**
     * Name of the preferences file; changing it leaves values stored under the old name unread.
     */
    private static final String SHARED_PREFS_FOR_CITY =
            "de.ixletec.stellenmarkt.persistency.sharedprefs.SharedPrefsCity";

    private static final String SHARED_PREFS_CITY_FOR_CITY_NAME = "SharedPrefsCity#NAME";
    private static final String SHARED_PREFS_CITY_FOR_LATITUDE = "SharedPrefsCity#LATITUDE";
    private static final String SHARED_PREFS_CITY_FOR_LONGITUDE = "SharedPrefsCity#LONGITUDE";

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPrefsCity(Context inContext) {
        mContext = inContext;
        mSharedPreferences = mContext.getSharedPreferences(SHARED_PREFS_FOR_CITY, Context.MODE_PRIVATE);
    }

    public City getCity() {
        City.Builder cityBuilder = new City.Builder();
        cityBuilder.name(getName());
        cityBuilder.street("");
        cityBuilder.geoPoint(getGeoPoint());
        return cityBuilder.build();
    }

    public String getName() {
        return mSharedPreferences.getString(SHARED_PREFS_CITY_FOR_CITY_NAME, "");
    }

    public GeoPoint getGeoPoint() {
        // A default of 0 becomes long bits 0 and decodes back to 0.0, so a missing coordinate
        // reads as 0.0.
        double lat = getDouble(mSharedPreferences, SHARED_PREFS_CITY_FOR_LATITUDE, 0);
        double lon = getDouble(mSharedPreferences, SHARED_PREFS_CITY_FOR_LONGITUDE, 0);

        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        geoPointBuilder.latitude(lat);
        geoPointBuilder.longitude(lon);
        return geoPointBuilder.build();
    }
}
