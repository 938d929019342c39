/*
 * Groups immutable payloads for the search form: a snapshot of all form fields, the chosen
 * category and subcategory names, a LoaderResultEnum value, and a result count. Each class only
 * stores its constructor values and exposes them through getters. None holds behavior or checks
 * its input, so nulls and out-of-range numbers pass through unchanged.
 */
package de.ixletec.stellenmarkt.ui.elm.events;

import de.ixletec.stellenmarkt.business.LoaderResultEnum;

public class SearchFormEvents
{
  /**
   * Carries every form field at once. Radius, education and work time are held as int positions
   * rather than values, and the subcategory-enabled flag travels with the names.
   */
  public static class SearchFormEvent
  {
    private final String mSearchString;

    private final String mCategoryName;

    private final String mSubCategoryName;

    private final int mToolbarColor;

    private final String mCityName;

    private final int mRadiusPosition;

    private final int mEducationPosition;

    private final int mWorkTimePosition;

    /**
     * Exposed through getEmploymentModePosition, not through a getter named after the field.
     */
    private final int mEmploymentMode;

    private final boolean mSubcategoriesEnabled;

    public SearchFormEvent(String inSearchString, String inCategoryName, String inSubCategoryName, int inToolbarColor, String inCityName, int inRadiusPosition, int inEducationPosition,
        int inWorkTimePosition, int inEmploymentMode, boolean inSubcategoriesEnabled)
    {
      mSearchString = inSearchString;
      mCategoryName = inCategoryName;
      mSubCategoryName = inSubCategoryName;
      mToolbarColor = inToolbarColor;
      mCityName = inCityName;
      mRadiusPosition = inRadiusPosition;
      mEducationPosition = inEducationPosition;
      mWorkTimePosition = inWorkTimePosition;
      mEmploymentMode = inEmploymentMode;
      mSubcategoriesEnabled = inSubcategoriesEnabled;
    }

    public String getSearchString()
    {
      return mSearchString;
    }

    public String getCategoryName()
    {
      return mCategoryName;
    }

    public String getSubCategoryName()
    {
      return mSubCategoryName;
    }

    public int getToolbarColor()
    {
      return mToolbarColor;
    }

    public String getCityName()
    {
      return mCityName;
    }

    public int getRadiusPosition()
    {
      return mRadiusPosition;
    }

    public int getEducationPosition()
    {
      return mEducationPosition;
    }

    public int getWorkTimePosition()
    {
      return mWorkTimePosition;
    }

    public int getEmploymentModePosition()
    {
      return mEmploymentMode;
    }

    public boolean isSubcategoriesEnabled()
    {
      return mSubcategoriesEnabled;
    }
  }

  public static class SetCategoryNameEvent
  {
    private final String mName;

    public SetCategoryNameEvent(String inName)
    {
      mName = inName;
    }

    public String getName()
    {
      return mName;
    }
  }

  /**
   * Carries a subcategory name together with an enabled flag, so receivers get both in one event.
   */
  public static class SetSubCategoryEvent
  {
    private final String mName;

    private final boolean mEnabled;

    public SetSubCategoryEvent(String inName, boolean inEnabled)
    {
      mName = inName;
      mEnabled = inEnabled;
    }

    public String getName()
    {
      return mName;
    }

    public boolean isEnabled()
    {
      return mEnabled;
    }
  }

  /**
   * Wraps a LoaderResultEnum value so it can be posted as its own event type.
   */
  public static class ErrorEvent
  {
    private final LoaderResultEnum mResultEnum;

    public ErrorEvent(LoaderResultEnum inResultEnum)
    {
      mResultEnum = inResultEnum;
    }

    public LoaderResultEnum getResultEnum()
    {
      return mResultEnum;
    }
  }

  /**
   * Holds a single int count. No range is enforced, so zero or negative values reach receivers as
   * given.
   */
  public static class SearchResultCountEvent
  {
    private final int mSearchCount;

    public SearchResultCountEvent(int inSearchCount)
    {
      mSearchCount = inSearchCount;
    }

    public int getSearchCount()
    {
      return mSearchCount;
    }
  }
}
