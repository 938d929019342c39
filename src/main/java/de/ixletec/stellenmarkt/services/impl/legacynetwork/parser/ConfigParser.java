/*
 * Turns the configuration JSON into a StellenmarktConfig by filling one builder section by
 * section: city, job categories, employers, splash headers and app-rating data. Each section is
 * read only when its key (and, for most, its inner array key) is present; otherwise that builder
 * field is left unset. The screen density is read once in the constructor, and getDensityImageUrl
 * uses it to rewrite image URLs for categories and splash headers. Most malformed input aborts the
 * whole parse with an exception. The exception is a single bad category, which is dropped.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Pair;

import de.ixletec.stellenmarkt.types.AppRating;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.Employer;
import de.ixletec.stellenmarkt.types.GeoPoint;
import de.ixletec.stellenmarkt.types.SplashHeader;
import de.ixletec.stellenmarkt.types.StellenmarktConfig;
import de.ixletec.stellenmarkt.utils.ClickTargetEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Parser für die Konfiguration
 */
public class ConfigParser implements BaseJSONParser<StellenmarktConfig>{

  /* Context */
  private final Context mContext;

  /* Lokal ermittelte Pixeldichte */
  private final int mDensityDpi;

  /**
   * Konstruktor
   *
   * @param inContext Context
   */
  public ConfigParser(final Context inContext){
    // The density is captured once here, so every URL this instance rewrites uses the density the
    // device had at construction.
    mContext = inContext;
    mDensityDpi = mContext.getResources().getDisplayMetrics().densityDpi;
  }

