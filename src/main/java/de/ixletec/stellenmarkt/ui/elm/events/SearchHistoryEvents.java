/*
 * Holds payloads for the saved-search list: the loaded items with a total job count, and one item
 * with its list position for an undo.
 */
package de.ixletec.stellenmarkt.ui.elm.events;

import de.ixletec.stellenmarkt.types.SavedSearchItem;

import java.util.List;

public class SearchHistoryEvents
{
  public static class HistoryLoadedEvent
  {
    private final List<SavedSearchItem> mSavedSearchItems;

    private final int mNumOfAllJobs;

    public HistoryLoadedEvent(List<SavedSearchItem> inSavedSearchItems, int inNumOfAllJobs)
    {
      // The list is stored by reference, not copied, so later changes by the sender show through
      // getSavedSearchItems.
      mSavedSearchItems = inSavedSearchItems;
      mNumOfAllJobs = inNumOfAllJobs;
    }

    public List<SavedSearchItem> getSavedSearchItems()
    {
      return mSavedSearchItems;
    }

    public int getNumOfAllJobs()
    {
      return mNumOfAllJobs;
    }
  }

  public static class UndoDeleteEvent
  {
    private final SavedSearchItem mItem;

    private final int mPosition;

    public UndoDeleteEvent(SavedSearchItem inItem, int inPosition)
    {
      mItem = inItem;
      mPosition = inPosition;
    }

    public SavedSearchItem getItem()
    {
      return mItem;
    }

    public int getPosition()
    {
      return mPosition;
    }
  }
}
