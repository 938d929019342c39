/*
 * Lists the search-screen actions sent to an Update, where each constant can carry one payload
 * object.
 */
package de.ixletec.stellenmarkt.ui.elm.actions;

public enum SearchAction
{
  OPEN_SEARCH_FORM, CLOSE_SEARCH_FORM, SEARCH_VIEW_CREATED, SEARCH_VIEW_DESTROY, SEARCH_VIEW_RECREATED, SEARCH_VIEW_CREATED_WITH_ARGUMENTS, QUERY_CHANGED, CHOOSE_CATEGORY_CLICKED, CHOOSE_SUBCATEGORY_CLICKED, CATEGORY_CHANGED,
  CHANGE_CITY, CITY_CHANGED, RADIUS_CHANGED, WORK_TIME_CHANGED, EDUCATION_CHANGED, EMPLOYMENT_MODE_CHANGED, CLEAR_FIELDS_CLICKED, SEARCH_CLICKED, LOAD_SAVED_SEARCHES, LOAD_SAVED_SEARCH, DELETE_SAVED_SEARCH, UNDO_DELETE;

  /**
   * Enum constants are singletons, so this payload is shared by every sender of the same action
   * and stays until the next setData; set it right before dispatching.
   */
  private Object mData;

  public void setData(Object inData)
  {
    mData = inData;
  }

  public Object getData()
  {
    return mData;
  }
}
