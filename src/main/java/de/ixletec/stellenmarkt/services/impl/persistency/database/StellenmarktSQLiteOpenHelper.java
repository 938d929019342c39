/*
 * Manages the app's SQLite schema at version 19, creating it on a fresh install and migrating
 * older databases step by step. A fresh install creates the favorites, category and saved-search
 * tables, then reuses the first three migration steps to add the key-value store, the category
 * tables and the employers table. Upgrades from version 14 onward chain the steps from the stored
 * version up to 19. The 14→15 step also copies values from the injected shared-preference wrappers
 * into the key-value store, and the 17→18 step rewrites the stored city into the serializer's
 * format.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.base.Joiner;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.CitySettingsDAOImpl;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.SettingsDAOImpl;
import de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsCity;
import de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsDevelopment;
import de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs.SharedPrefsSettings;
import de.ixletec.stellenmarkt.services.impl.serializers.CitySerializer;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

@Singleton
public class StellenmarktSQLiteOpenHelper extends SQLiteOpenHelper {

	private SharedPrefsCity mSharedPrefsCity;
	private SharedPrefsDevelopment mSharedPrefsDevelopment;
	private SharedPrefsSettings mSharedPrefsSettings;

	/**
	 * Creates an instance of this database helper.
	 *
	 * @param inContext the given context
	 */
	@Inject
	public StellenmarktSQLiteOpenHelper(final Context inContext, final SharedPrefsCity inSharedPrefsCity,
			final SharedPrefsDevelopment inSharedPrefsDevelopment, final SharedPrefsSettings inSharedPrefsSettings) {
		// SQLiteOpenHelper calls onCreate when no database exists yet, and onUpgrade when the
		// stored version is lower than 19.
		super(inContext, "stellenmarkt", null, 19);

		// These preference sources are read only by upgradeFrom14To15.
		mSharedPrefsCity = inSharedPrefsCity;
		mSharedPrefsDevelopment = inSharedPrefsDevelopment;
		mSharedPrefsSettings = inSharedPrefsSettings;
	}

	@Override
	public void onCreate(SQLiteDatabase inSQLiteDatabase) {
		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS favorite_jobs ( " +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"job_id INTEGER NOT NULL UNIQUE, " +
				"job_type TEXT, " +
				"job_name TEXT, " +
				"image_url TEXT, " +
				"company_name TEXT, " +
				"date TEXT, " +
				"distance TEXT, " +
				"job_url TEXT, " +
				"region TEXT, " +
				"available_on_server INTEGER" +
				")");

		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS category ( " +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"is_subcategory INTEGER, " +
				"category_id INTEGER, " +
				"job_count INTEGER, " +
				"has_children INTEGER, " +
				"name TEXT, " +
				"ad_key TEXT, " +
				"show_ads INTEGER, " +
				"icon_url TEXT, " +
				"nav_color INTEGER" +
				")");

		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS saved_search ( " +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"search_string TEXT, " +
				"education_search_string TEXT, " +
				"education_ui TEXT, " +
				"time_search_string TEXT, " +
				"time_ui TEXT, " +
				"category_ids TEXT, " +
				"category_name TEXT, " +
				"sub_category_ids TEXT, " +
				"sub_category_name TEXT, " +
				"city_name TEXT, " +
				"city_lat TEXT, " +
				"city_lon TEXT, " +
				"radius_text TEXT, " +
				"radius_selected_pos INTEGER" +
				")");
		// Each step creates its tables with IF NOT EXISTS; the 14→15 step also fills the new
		// key-value store from shared preferences.
		upgradeFrom14To15(inSQLiteDatabase);
		upgradeFrom15to16(inSQLiteDatabase);
		upgradeFrom16to17(inSQLiteDatabase);
	}

	@Override
	public void onUpgrade(SQLiteDatabase inSQLiteDatabase, int inOldVersion, int inNewVersion) {
		// For an old version below 14, all three tables are discarded and rebuilt, losing
		// their data.
		if (inOldVersion < 14) {
			inSQLiteDatabase.execSQL("DROP TABLE IF EXISTS favorite_jobs");
			inSQLiteDatabase.execSQL("DROP TABLE IF EXISTS category");
			inSQLiteDatabase.execSQL("DROP TABLE IF EXISTS saved_search");
			onCreate(inSQLiteDatabase);
		} else {

			// There is no break before the last case, so execution falls through. For example, an
			// old version of 16 runs the 16→17, 17→18 and 18→19 steps in that order. Version 19 or
			// above reaches default and changes nothing.
			switch (inOldVersion) {
				case 14:
					upgradeFrom14To15(inSQLiteDatabase);
				case 15:
					upgradeFrom15to16(inSQLiteDatabase);
				case 16:
					upgradeFrom16to17(inSQLiteDatabase);
				case 17:
					upgradeFrom17to18(inSQLiteDatabase);
				case 18:
					upgradeFrom18to19(inSQLiteDatabase);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Adds the key_value_store table, whose _key is unique. It then copies the city, one
	 * development flag and eight settings from shared preferences into it, using DAOs that write
	 * to the database passed in.
	 */
	private void upgradeFrom14To15(SQLiteDatabase inSQLiteDatabase) {
		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS key_value_store ( " +
				"_key TEXT UNIQUE NOT NULL, " +
				"value TEXT NOT NULL" +
				")");

		// The table has to exist before this point because every DAO below writes into it through
		// this store.
		KeyValueStore keyValueStore = new KeyValueStore(inSQLiteDatabase);

		CitySettingsDAOImpl citySettingsDAOImpl = new CitySettingsDAOImpl(null, keyValueStore, null);
		citySettingsDAOImpl.setCityWithoutComplexLogic(mSharedPrefsCity.getCity());

		DevelopmentSettingsDAOImpl developmentSettingsDAOImpl = new DevelopmentSettingsDAOImpl(keyValueStore);
		developmentSettingsDAOImpl.setUseHockeyAppUpdate(mSharedPrefsDevelopment.useHockeyAppUpdate());

		SettingsDAOImpl settingsDAOImpl = new SettingsDAOImpl(keyValueStore);
		settingsDAOImpl.setAppStartCount(mSharedPrefsSettings.getAppStartCount());
		settingsDAOImpl.setShowLocalizationBanner(mSharedPrefsSettings.getShowLocalizationBanner());
		settingsDAOImpl.setSaveTracking(mSharedPrefsSettings.getSaveTracking());
		settingsDAOImpl.setLocalizationOnStart(mSharedPrefsSettings.getLocalizationOnStart());
		settingsDAOImpl.setGoodRatingDone(mSharedPrefsSettings.getGoodRatingDone());
		settingsDAOImpl.setBadFeedbackDone(mSharedPrefsSettings.getBadFeedbackDone());
		settingsDAOImpl.setRatingTimestamp(mSharedPrefsSettings.getRatingTimestamp());
		settingsDAOImpl.setDeniedPermissionBefore(mSharedPrefsSettings.getDeniedPermissionBefore());
	}

	/**
	 * Adds the main and sub category tables; sub_categories rows point at a parent through
	 * parent_id, and no foreign key is declared.
	 */
	private void upgradeFrom15to16(SQLiteDatabase inSQLiteDatabase) {
		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS main_categories (" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"title TEXT NOT NULL, " +
				"color TEXT NOT NULL, " +
				"logo_url TEXT NOT NULL" +
				")");

		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS sub_categories (" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"title TEXT NOT NULL, " +
				"parent_id INTEGER NOT NULL" +
				")");
	}

	/**
	 * Adds the employers table, whose _id is supplied by the inserting code rather than by
	 * AUTOINCREMENT.
	 */
	private void upgradeFrom16to17(SQLiteDatabase inSQLiteDatabase) {
		inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS employers (" +
				"_id INTEGER PRIMARY KEY, " +
				"name TEXT NOT NULL, " +
				"icon_url TEXT NOT NULL" +
				")");
	}

	/**
	 * Reads the old space-separated city stored under "CitySettings#CITY", parses it with
	 * stringToCity and serializes it again with cityToString. With no stored city the value
	 * becomes "0.0 0.0". replaceOrThrow inserts the row or overwrites the existing one, relying on
	 * the unique _key.
	 */
	private void upgradeFrom17to18(SQLiteDatabase inSQLiteDatabase) {
		City city = stringToCity(getCity(inSQLiteDatabase));

		String newCity = null;
		try {
			newCity = cityToString(city);
		} catch (JSONException inE) {
			inE.printStackTrace();
		}

		ContentValues contentValues = new ContentValues();
		contentValues.put("_key", "CitySettings#CITY");
		contentValues.put("value", newCity);
		inSQLiteDatabase.replaceOrThrow("key_value_store", null, contentValues);
	}

	/**
	 * Rebuilds employers by renaming it to TEMP, recreating it, copying _id, name and icon_url
	 * across, then dropping TEMP. All four statements share one transaction. On an SQLException
	 * the error is printed and setTransactionSuccessful is skipped, so endTransaction in finally
	 * rolls everything back and the old table stays.
	 */
	private void upgradeFrom18to19(SQLiteDatabase inSQLiteDatabase) {
		try {
			inSQLiteDatabase.beginTransaction();
			inSQLiteDatabase.execSQL("ALTER TABLE employers RENAME TO TEMP");
			inSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS employers (" +
					"_id INTEGER PRIMARY KEY, " +
					"name TEXT NOT NULL, " +
					"icon_url TEXT NOT NULL" +
					")");
			// Produces "_id, name, icon_url", used for both the insert column list and the select
			// list so the columns line up.
			final String fieldList = Joiner.on(", ").join(
					"_id",
					"name",
					"icon_url");
			inSQLiteDatabase.execSQL(
					"INSERT INTO employers" + "(" + fieldList + ")" +
							" SELECT " + fieldList + " FROM TEMP");
			inSQLiteDatabase.execSQL("DROP TABLE IF EXISTS TEMP");
			inSQLiteDatabase.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			inSQLiteDatabase.endTransaction();
		}
	}

	/**
	 * A null city gives "0.0 0.0"; otherwise null parts become 0.0 or "". The coordinates are
	 * passed as text, so 52.5 becomes "52.5".
	 */
	private static String cityToString(City inCity) throws JSONException {
		if (inCity == null) {
			return "0.0 0.0";
		}
		double latitude = inCity.getGeoPoint() == null ? 0d : inCity.getGeoPoint().getLatitude();
		double longitude = inCity.getGeoPoint() == null ? 0d : inCity.getGeoPoint().getLongitude();
		String cityName = inCity.getName() == null ? "" : inCity.getName();
		String cityIdent = inCity.getCityIdent() == null ? "" : inCity.getCityIdent();
		return CitySerializer.serializeCity(String.valueOf(latitude), String.valueOf(longitude), cityName, cityIdent);
	}

	/**
	 * Parses the format "lat lon name [ident]", split on single spaces. The tokens after the two
	 * coordinates form the name, and when there are more than three tokens the last one is the
	 * ident. For example, "1.5 2.5 Alpha Beta x7" gives name "Alpha Beta" and ident "x7", while
	 * "1.5 2.5 Alpha" gives name "Alpha" and an empty ident. Fewer than two numeric tokens make
	 * parsing throw.
	 */
	private City stringToCity(String inString) {
		if (inString == null) {
			return null;
		}
		String[] splits = inString.split(" ");
		double latitude = Double.parseDouble(splits[0]);
		double longitude = Double.parseDouble(splits[1]);
		String cityName = "";
		int nameEnd = splits.length <= 3 ? splits.length : splits.length - 1;
		for (int i = 2; i < nameEnd; i++) {
			cityName += (i > 2 ? " " : "") + splits[i];
		}
		String cityIdent = splits.length <= 3 ? "" : splits[splits.length - 1];
		GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
		geoPointBuilder.latitude(latitude);
		geoPointBuilder.longitude(longitude);
		City.Builder cityBuilder = new City.Builder();
		cityBuilder.name(cityName);
		cityBuilder.street("");
		cityBuilder.geoPoint(geoPointBuilder.build());
		cityBuilder.cityIdent(cityIdent);
		return cityBuilder.build();
	}

	/**
	 * Returns text only when exactly one row matches and its value column holds a string; zero
	 * rows, NULL or a non-text value give null. The cursor is closed on every path.
	 */
	private String getCity(SQLiteDatabase inSQLiteDatabase) {
		Cursor cursor = inSQLiteDatabase.query(
				"key_value_store", new String[]{"value"},
				"_key=?", new String[]{"CitySettings#CITY"},
				null, null, null, null);

		String result = null;

		if (cursor != null && cursor.getCount() == 1) {
			try {
				if (cursor.moveToNext()) {
					int columnIndex = cursor.getColumnIndexOrThrow("value");
					if (cursor.getType(columnIndex) != Cursor.FIELD_TYPE_NULL) {
						if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {
							result = cursor.getString(columnIndex);
						}
					}
				}
			} finally {
				CursorHelper.closeCursor(cursor);
			}
		} else {
			CursorHelper.closeCursor(cursor);
		}

		return result;
	}
}
