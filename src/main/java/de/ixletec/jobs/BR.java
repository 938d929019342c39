/*
 * Integer ids for the bindable properties and layout variables used by the app's layouts. _all,
 * with id 0, stands for every property at once. The other ids run from 1 to 22 in ASCII name
 * order, so capitalised names come before lower-case ones, e.g. Title is 9 and canUpload is 10.
 */
package de.ixletec.jobs;

public class BR {
  public static final int _all = 0;

  public static final int City = 1;

  public static final int Contact = 2;

  public static final int Count = 3;

  public static final int InboxCampaign = 4;

  public static final int Job = 5;

  public static final int Message = 6;

  public static final int Question = 7;

  public static final int SearchTerm = 8;

  public static final int Title = 9;

  public static final int canUpload = 10;

  public static final int errorMessage = 11;

  public static final int hasError = 12;

  public static final int hasNetworkError = 13;

  public static final int hasResults = 14;

  public static final int includeCity = 15;

  public static final int isLoading = 16;

  public static final int license = 17;

  public static final int passwordScore = 18;

  public static final int showDescription = 19;

  public static final int showError = 20;

  public static final int textColor = 21;

  public static final int viewModel = 22;
}