  @Override
  public StellenmarktConfig parseJSON(final JSONObject inJSONObject)
      throws JSONException{

    // Initiierung des Ausgabewertes
    StellenmarktConfig.Builder stellenmarktConfig = new StellenmarktConfig.Builder();
    // Initiierung des aktuellen Standort
    if (inJSONObject.has("city")){
      // Latitude and longitude arrive as strings and are converted with Double.valueOf, so a
      // non-numeric value throws NumberFormatException and aborts the whole parse.
      final JSONObject cityObject = inJSONObject.getJSONObject("city");
      final GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
      geoPointBuilder.latitude(Double.valueOf(cityObject.getString("latitude")));
      geoPointBuilder.longitude(Double.valueOf(cityObject.getString("longitude")));
      final City.Builder cityBuilder = new City.Builder();
      cityBuilder.name(cityObject.getString("name"));
      // The JSON carries no street, so the city always gets an empty street.
      cityBuilder.street("");
      cityBuilder.cityIdent(cityObject.getString("nameUrl"));
      cityBuilder.geoPoint(geoPointBuilder.build());
      stellenmarktConfig.city(cityBuilder.build());
    }
    // Initiierung der Categorien
    if (inJSONObject.has("jobCategories") && inJSONObject.getJSONObject("jobCategories").has("category")){
      // One Category.Builder is shared by all loop iterations; every successful iteration sets
      // each field again before build().
      final JSONArray categoryArray = inJSONObject.getJSONObject("jobCategories").getJSONArray("category");
      final ArrayList<Category> categoryList = new ArrayList<>();
      Category.Builder builder = new Category.Builder();
      for (int i = 0; i < categoryArray.length(); i++){
        final JSONObject categoryJSON = categoryArray.getJSONObject(i);
        // Any failure inside this block drops only the current category and the loop continues.
        // Examples are a missing id, count, hasChildren, showAds or adKey, or a navColor that
        // Color.parseColor rejects.
        try{
          builder.categoryId(categoryJSON.getInt("id"));
          builder.name(categoryJSON.getString("name"));
          builder.iconUrl(getDensityImageUrl(categoryJSON.optString("iconUrl")));
          builder.jobCount(categoryJSON.getInt("count"));
          builder.hasCategoryChild(categoryJSON.getBoolean("hasChildren"));
          builder.showAds(categoryJSON.getBoolean("showAds"));
          builder.adKey(categoryJSON.getString("adKey"));
          // A full-alpha prefix is added to the six-digit colour, e.g. navColor "1A2B3C" becomes
          // "#FF1A2B3C" (opaque); a missing navColor gives opaque black.
          builder.navColor(Color.parseColor("#FF" +
                                                categoryJSON.optString("navColor", "000000")));
          categoryList.add(builder.build());
        }catch (Exception e){
          // Nicht parsebare Category wird ignoriert
        }
      }
      stellenmarktConfig.categories(categoryList);
    }
    // Liste der Employers
    if (inJSONObject.has("gap") && inJSONObject.getJSONObject("gap").has("employer")){
      // Unlike categories, employers are not wrapped in a try block, so a missing id, name or
      // iconUrl throws JSONException out of parseJSON.
      final JSONArray employersJSONArray = inJSONObject.getJSONObject("gap").optJSONArray("employer");
      final ArrayList<Employer> resultList = new ArrayList<>();
      for (int i = 0; i < employersJSONArray.length(); i++){
        final JSONObject employerJSON = employersJSONArray.getJSONObject(i);
        // Tracking entries use optString, so a missing param or value becomes an empty string
        // rather than failing; without a "tracking" key the list stays empty.
        List<Pair<String, String>> trackingParameterList = new ArrayList<>();
        if (employerJSON.has("tracking")){
          final JSONArray trackingParameterArray = employerJSON.getJSONArray("tracking");
          for (int j = 0; j < trackingParameterArray.length(); j++){
            final JSONObject trackingParameter = trackingParameterArray.getJSONObject(j);
            trackingParameterList.add(Pair.create(trackingParameter.optString("param"),
                                                  trackingParameter.optString("value")));
          }
        }
        final Employer.Builder newEmployer = new Employer.Builder();
        newEmployer.id(employerJSON.getInt("id"));
        newEmployer.name(employerJSON.getString("name"));
        newEmployer.iconUrl(employerJSON.getString("iconUrl"));
        newEmployer.trackingParameter(trackingParameterList);
        resultList.add(newEmployer.build());
      }
      stellenmarktConfig.employers(resultList);
    }
    // Splashpage Header
    if (inJSONObject.has("jobFocus") && inJSONObject.getJSONObject("jobFocus").has("focus")){
      final JSONArray splashHeaderJSONArray = inJSONObject.getJSONObject("jobFocus").optJSONArray("focus");
      ArrayList<SplashHeader> splashHeaders = new ArrayList<>();
      for (int i = 0; i < splashHeaderJSONArray.length(); i++){
        final JSONObject splashHeaderJSON = splashHeaderJSONArray.getJSONObject(i);
        // Bestimme ClickTarget
        final ClickTargetEnum clickTargetEnum = ClickTargetEnum.stringToEnum(splashHeaderJSON.optString("target"));
        // Bereite Url auf
        final String splashUrl;
        if (clickTargetEnum == ClickTargetEnum.FACEBOOK_APP){
          splashUrl = ((splashHeaderJSON.optString("url"))).replace("http://", "");
        }else{
          splashUrl = splashHeaderJSON.optString("url");
        }
        SplashHeader.Builder splashHeaderBuilder = new SplashHeader.Builder();
        splashHeaderBuilder.mainHeadline(splashHeaderJSON.optString("name"));
        // A missing author falls back to the fixed text "Example Publisher".
        splashHeaderBuilder.subHeadline(splashHeaderJSON.optString("author", "Example Publisher"));
        splashHeaderBuilder.backgroundImageUrl(getDensityImageUrl(splashHeaderJSON.optString("icon")));
        splashHeaderBuilder.clickUrl(splashUrl);
        splashHeaderBuilder.clickTargetEnum(clickTargetEnum);
        // Same "#FF" prefixing as navColor, but here no catch surrounds it, so an invalid colour
        // aborts the whole parse.
        splashHeaderBuilder.filterColor(Color.parseColor("#FF" + splashHeaderJSON.optString("navigationBarColor", "000000")));
        splashHeaders.add(splashHeaderBuilder.build());
      }
      stellenmarktConfig.splashHeader(splashHeaders);
    }
    // Initiierung der Misc Daten
    if (inJSONObject.has("misc") && inJSONObject.getJSONObject("misc").has("data")){
      final JSONArray miscJSONArray = inJSONObject.getJSONObject("misc").optJSONArray("data");
      // Both values keep their defaults (0 and null) when no matching key appears; if a key
      // appears more than once, the last occurrence wins.
      int appStartRatingCall = 0;
      Date startCountAppStartDate = null;
      for (int i = 0; i < miscJSONArray.length(); i++){
        final JSONObject miscItemJSON = miscJSONArray.getJSONObject(i);
        if (miscItemJSON.optString("key").equals("ask-for-rating-call")){
          appStartRatingCall = miscItemJSON.getInt("content");
        }
        if (miscItemJSON.optString("key").equals("ask-for-rating-date")){
          final String[] dateArray = miscItemJSON.getString("content").split("-");
          // The content is split on "-" and read as year, month, day; the month is decremented
          // because Calendar months start at 0. Fewer than three parts or non-numeric parts throw
          // and abort the parse.
          Calendar calendar = new GregorianCalendar(Integer.parseInt(dateArray[0]), Integer.parseInt(dateArray[1]) -1 , Integer.parseInt(dateArray[2]));
          // The time fields are cleared so the resulting Date is midnight of that day in the
          // default time zone.
          calendar.set(Calendar.HOUR_OF_DAY, 0);
          calendar.set(Calendar.MINUTE, 0);
          calendar.set(Calendar.SECOND, 0);
          calendar.set(Calendar.MILLISECOND, 0);
          startCountAppStartDate=calendar.getTime();
        }
      }
      // Without a date entry the count start falls back to the moment of parsing.
      if(startCountAppStartDate==null){
        startCountAppStartDate = new Date();
      }
      AppRating.Builder ratingBuilder = new AppRating.Builder();
      ratingBuilder.appStartRatingCall(appStartRatingCall);
      ratingBuilder.startCountAppStartDate(startCountAppStartDate);
      stellenmarktConfig.appRating(ratingBuilder.build());
    }
    return stellenmarktConfig.build();
  }

