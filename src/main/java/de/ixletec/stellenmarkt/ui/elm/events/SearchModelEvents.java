/*
 * Holds payloads the search screen receives from its models: a form toggle with toolbar title,
 * input hint, animation state and search state; a new toolbar color; and the saved state when the
 * view is destroyed.
 */
package de.ixletec.stellenmarkt.ui.elm.events;

import android.os.Bundle;

import de.ixletec.stellenmarkt.ui.model.SearchModel;

public class SearchModelEvents
{

  public static class ToggleSearchFormEvent
  {
    private final String mToolbarTitle;

    private final String mInputFieldHint;

    private final SearchModel.SearchAnimationState mShouldAnimate;

    private final SearchModel.SearchState mSearchState;

    public ToggleSearchFormEvent(String inToolbarTitle, String inInputFieldHint,
        SearchModel.SearchAnimationState inShouldAnimate, SearchModel.SearchState inSearchState)
    {
      mToolbarTitle = inToolbarTitle;
      mInputFieldHint = inInputFieldHint;
      mShouldAnimate = inShouldAnimate;
      mSearchState = inSearchState;
    }

    public String getToolbarTitle()
    {
      return mToolbarTitle;
    }

    public String getInputFieldHint()
    {
      return mInputFieldHint;
    }

    /**
     * Returns a SearchAnimationState, not a boolean, despite the name.
     */
    public SearchModel.SearchAnimationState shouldAnimate()
    {
      return mShouldAnimate;
    }

    public SearchModel.SearchState getSearchState()
    {
      return mSearchState;
    }
  }

  public static class ToolbarColorChangeEvent
  {
    private final int mColor;

    public ToolbarColorChangeEvent(int inColor)
    {
      mColor = inColor;
    }

    public int getColor()
    {
      return mColor;
    }
  }

  /**
   * SearchFragmentUpdate posts this on SEARCH_VIEW_DESTROY. Its Bundle holds three nested model
   * bundles, in the layout that initFromSavedInstanceState reads back.
   */
  public static class ViewDestroyedEvent
  {
    private final Bundle mBundle;

    public ViewDestroyedEvent(Bundle inBundle)
    {
      mBundle = inBundle;
    }

    public Bundle getBundle()
    {
      return mBundle;
    }
  }
}