  /**
   * Passt eine Bild Url an die Pixeldichte des Gerätes an
   *
   * @param inUrl Url des Bildes
   * @return finale Url
   */
  private String getDensityImageUrl(String inUrl){
    // Passe die Url an die Pixeldichte an
    final String resultUrl;
    // Only URLs containing the placeholder "XXX" are rewritten. Each occurrence is replaced by a
    // size code chosen from the device density, and any other URL, including an empty one, is
    // returned unchanged.
    if (inUrl.contains("XXX")){
      switch (mDensityDpi){
        // E.g. a densityDpi of 480 (DENSITY_XXHIGH) turns "icon_XXX.png" into "icon_xl.png"; 320
        // gives "l", 240 gives "m", 160 gives "s".
        case DisplayMetrics.DENSITY_XXHIGH:
          resultUrl = inUrl.replaceAll("XXX", "xl");
          break;
        case DisplayMetrics.DENSITY_XHIGH:
          resultUrl = inUrl.replaceAll("XXX", "l");
          break;
        case DisplayMetrics.DENSITY_HIGH:
          resultUrl = inUrl.replaceAll("XXX", "m");
          break;
        case DisplayMetrics.DENSITY_MEDIUM:
          resultUrl = inUrl.replaceAll("XXX", "s");
          break;
        // Densities outside the four listed constants, such as 213 or 640, fall back to the same
        // "m" code as DENSITY_HIGH.
        default:
          resultUrl = inUrl.replaceAll("XXX", "m");
          break;
      }
    }else{
      resultUrl = inUrl;
    }
    return resultUrl;
  }
}
