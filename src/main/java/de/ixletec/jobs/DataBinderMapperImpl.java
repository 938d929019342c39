/*
 * Maps layout resource ids to binding classes and back, so the androidx data binding runtime can
 * build the right binding for an inflated view. A static SparseIntArray turns each R.layout id
 * into a dense internal id from 1 to 113. getDataBinder reads the root view's tag, rejects null,
 * and passes the internal id to one of three switch methods chosen by (id - 1) / 50; each method
 * checks the exact tag text before constructing the binding. A second getDataBinder serves the
 * five layouts whose bindings accept a View array, and two nested tables answer the reverse
 * lookups from Br id and from tag text.
 */
package de.ixletec.jobs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.databinding.AccountSyncViewLayoutBindingImpl;
import de.ixletec.jobs.databinding.ActiveFilterDeleteBindingImpl;
import de.ixletec.jobs.databinding.ActivityAccountBindingImpl;
import de.ixletec.jobs.databinding.ActivityApplicationBindingImpl;
import de.ixletec.jobs.databinding.ActivityApplicationScanCropBindingImpl;
import de.ixletec.jobs.databinding.ActivityApplicationScanPreviewBindingImpl;
import de.ixletec.jobs.databinding.ActivityDetailBindingImpl;
import de.ixletec.jobs.databinding.ActivityDeveloperBindingImpl;
import de.ixletec.jobs.databinding.ActivityJobApplicationBindingImpl;
import de.ixletec.jobs.databinding.ActivityMainBindingImpl;
import de.ixletec.jobs.databinding.ActivityOnboardingBindingImpl;
import de.ixletec.jobs.databinding.ActivityVimeoVideoPlayerBindingImpl;
import de.ixletec.jobs.databinding.ActivityYoutubeVideoPlayerBindingImpl;
import de.ixletec.jobs.databinding.CellLicenseItemBindingImpl;
import de.ixletec.jobs.databinding.ContentFeedBindingImpl;
import de.ixletec.jobs.databinding.ContentSearchCategoriesBindingImpl;
import de.ixletec.jobs.databinding.ContentSearchHistoryBindingImpl;
import de.ixletec.jobs.databinding.DialogInputBindingImpl;
import de.ixletec.jobs.databinding.DialogLoadingBindingImpl;
import de.ixletec.jobs.databinding.DialogSubscriptionBindingImpl;
import de.ixletec.jobs.databinding.EmptyViewBindingImpl;
import de.ixletec.jobs.databinding.FragmentAccountBindingImpl;
import de.ixletec.jobs.databinding.FragmentAccountLoginBindingImpl;
import de.ixletec.jobs.databinding.FragmentAccountPasswordBindingImpl;
import de.ixletec.jobs.databinding.FragmentAccountPasswordLostConfirmBindingImpl;
import de.ixletec.jobs.databinding.FragmentAccountSignupBindingImpl;
import de.ixletec.jobs.databinding.FragmentAccountSignupConfirmBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationConfirmationBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationContactBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationItemQuestionBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationItemTextBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationLandingBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationSendingBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationSentBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationsApplicationBindingImpl;
import de.ixletec.jobs.databinding.FragmentApplicationsBindingImpl;
import de.ixletec.jobs.databinding.FragmentBookmarksBindingImpl;
import de.ixletec.jobs.databinding.FragmentHistoryBindingImpl;
import de.ixletec.jobs.databinding.FragmentIntroLocationBindingImpl;
import de.ixletec.jobs.databinding.FragmentIntroSearchBindingImpl;
import de.ixletec.jobs.databinding.FragmentIntroStartBindingImpl;
import de.ixletec.jobs.databinding.FragmentLicensesBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainCitySearchBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainJobSearchBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainSearchHistoryBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainSearchResultsBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainSettingsBindingImpl;
import de.ixletec.jobs.databinding.FragmentMainSettingsWebviewBindingImpl;
import de.ixletec.jobs.databinding.FragmentNewsBindingImpl;
import de.ixletec.jobs.databinding.FragmentNewsDetailBindingImpl;
import de.ixletec.jobs.databinding.FragmentNotificationsBindingImpl;
import de.ixletec.jobs.databinding.FragmentSearchBindingImpl;
import de.ixletec.jobs.databinding.FragmentSearchFeedBindingImpl;
import de.ixletec.jobs.databinding.FragmentSearchSubscriptionsBindingImpl;
import de.ixletec.jobs.databinding.GoogleMapBindingImpl;
import de.ixletec.jobs.databinding.InfoMessageBindingImpl;
import de.ixletec.jobs.databinding.InputCityBindingImpl;
import de.ixletec.jobs.databinding.InputJobBindingImpl;
import de.ixletec.jobs.databinding.ListItemActiveFilterBindingImpl;
import de.ixletec.jobs.databinding.ListItemApplicationAnswerBindingImpl;
import de.ixletec.jobs.databinding.ListItemApplicationDocumentBindingImpl;
import de.ixletec.jobs.databinding.ListItemApplicationPageBindingImpl;
import de.ixletec.jobs.databinding.ListItemApplicationQuestionBindingImpl;
import de.ixletec.jobs.databinding.ListItemApplicationQuestionRangeBindingImpl;
import de.ixletec.jobs.databinding.ListItemApplicationsBindingImpl;
import de.ixletec.jobs.databinding.ListItemCategoryBindingImpl;
import de.ixletec.jobs.databinding.ListItemConfirmationAnswerBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailHeaderBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobApplicationBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobCompanyBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobDescriptionBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobDescriptionItemBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobProfileBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobProfileItemBindingImpl;
import de.ixletec.jobs.databinding.ListItemDetailJobRelatedBindingImpl;
import de.ixletec.jobs.databinding.ListItemEmailSubscriptionsDividerBindingImpl;
import de.ixletec.jobs.databinding.ListItemGeneralBindingImpl;
import de.ixletec.jobs.databinding.ListItemHistoryBindingImpl;
import de.ixletec.jobs.databinding.ListItemJobBindingImpl;
import de.ixletec.jobs.databinding.ListItemJobDetailsDescriptionHeaderTextBindingImpl;
import de.ixletec.jobs.databinding.ListItemJobDetailsDescriptionWithIconBindingImpl;
import de.ixletec.jobs.databinding.ListItemJobSearchesBindingImpl;
import de.ixletec.jobs.databinding.ListItemJobsearchesDividerBindingImpl;
import de.ixletec.jobs.databinding.ListItemMainFeedBindingImpl;
import de.ixletec.jobs.databinding.ListItemMediaBindingImpl;
import de.ixletec.jobs.databinding.ListItemMediaItemBindingImpl;
import de.ixletec.jobs.databinding.ListItemNotifcationBindingImpl;
import de.ixletec.jobs.databinding.ListItemPasswordLostBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchFilterBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchHistoryCityBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchHistoryJobBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchRadiusBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchResultHeaderBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchResultPartnerHeaderBindingImpl;
import de.ixletec.jobs.databinding.ListItemSearchResultRelatedJobsHeaderBindingImpl;
import de.ixletec.jobs.databinding.ListItemShortjobBindingImpl;
import de.ixletec.jobs.databinding.ListItemUserStatusBindingImpl;
import de.ixletec.jobs.databinding.LoadingBarBindingImpl;
import de.ixletec.jobs.databinding.NetworkConnectionErrorBindingImpl;
import de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBindingImpl;
import de.ixletec.jobs.databinding.NotificationViewLayoutBindingImpl;
import de.ixletec.jobs.databinding.PlaybackControlViewBindingImpl;
import de.ixletec.jobs.databinding.PlayerYoutubeCustomUiBindingImpl;
import de.ixletec.jobs.databinding.SplashScreenBindingImpl;
import de.ixletec.jobs.databinding.ToolbarCenteredTitleBindingImpl;
import de.ixletec.jobs.databinding.ToolbarShadowBindingImpl;
import de.ixletec.jobs.databinding.ToolbarWithLogoBindingImpl;
import de.ixletec.jobs.databinding.ToolbarWithSubtitleBindingImpl;
import de.ixletec.jobs.databinding.VideoPlayerMetaInfoBindingImpl;
import de.ixletec.jobs.databinding.ViewApplyButtonBindingImpl;
import de.ixletec.jobs.databinding.ViewArrowButtonBindingImpl;
import de.ixletec.jobs.databinding.ViewSubtitleToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field filled once during class initialization,
 * so any number of instances may be created and each answers identically. Every public method
 * reads those tables and at most constructs one binding, which leaves the caller owning the
 * returned object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as "not one of this module's layouts". The ids run without gaps in
   * the alphabetical order of the layout names, which is what lets the dispatch cut them into
   * blocks of 50. Renumbering must keep 1..50, 51..100 and 101..113 aligned with the three switch
   * methods. This layout's binding is also one of the five built from a View array.
   */
  private static final int LAYOUT_ACCOUNTSYNCVIEWLAYOUT = 1;

  /**
   * Id 2 sits in the first block: (2 - 1) / 50 = 0, so internalGetViewDataBinding0 builds it.
   * Every constant here is private and used only as a switch label and as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP, so its number matters only inside this class.
   */
  private static final int LAYOUT_ACTIVEFILTERDELETE = 2;

  private static final int LAYOUT_ACTIVITYACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYAPPLICATION = 4;

  private static final int LAYOUT_ACTIVITYAPPLICATIONSCANCROP = 5;

  private static final int LAYOUT_ACTIVITYAPPLICATIONSCANPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 8;

  private static final int LAYOUT_ACTIVITYJOBAPPLICATION = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYONBOARDING = 11;

  private static final int LAYOUT_ACTIVITYVIMEOVIDEOPLAYER = 12;

  private static final int LAYOUT_ACTIVITYYOUTUBEVIDEOPLAYER = 13;

  private static final int LAYOUT_CELLLICENSEITEM = 14;

  private static final int LAYOUT_CONTENTFEED = 15;

  private static final int LAYOUT_CONTENTSEARCHCATEGORIES = 16;

  private static final int LAYOUT_CONTENTSEARCHHISTORY = 17;

  private static final int LAYOUT_DIALOGINPUT = 18;

  private static final int LAYOUT_DIALOGLOADING = 19;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 20;

  private static final int LAYOUT_EMPTYVIEW = 21;

  private static final int LAYOUT_FRAGMENTACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGIN = 23;

  private static final int LAYOUT_FRAGMENTACCOUNTPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTACCOUNTPASSWORDLOSTCONFIRM = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNUP = 26;

  private static final int LAYOUT_FRAGMENTACCOUNTSIGNUPCONFIRM = 27;

  private static final int LAYOUT_FRAGMENTAPPLICATIONCONFIRMATION = 28;

  private static final int LAYOUT_FRAGMENTAPPLICATIONCONTACT = 29;

  private static final int LAYOUT_FRAGMENTAPPLICATIONITEMQUESTION = 30;

  private static final int LAYOUT_FRAGMENTAPPLICATIONITEMTEXT = 31;

  private static final int LAYOUT_FRAGMENTAPPLICATIONLANDING = 32;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSENDING = 33;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSENT = 34;

  /**
   * Ordering example: fragment_application_sent (34) precedes fragment_applications (35) because
   * the character '_' sorts before 's', and fragment_applications_application (36) follows as the
   * longer name with the same prefix.
   */
  private static final int LAYOUT_FRAGMENTAPPLICATIONS = 35;

  private static final int LAYOUT_FRAGMENTAPPLICATIONSAPPLICATION = 36;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 37;

  private static final int LAYOUT_FRAGMENTHISTORY = 38;

  private static final int LAYOUT_FRAGMENTINTROLOCATION = 39;

  private static final int LAYOUT_FRAGMENTINTROSEARCH = 40;

  private static final int LAYOUT_FRAGMENTINTROSTART = 41;

  private static final int LAYOUT_FRAGMENTLICENSES = 42;

  private static final int LAYOUT_FRAGMENTMAIN = 43;

  private static final int LAYOUT_FRAGMENTMAINCITYSEARCH = 44;

  private static final int LAYOUT_FRAGMENTMAINJOBSEARCH = 45;

  private static final int LAYOUT_FRAGMENTMAINSEARCHHISTORY = 46;

  private static final int LAYOUT_FRAGMENTMAINSEARCHRESULTS = 47;

  private static final int LAYOUT_FRAGMENTMAINSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTMAINSETTINGSWEBVIEW = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Inserting a
   * new layout earlier in the numbering would push fragment_news to 51, and its case would then
   * have to move to the second switch method or getDataBinder would return null for it.
   */
  private static final int LAYOUT_FRAGMENTNEWS = 50;

  /**
   * First id of the middle block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 holds this
   * case. The subtraction of 1 in getDataBinder is what separates 50 from 51 here.
   */
  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 52;

  private static final int LAYOUT_FRAGMENTSEARCH = 53;

  private static final int LAYOUT_FRAGMENTSEARCHFEED = 54;

  private static final int LAYOUT_FRAGMENTSEARCHSUBSCRIPTIONS = 55;

  private static final int LAYOUT_GOOGLEMAP = 56;

  private static final int LAYOUT_INFOMESSAGE = 57;

  private static final int LAYOUT_INPUTCITY = 58;

  private static final int LAYOUT_INPUTJOB = 59;

  private static final int LAYOUT_LISTITEMACTIVEFILTER = 60;

  private static final int LAYOUT_LISTITEMAPPLICATIONANSWER = 61;

  private static final int LAYOUT_LISTITEMAPPLICATIONDOCUMENT = 62;

  private static final int LAYOUT_LISTITEMAPPLICATIONPAGE = 63;

  private static final int LAYOUT_LISTITEMAPPLICATIONQUESTION = 64;

  private static final int LAYOUT_LISTITEMAPPLICATIONQUESTIONRANGE = 65;

  private static final int LAYOUT_LISTITEMAPPLICATIONS = 66;

  private static final int LAYOUT_LISTITEMCATEGORY = 67;

  private static final int LAYOUT_LISTITEMCONFIRMATIONANSWER = 68;

  private static final int LAYOUT_LISTITEMDETAILHEADER = 69;

  private static final int LAYOUT_LISTITEMDETAILJOBAPPLICATION = 70;

  private static final int LAYOUT_LISTITEMDETAILJOBCOMPANY = 71;

  private static final int LAYOUT_LISTITEMDETAILJOBDESCRIPTION = 72;

  private static final int LAYOUT_LISTITEMDETAILJOBDESCRIPTIONITEM = 73;

  private static final int LAYOUT_LISTITEMDETAILJOBPROFILE = 74;

  private static final int LAYOUT_LISTITEMDETAILJOBPROFILEITEM = 75;

  private static final int LAYOUT_LISTITEMDETAILJOBRELATED = 76;

  private static final int LAYOUT_LISTITEMEMAILSUBSCRIPTIONSDIVIDER = 77;

  private static final int LAYOUT_LISTITEMGENERAL = 78;

  private static final int LAYOUT_LISTITEMHISTORY = 79;

  private static final int LAYOUT_LISTITEMJOB = 80;

  private static final int LAYOUT_LISTITEMJOBDETAILSDESCRIPTIONHEADERTEXT = 81;

  private static final int LAYOUT_LISTITEMJOBDETAILSDESCRIPTIONWITHICON = 82;

  /**
   * 83 and 84 are distinct keys: the tag text for 84 is list_item_jobsearches_divider, with no
   * underscore between "job" and "searches", unlike the layout numbered 83.
   */
  private static final int LAYOUT_LISTITEMJOBSEARCHES = 83;

  private static final int LAYOUT_LISTITEMJOBSEARCHESDIVIDER = 84;

  private static final int LAYOUT_LISTITEMMAINFEED = 85;

  private static final int LAYOUT_LISTITEMMEDIA = 86;

  private static final int LAYOUT_LISTITEMMEDIAITEM = 87;

  /**
   * The spelling "notifcation" is carried unchanged through the R.layout name, the tag literal,
   * the binding class and both lookup tables; changing it in one place alone breaks the equals
   * check or the reverse lookup.
   */
  private static final int LAYOUT_LISTITEMNOTIFCATION = 88;

  private static final int LAYOUT_LISTITEMPASSWORDLOST = 89;

  private static final int LAYOUT_LISTITEMSEARCHFILTER = 90;

  private static final int LAYOUT_LISTITEMSEARCHHISTORYCITY = 91;

  private static final int LAYOUT_LISTITEMSEARCHHISTORYJOB = 92;

  private static final int LAYOUT_LISTITEMSEARCHRADIUS = 93;

  private static final int LAYOUT_LISTITEMSEARCHRESULTHEADER = 94;

  private static final int LAYOUT_LISTITEMSEARCHRESULTPARTNERHEADER = 95;

  private static final int LAYOUT_LISTITEMSEARCHRESULTRELATEDJOBSHEADER = 96;

  private static final int LAYOUT_LISTITEMSHORTJOB = 97;

  private static final int LAYOUT_LISTITEMUSERSTATUS = 98;

  private static final int LAYOUT_LOADINGBAR = 99;

  /**
   * 100 is the last id of the middle block: (100 - 1) / 50 = 1. It is also the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NETWORKCONNECTIONERROR = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 builds it.
   */
  private static final int LAYOUT_NETWORKCONNECTIONERRORWHITE = 101;

  /**
   * One of the five layouts whose binding class takes a View array; the single-view path wraps the
   * root view in a one-element array, and the multi-view getDataBinder also has a case for it.
   */
  private static final int LAYOUT_NOTIFICATIONVIEWLAYOUT = 102;

  private static final int LAYOUT_PLAYBACKCONTROLVIEW = 103;

  private static final int LAYOUT_PLAYERYOUTUBECUSTOMUI = 104;

  private static final int LAYOUT_SPLASHSCREEN = 105;

  private static final int LAYOUT_TOOLBARCENTEREDTITLE = 106;

  private static final int LAYOUT_TOOLBARSHADOW = 107;

  private static final int LAYOUT_TOOLBARWITHLOGO = 108;

  private static final int LAYOUT_TOOLBARWITHSUBTITLE = 109;

  private static final int LAYOUT_VIDEOPLAYERMETAINFO = 110;

  /**
   * 111, 112 and 113 are the last three View-array layouts; together with 1 and 102 they are
   * exactly the cases in the multi-view getDataBinder.
   */
  private static final int LAYOUT_VIEWAPPLYBUTTON = 111;

  private static final int LAYOUT_VIEWARROWBUTTON = 112;

  /**
   * 113 is the highest internal id and equals the number of entries put into both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. With the current block formula a new
   * layout numbered up to 150 would still route to the third switch method, while 151 would give
   * (151 - 1) / 50 = 3, a value getDataBinder has no case for.
   */
  private static final int LAYOUT_VIEWSUBTITLETOOLBAR = 113;

  /**
   * Keyed by R.layout resource id, valued by the internal constant above. The initial capacity of
   * 113 matches the puts in the static block. A resource id that was never put makes get return 0,
   * which getDataBinder reads as an unknown layout and answers with null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // The field initializer above runs before this static block, so the array exists before the
    // first put. Each R.layout id is put once; if two puts shared a key, the later internal id
    // would silently replace the earlier one and one layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.account_sync_view_layout, LAYOUT_ACCOUNTSYNCVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.active_filter_delete, LAYOUT_ACTIVEFILTERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_application, LAYOUT_ACTIVITYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_application_scan_crop, LAYOUT_ACTIVITYAPPLICATIONSCANCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_application_scan_preview, LAYOUT_ACTIVITYAPPLICATIONSCANPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_job_application, LAYOUT_ACTIVITYJOBAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_vimeo_video_player, LAYOUT_ACTIVITYVIMEOVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.activity_youtube_video_player, LAYOUT_ACTIVITYYOUTUBEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.cell_license_item, LAYOUT_CELLLICENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.content_feed, LAYOUT_CONTENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.content_search_categories, LAYOUT_CONTENTSEARCHCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.content_search_history, LAYOUT_CONTENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_account_login, LAYOUT_FRAGMENTACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_account_password, LAYOUT_FRAGMENTACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_account_password_lost_confirm, LAYOUT_FRAGMENTACCOUNTPASSWORDLOSTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_account_signup, LAYOUT_FRAGMENTACCOUNTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_account_signup_confirm, LAYOUT_FRAGMENTACCOUNTSIGNUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_confirmation, LAYOUT_FRAGMENTAPPLICATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_contact, LAYOUT_FRAGMENTAPPLICATIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_item_question, LAYOUT_FRAGMENTAPPLICATIONITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_item_text, LAYOUT_FRAGMENTAPPLICATIONITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_landing, LAYOUT_FRAGMENTAPPLICATIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_sending, LAYOUT_FRAGMENTAPPLICATIONSENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_application_sent, LAYOUT_FRAGMENTAPPLICATIONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_applications, LAYOUT_FRAGMENTAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_applications_application, LAYOUT_FRAGMENTAPPLICATIONSAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_intro_location, LAYOUT_FRAGMENTINTROLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_intro_search, LAYOUT_FRAGMENTINTROSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_intro_start, LAYOUT_FRAGMENTINTROSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_licenses, LAYOUT_FRAGMENTLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main_city_search, LAYOUT_FRAGMENTMAINCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main_job_search, LAYOUT_FRAGMENTMAINJOBSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main_search_history, LAYOUT_FRAGMENTMAINSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main_search_results, LAYOUT_FRAGMENTMAINSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_main_settings_webview, LAYOUT_FRAGMENTMAINSETTINGSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_search_feed, LAYOUT_FRAGMENTSEARCHFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.fragment_search_subscriptions, LAYOUT_FRAGMENTSEARCHSUBSCRIPTIONS);
    // Only the internal number ties this entry to its switch case; the R.layout value itself can
    // be any resource integer, which is why it goes through this table instead of being switched
    // on directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.google_map, LAYOUT_GOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.info_message, LAYOUT_INFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.input_city, LAYOUT_INPUTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.input_job, LAYOUT_INPUTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_active_filter, LAYOUT_LISTITEMACTIVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_application_answer, LAYOUT_LISTITEMAPPLICATIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_application_document, LAYOUT_LISTITEMAPPLICATIONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_application_page, LAYOUT_LISTITEMAPPLICATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_application_question, LAYOUT_LISTITEMAPPLICATIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_application_question_range, LAYOUT_LISTITEMAPPLICATIONQUESTIONRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_applications, LAYOUT_LISTITEMAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_confirmation_answer, LAYOUT_LISTITEMCONFIRMATIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_header, LAYOUT_LISTITEMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_application, LAYOUT_LISTITEMDETAILJOBAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_company, LAYOUT_LISTITEMDETAILJOBCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_description, LAYOUT_LISTITEMDETAILJOBDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_description_item, LAYOUT_LISTITEMDETAILJOBDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_profile, LAYOUT_LISTITEMDETAILJOBPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_profile_item, LAYOUT_LISTITEMDETAILJOBPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_detail_job_related, LAYOUT_LISTITEMDETAILJOBRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_email_subscriptions_divider, LAYOUT_LISTITEMEMAILSUBSCRIPTIONSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_general, LAYOUT_LISTITEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_history, LAYOUT_LISTITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_job, LAYOUT_LISTITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_job_details_description_header_text, LAYOUT_LISTITEMJOBDETAILSDESCRIPTIONHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_job_details_description_with_icon, LAYOUT_LISTITEMJOBDETAILSDESCRIPTIONWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_job_searches, LAYOUT_LISTITEMJOBSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_jobsearches_divider, LAYOUT_LISTITEMJOBSEARCHESDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_main_feed, LAYOUT_LISTITEMMAINFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_media, LAYOUT_LISTITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_media_item, LAYOUT_LISTITEMMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_notifcation, LAYOUT_LISTITEMNOTIFCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_password_lost, LAYOUT_LISTITEMPASSWORDLOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_filter, LAYOUT_LISTITEMSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_history_city, LAYOUT_LISTITEMSEARCHHISTORYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_history_job, LAYOUT_LISTITEMSEARCHHISTORYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_radius, LAYOUT_LISTITEMSEARCHRADIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_result_header, LAYOUT_LISTITEMSEARCHRESULTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_result_partner_header, LAYOUT_LISTITEMSEARCHRESULTPARTNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_search_result_related_jobs_header, LAYOUT_LISTITEMSEARCHRESULTRELATEDJOBSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_shortjob, LAYOUT_LISTITEMSHORTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.list_item_user_status, LAYOUT_LISTITEMUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.loading_bar, LAYOUT_LOADINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.network_connection_error, LAYOUT_NETWORKCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.network_connection_error_white, LAYOUT_NETWORKCONNECTIONERRORWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.notification_view_layout, LAYOUT_NOTIFICATIONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.playback_control_view, LAYOUT_PLAYBACKCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.player_youtube_custom_ui, LAYOUT_PLAYERYOUTUBECUSTOMUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.toolbar_centered_title, LAYOUT_TOOLBARCENTEREDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.toolbar_shadow, LAYOUT_TOOLBARSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.toolbar_with_logo, LAYOUT_TOOLBARWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.toolbar_with_subtitle, LAYOUT_TOOLBARWITHSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.video_player_meta_info, LAYOUT_VIDEOPLAYERMETAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.view_apply_button, LAYOUT_VIEWAPPLYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.view_arrow_button, LAYOUT_VIEWARROWBUTTON);
    // Last of the 113 puts; after this the table is only read, by both getDataBinder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.ixletec.jobs.R.layout.view_subtitle_toolbar, LAYOUT_VIEWSUBTITLETOOLBAR);
  }

  /**
   * Builds bindings for internal ids 1 through 50. Each case compares the tag against a literal
   * with the literal as the receiver, so a tag that is not a String, or a String of another form,
   * simply fails equals and leads to IllegalArgumentException naming the layout and echoing the
   * received tag. An id with no case here falls through to return null, which getDataBinder does
   * not trigger because it sends only ids 1..50 to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the internal id, not the resource id, because the internal ids are small
    // constants usable as case labels while R.layout values are not known here as constants.
    switch(internalId) {
      // This binding class takes a View array, so the lone root view is wrapped in a one-element
      // array; the multi-view getDataBinder instead passes the caller's whole array to the same
      // constructor.
      case  LAYOUT_ACCOUNTSYNCVIEWLAYOUT: {
        // Example: a root tagged "layout/account_sync_view_layout_0" passes; the same name with
        // any other suffix, or a tag belonging to another layout, fails equals and reaches the
        // throw below.
        if ("layout/account_sync_view_layout_0".equals(tag)) {
          return new AccountSyncViewLayoutBindingImpl(component, new View[]{view});
        }
        // Throwing rather than returning null reports a view whose tag disagrees with the layout
        // id it was inflated from, instead of leaving it unbound; the message quotes the received
        // tag so the mismatch can be located.
        throw new IllegalArgumentException("The tag for account_sync_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVEFILTERDELETE: {
        if ("layout/active_filter_delete_0".equals(tag)) {
          // From this case on, bindings take the single view directly; across all three methods
          // only ids 1, 102, 111, 112 and 113 wrap it in an array.
          return new ActiveFilterDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_filter_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATION: {
        if ("layout/activity_application_0".equals(tag)) {
          return new ActivityApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONSCANCROP: {
        if ("layout/activity_application_scan_crop_0".equals(tag)) {
          return new ActivityApplicationScanCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_scan_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONSCANPREVIEW: {
        if ("layout/activity_application_scan_preview_0".equals(tag)) {
          return new ActivityApplicationScanPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_scan_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVELOPER: {
        if ("layout/activity_developer_0".equals(tag)) {
          return new ActivityDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBAPPLICATION: {
        if ("layout/activity_job_application_0".equals(tag)) {
          return new ActivityJobApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_application is invalid. Received: " + tag);
      }
      // Same pattern for id 10: the tag must read "layout/activity_main_0" exactly, compared
      // case-sensitively by String.equals; anything else throws with that tag in the message.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIMEOVIDEOPLAYER: {
        if ("layout/activity_vimeo_video_player_0".equals(tag)) {
          return new ActivityVimeoVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vimeo_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEVIDEOPLAYER: {
        if ("layout/activity_youtube_video_player_0".equals(tag)) {
          return new ActivityYoutubeVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLICENSEITEM: {
        if ("layout/cell_license_item_0".equals(tag)) {
          return new CellLicenseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_license_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFEED: {
        if ("layout/content_feed_0".equals(tag)) {
          return new ContentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSEARCHCATEGORIES: {
        if ("layout/content_search_categories_0".equals(tag)) {
          return new ContentSearchCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSEARCHHISTORY: {
        if ("layout/content_search_history_0".equals(tag)) {
          return new ContentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUT: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTION: {
        if ("layout/dialog_subscription_0".equals(tag)) {
          return new DialogSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      // The tag literal and the R.layout name share the same stem here, fragment_account, and the
      // stem is what the message names; keeping both in step with the layout file is what lets
      // this case match.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTLOGIN: {
        if ("layout/fragment_account_login_0".equals(tag)) {
          return new FragmentAccountLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPASSWORD: {
        if ("layout/fragment_account_password_0".equals(tag)) {
          return new FragmentAccountPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPASSWORDLOSTCONFIRM: {
        if ("layout/fragment_account_password_lost_confirm_0".equals(tag)) {
          return new FragmentAccountPasswordLostConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_password_lost_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSIGNUP: {
        if ("layout/fragment_account_signup_0".equals(tag)) {
          return new FragmentAccountSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSIGNUPCONFIRM: {
        if ("layout/fragment_account_signup_confirm_0".equals(tag)) {
          return new FragmentAccountSignupConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_signup_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONCONFIRMATION: {
        if ("layout/fragment_application_confirmation_0".equals(tag)) {
          return new FragmentApplicationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONCONTACT: {
        if ("layout/fragment_application_contact_0".equals(tag)) {
          return new FragmentApplicationContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONITEMQUESTION: {
        if ("layout/fragment_application_item_question_0".equals(tag)) {
          return new FragmentApplicationItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONITEMTEXT: {
        if ("layout/fragment_application_item_text_0".equals(tag)) {
          return new FragmentApplicationItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONLANDING: {
        if ("layout/fragment_application_landing_0".equals(tag)) {
          return new FragmentApplicationLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONSENDING: {
        if ("layout/fragment_application_sending_0".equals(tag)) {
          return new FragmentApplicationSendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_sending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONSENT: {
        if ("layout/fragment_application_sent_0".equals(tag)) {
          return new FragmentApplicationSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_sent is invalid. Received: " + tag);
      }
      // Id 35; note that fragment_applications and fragment_applications_application differ only
      // by suffix, so each case checks its full tag text rather than a prefix, and a view from one
      // can never satisfy the other.
      case  LAYOUT_FRAGMENTAPPLICATIONS: {
        if ("layout/fragment_applications_0".equals(tag)) {
          return new FragmentApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONSAPPLICATION: {
        if ("layout/fragment_applications_application_0".equals(tag)) {
          return new FragmentApplicationsApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applications_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARKS: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          return new FragmentBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROLOCATION: {
        if ("layout/fragment_intro_location_0".equals(tag)) {
          return new FragmentIntroLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROSEARCH: {
        if ("layout/fragment_intro_search_0".equals(tag)) {
          return new FragmentIntroSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROSTART: {
        if ("layout/fragment_intro_start_0".equals(tag)) {
          return new FragmentIntroStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSES: {
        if ("layout/fragment_licenses_0".equals(tag)) {
          return new FragmentLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licenses is invalid. Received: " + tag);
      }
      // Id 43 in this block: (43 - 1) / 50 = 0. The next six cases, 44 to 49, share the
      // fragment_main prefix but are separate entries with their own tags.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCITYSEARCH: {
        if ("layout/fragment_main_city_search_0".equals(tag)) {
          return new FragmentMainCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_city_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINJOBSEARCH: {
        if ("layout/fragment_main_job_search_0".equals(tag)) {
          return new FragmentMainJobSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_job_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSEARCHHISTORY: {
        if ("layout/fragment_main_search_history_0".equals(tag)) {
          return new FragmentMainSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSEARCHRESULTS: {
        if ("layout/fragment_main_search_results_0".equals(tag)) {
          return new FragmentMainSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSETTINGS: {
        if ("layout/fragment_main_settings_0".equals(tag)) {
          return new FragmentMainSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSETTINGSWEBVIEW: {
        if ("layout/fragment_main_settings_webview_0".equals(tag)) {
          return new FragmentMainSettingsWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_settings_webview is invalid. Received: " + tag);
      }
      // Last case of the first block; if a layout were inserted before it in the numbering, this
      // case would have to move to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 1..50; returning null lets the caller see "no
    // binding" instead of an exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, the block getDataBinder picks when (id - 1) /
   * 50 equals 1; for id 80, 79 / 50 = 1. The tag-check-then-construct pattern and the exception
   * message format are the same as in the first block, and every case here passes the single view
   * directly.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases here start at 51; an id from another block would match nothing and return null, which
    // keeps a routing mistake from constructing the wrong binding.
    switch(internalId) {
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFEED: {
        if ("layout/fragment_search_feed_0".equals(tag)) {
          return new FragmentSearchFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSUBSCRIPTIONS: {
        if ("layout/fragment_search_subscriptions_0".equals(tag)) {
          return new FragmentSearchSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEMAP: {
        if ("layout/google_map_0".equals(tag)) {
          return new GoogleMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOMESSAGE: {
        if ("layout/info_message_0".equals(tag)) {
          return new InfoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_message is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCITY: {
        if ("layout/input_city_0".equals(tag)) {
          return new InputCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_city is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTJOB: {
        if ("layout/input_job_0".equals(tag)) {
          return new InputJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_job is invalid. Received: " + tag);
      }
      // Id 60 is the first of the list_item_ layouts; from here to 98 each case belongs to that
      // family and is still keyed purely by its internal number.
      case  LAYOUT_LISTITEMACTIVEFILTER: {
        if ("layout/list_item_active_filter_0".equals(tag)) {
          return new ListItemActiveFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_active_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATIONANSWER: {
        if ("layout/list_item_application_answer_0".equals(tag)) {
          return new ListItemApplicationAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_application_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATIONDOCUMENT: {
        if ("layout/list_item_application_document_0".equals(tag)) {
          return new ListItemApplicationDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_application_document is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATIONPAGE: {
        if ("layout/list_item_application_page_0".equals(tag)) {
          return new ListItemApplicationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_application_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATIONQUESTION: {
        if ("layout/list_item_application_question_0".equals(tag)) {
          return new ListItemApplicationQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_application_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATIONQUESTIONRANGE: {
        if ("layout/list_item_application_question_range_0".equals(tag)) {
          return new ListItemApplicationQuestionRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_application_question_range is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLICATIONS: {
        if ("layout/list_item_applications_0".equals(tag)) {
          return new ListItemApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new ListItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONFIRMATIONANSWER: {
        if ("layout/list_item_confirmation_answer_0".equals(tag)) {
          return new ListItemConfirmationAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_confirmation_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILHEADER: {
        if ("layout/list_item_detail_header_0".equals(tag)) {
          return new ListItemDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBAPPLICATION: {
        if ("layout/list_item_detail_job_application_0".equals(tag)) {
          return new ListItemDetailJobApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_application is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBCOMPANY: {
        if ("layout/list_item_detail_job_company_0".equals(tag)) {
          return new ListItemDetailJobCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBDESCRIPTION: {
        if ("layout/list_item_detail_job_description_0".equals(tag)) {
          return new ListItemDetailJobDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBDESCRIPTIONITEM: {
        if ("layout/list_item_detail_job_description_item_0".equals(tag)) {
          return new ListItemDetailJobDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBPROFILE: {
        if ("layout/list_item_detail_job_profile_0".equals(tag)) {
          return new ListItemDetailJobProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBPROFILEITEM: {
        if ("layout/list_item_detail_job_profile_item_0".equals(tag)) {
          return new ListItemDetailJobProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILJOBRELATED: {
        if ("layout/list_item_detail_job_related_0".equals(tag)) {
          return new ListItemDetailJobRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_job_related is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMAILSUBSCRIPTIONSDIVIDER: {
        if ("layout/list_item_email_subscriptions_divider_0".equals(tag)) {
          return new ListItemEmailSubscriptionsDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_email_subscriptions_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGENERAL: {
        if ("layout/list_item_general_0".equals(tag)) {
          return new ListItemGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_general is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORY: {
        if ("layout/list_item_history_0".equals(tag)) {
          return new ListItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOB: {
        if ("layout/list_item_job_0".equals(tag)) {
          return new ListItemJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_job is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOBDETAILSDESCRIPTIONHEADERTEXT: {
        if ("layout/list_item_job_details_description_header_text_0".equals(tag)) {
          return new ListItemJobDetailsDescriptionHeaderTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_job_details_description_header_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOBDETAILSDESCRIPTIONWITHICON: {
        if ("layout/list_item_job_details_description_with_icon_0".equals(tag)) {
          return new ListItemJobDetailsDescriptionWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_job_details_description_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMJOBSEARCHES: {
        if ("layout/list_item_job_searches_0".equals(tag)) {
          return new ListItemJobSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_job_searches is invalid. Received: " + tag);
      }
      // The tag compared here is list_item_jobsearches_divider_0, so a view tagged for the
      // neighbouring list_item_job_searches layout, id 83, throws instead of binding.
      case  LAYOUT_LISTITEMJOBSEARCHESDIVIDER: {
        if ("layout/list_item_jobsearches_divider_0".equals(tag)) {
          return new ListItemJobsearchesDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_jobsearches_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMAINFEED: {
        if ("layout/list_item_main_feed_0".equals(tag)) {
          return new ListItemMainFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_main_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIA: {
        if ("layout/list_item_media_0".equals(tag)) {
          return new ListItemMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMEDIAITEM: {
        if ("layout/list_item_media_item_0".equals(tag)) {
          return new ListItemMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_media_item is invalid. Received: " + tag);
      }
      // The tag literal keeps the "notifcation" spelling of the layout name; a tag spelled
      // otherwise fails equals and reaches the throw below.
      case  LAYOUT_LISTITEMNOTIFCATION: {
        if ("layout/list_item_notifcation_0".equals(tag)) {
          return new ListItemNotifcationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notifcation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPASSWORDLOST: {
        if ("layout/list_item_password_lost_0".equals(tag)) {
          return new ListItemPasswordLostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_password_lost is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHFILTER: {
        if ("layout/list_item_search_filter_0".equals(tag)) {
          return new ListItemSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHHISTORYCITY: {
        if ("layout/list_item_search_history_city_0".equals(tag)) {
          return new ListItemSearchHistoryCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_history_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHHISTORYJOB: {
        if ("layout/list_item_search_history_job_0".equals(tag)) {
          return new ListItemSearchHistoryJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_history_job is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRADIUS: {
        if ("layout/list_item_search_radius_0".equals(tag)) {
          return new ListItemSearchRadiusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_radius is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTHEADER: {
        if ("layout/list_item_search_result_header_0".equals(tag)) {
          return new ListItemSearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTPARTNERHEADER: {
        if ("layout/list_item_search_result_partner_header_0".equals(tag)) {
          return new ListItemSearchResultPartnerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_partner_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTRELATEDJOBSHEADER: {
        if ("layout/list_item_search_result_related_jobs_header_0".equals(tag)) {
          return new ListItemSearchResultRelatedJobsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_related_jobs_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHORTJOB: {
        if ("layout/list_item_shortjob_0".equals(tag)) {
          return new ListItemShortjobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shortjob is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERSTATUS: {
        if ("layout/list_item_user_status_0".equals(tag)) {
          return new ListItemUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGBAR: {
        if ("layout/loading_bar_0".equals(tag)) {
          return new LoadingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_bar is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block: (100 - 1) / 50 = 1, so it is handled here and not by
      // the third method.
      case  LAYOUT_NETWORKCONNECTIONERROR: {
        if ("layout/network_connection_error_0".equals(tag)) {
          return new NetworkConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_connection_error is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 51..100.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 113, the block chosen when (id - 1) / 50 equals
   * 2, e.g. id 113 gives 112 / 50 = 2. Four of its thirteen cases, 102, 111, 112 and 113, wrap the
   * single view in an array because their binding classes take a View array.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_NETWORKCONNECTIONERRORWHITE: {
        if ("layout/network_connection_error_white_0".equals(tag)) {
          return new NetworkConnectionErrorWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_connection_error_white is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONVIEWLAYOUT: {
        if ("layout/notification_view_layout_0".equals(tag)) {
          // Wrapped in a one-element array for the same reason as account_sync_view_layout; the
          // multi-view getDataBinder has a matching case that passes every view.
          return new NotificationViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for notification_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYBACKCONTROLVIEW: {
        if ("layout/playback_control_view_0".equals(tag)) {
          return new PlaybackControlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playback_control_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERYOUTUBECUSTOMUI: {
        if ("layout/player_youtube_custom_ui_0".equals(tag)) {
          return new PlayerYoutubeCustomUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_youtube_custom_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREEN: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCENTEREDTITLE: {
        if ("layout/toolbar_centered_title_0".equals(tag)) {
          return new ToolbarCenteredTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_centered_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSHADOW: {
        if ("layout/toolbar_shadow_0".equals(tag)) {
          return new ToolbarShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_shadow is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHLOGO: {
        if ("layout/toolbar_with_logo_0".equals(tag)) {
          return new ToolbarWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHSUBTITLE: {
        if ("layout/toolbar_with_subtitle_0".equals(tag)) {
          return new ToolbarWithSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYERMETAINFO: {
        if ("layout/video_player_meta_info_0".equals(tag)) {
          return new VideoPlayerMetaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_meta_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLYBUTTON: {
        if ("layout/view_apply_button_0".equals(tag)) {
          // Id 111, another View-array binding; built here from a lone root view, while a caller
          // with several root views reaches the same constructor through the multi-view
          // getDataBinder.
          return new ViewApplyButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_apply_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARROWBUTTON: {
        if ("layout/view_arrow_button_0".equals(tag)) {
          return new ViewArrowButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_arrow_button is invalid. Received: " + tag);
      }
      // Id 113, the highest internal id and the last case of the third block.
      case  LAYOUT_VIEWSUBTITLETOOLBAR: {
        if ("layout/view_subtitle_toolbar_0".equals(tag)) {
          return new ViewSubtitleToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_subtitle_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 101..113.
    return null;
  }

  /**
   * Names the mappers the runtime should consult besides this one: the androidx base adapters
   * mapper and the mapper from the package com.zalritia.databinding. New instances are made on
   * every call, and the list is created with capacity 2 so both adds fit without growing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalritia.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the Br id up in InnerBrLookup.sKeys. Ids 0 through 22 return a name, e.g. 16 gives
   * "isLoading" and 0 gives "_all"; any other id, such as 23 or -1, returns null because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Resolves a binding for one root view in three steps: translate the resource id to an internal
   * id, require a non-null tag on the view, then route by block of 50 to the switch method that
   * checks the tag and constructs the binding. The result is null for layouts this mapper does not
   * know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, which skips the whole body and returns null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is > 0 rather than != 0; every stored value is in 1..113, so only the 0 returned
    // for a missing key is excluded.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's, so views from
      // layouts outside this table never have their tags inspected here.
      final Object tag = view.getTag();
      // A null tag raises a plain RuntimeException, whereas a tag of the wrong text raises
      // IllegalArgumentException inside the switch methods; callers cannot rely on one exception
      // type for both failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routing by block: ids 1..50 give 0, 51..100 give 1, 101..113 give 2. Subtracting 1 first
      // is what keeps 50 and 100 in the lower block: 49 / 50 = 0 and 99 / 50 = 1, whereas 50 / 50
      // would already be 1. Integer division truncates toward zero, and since the id is positive
      // here the quotient is never negative.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a quotient with no case; with ids capped at 113 the
    // latter does not occur.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup.sKeys. Returns
   * 0 for a null tag and for any tag text not in the table, so 0 means "not a layout of this
   * module".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that null never reaches the HashMap lookup; the method then returns 0 in
    // the same way as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Held as Integer so a miss can be seen as null; unboxing a missing value straight into int
    // would throw NullPointerException, which the conditional below avoids by returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant for layouts whose binding spans several root views. Only the five layouts
   * whose bindings accept a View array have cases; any other known layout falls through the switch
   * and gets null, as does an unknown layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which is also what keeps views[0]
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal translation as the single-view method; 0 for an unknown id
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are passed to the
      // binding constructor without inspection.
      final Object tag = views[0].getTag();
      // As in the single-view path, a missing tag raises RuntimeException before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id without the block-of-50 routing, since only five
      // cases exist: ids 1, 102, 111, 112 and 113.
      switch(localizedLayoutId) {
        // Same tag text as the single-view case for id 1, so a view set can be bound through
        // either entry point; here the caller's whole array goes to the constructor.
        case  LAYOUT_ACCOUNTSYNCVIEWLAYOUT: {
          if ("layout/account_sync_view_layout_0".equals(tag)) {
            return new AccountSyncViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for account_sync_view_layout is invalid. Received: " + tag);
        }
        // Id 102; the internal number lies in the third block, but this method does not use
        // blocks, so the case sits alongside id 1.
        case  LAYOUT_NOTIFICATIONVIEWLAYOUT: {
          if ("layout/notification_view_layout_0".equals(tag)) {
            return new NotificationViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for notification_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAPPLYBUTTON: {
          if ("layout/view_apply_button_0".equals(tag)) {
            return new ViewApplyButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_apply_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARROWBUTTON: {
          if ("layout/view_arrow_button_0".equals(tag)) {
            return new ViewArrowButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrow_button is invalid. Received: " + tag);
        }
        // Last of the five View-array cases; a layout added to that group needs a case here as
        // well as in its single-view switch method, or multi-view requests for it return null.
        case  LAYOUT_VIEWSUBTITLETOOLBAR: {
          if ("layout/view_subtitle_toolbar_0".equals(tag)) {
            return new ViewSubtitleToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_subtitle_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a known layout whose binding is not one of the five
    // View-array kinds.
    return null;
  }

  /**
   * Static table from Br ids to their names, read by convertBrIdToString. It has 23 entries with
   * ids 0 through 22 and no gaps.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 23 equals the number of puts below. The field is public and mutable,
     * so any code that writes to it changes what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the entry named "_all". Ids 1 to 9 hold the names that begin with a capital letter
      // and ids 10 to 22 those that begin with a lowercase one, each run in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "City");
      sKeys.put(2, "Contact");
      sKeys.put(3, "Count");
      sKeys.put(4, "InboxCampaign");
      sKeys.put(5, "Job");
      sKeys.put(6, "Message");
      sKeys.put(7, "Question");
      sKeys.put(8, "SearchTerm");
      sKeys.put(9, "Title");
      sKeys.put(10, "canUpload");
      sKeys.put(11, "errorMessage");
      sKeys.put(12, "hasError");
      sKeys.put(13, "hasNetworkError");
      sKeys.put(14, "hasResults");
      sKeys.put(15, "includeCity");
      sKeys.put(16, "isLoading");
      sKeys.put(17, "license");
      sKeys.put(18, "passwordScore");
      sKeys.put(19, "showDescription");
      sKeys.put(20, "showError");
      sKeys.put(21, "textColor");
      // 22 is the highest Br id here, so convertBrIdToString(22) returns "viewModel" and
      // convertBrIdToString(23) returns null.
      sKeys.put(22, "viewModel");
    }

    /**
     * The private constructor stops instantiation; the class exists only to hold the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from tag text to R.layout id, read by getLayoutId. Its keys are the same tag
   * literals the switch methods compare against, so for each of the 113 layouts getLayoutId(tag)
   * returns the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's internal
   * constant.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 113 equals the number of puts below. Keys are exact, case-sensitive
     * strings, so only the full tag text, such as "layout/fragment_main_0", finds an entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(113);

    static {
      // Adding, renaming or removing a layout means changing this table,
      // INTERNAL_LAYOUT_ID_LOOKUP, the constants and the matching switch case together; if this
      // entry were missing, getLayoutId would return 0 for the tag even though getDataBinder still
      // accepts it.
      sKeys.put("layout/account_sync_view_layout_0", de.ixletec.jobs.R.layout.account_sync_view_layout);
      sKeys.put("layout/active_filter_delete_0", de.ixletec.jobs.R.layout.active_filter_delete);
      sKeys.put("layout/activity_account_0", de.ixletec.jobs.R.layout.activity_account);
      sKeys.put("layout/activity_application_0", de.ixletec.jobs.R.layout.activity_application);
      sKeys.put("layout/activity_application_scan_crop_0", de.ixletec.jobs.R.layout.activity_application_scan_crop);
      sKeys.put("layout/activity_application_scan_preview_0", de.ixletec.jobs.R.layout.activity_application_scan_preview);
      sKeys.put("layout/activity_detail_0", de.ixletec.jobs.R.layout.activity_detail);
      sKeys.put("layout/activity_developer_0", de.ixletec.jobs.R.layout.activity_developer);
      sKeys.put("layout/activity_job_application_0", de.ixletec.jobs.R.layout.activity_job_application);
      sKeys.put("layout/activity_main_0", de.ixletec.jobs.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", de.ixletec.jobs.R.layout.activity_onboarding);
      sKeys.put("layout/activity_vimeo_video_player_0", de.ixletec.jobs.R.layout.activity_vimeo_video_player);
      sKeys.put("layout/activity_youtube_video_player_0", de.ixletec.jobs.R.layout.activity_youtube_video_player);
      sKeys.put("layout/cell_license_item_0", de.ixletec.jobs.R.layout.cell_license_item);
      sKeys.put("layout/content_feed_0", de.ixletec.jobs.R.layout.content_feed);
      sKeys.put("layout/content_search_categories_0", de.ixletec.jobs.R.layout.content_search_categories);
      sKeys.put("layout/content_search_history_0", de.ixletec.jobs.R.layout.content_search_history);
      sKeys.put("layout/dialog_input_0", de.ixletec.jobs.R.layout.dialog_input);
      sKeys.put("layout/dialog_loading_0", de.ixletec.jobs.R.layout.dialog_loading);
      sKeys.put("layout/dialog_subscription_0", de.ixletec.jobs.R.layout.dialog_subscription);
      sKeys.put("layout/empty_view_0", de.ixletec.jobs.R.layout.empty_view);
      sKeys.put("layout/fragment_account_0", de.ixletec.jobs.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_login_0", de.ixletec.jobs.R.layout.fragment_account_login);
      sKeys.put("layout/fragment_account_password_0", de.ixletec.jobs.R.layout.fragment_account_password);
      sKeys.put("layout/fragment_account_password_lost_confirm_0", de.ixletec.jobs.R.layout.fragment_account_password_lost_confirm);
      sKeys.put("layout/fragment_account_signup_0", de.ixletec.jobs.R.layout.fragment_account_signup);
      sKeys.put("layout/fragment_account_signup_confirm_0", de.ixletec.jobs.R.layout.fragment_account_signup_confirm);
      sKeys.put("layout/fragment_application_confirmation_0", de.ixletec.jobs.R.layout.fragment_application_confirmation);
      sKeys.put("layout/fragment_application_contact_0", de.ixletec.jobs.R.layout.fragment_application_contact);
      sKeys.put("layout/fragment_application_item_question_0", de.ixletec.jobs.R.layout.fragment_application_item_question);
      sKeys.put("layout/fragment_application_item_text_0", de.ixletec.jobs.R.layout.fragment_application_item_text);
      sKeys.put("layout/fragment_application_landing_0", de.ixletec.jobs.R.layout.fragment_application_landing);
      sKeys.put("layout/fragment_application_sending_0", de.ixletec.jobs.R.layout.fragment_application_sending);
      sKeys.put("layout/fragment_application_sent_0", de.ixletec.jobs.R.layout.fragment_application_sent);
      sKeys.put("layout/fragment_applications_0", de.ixletec.jobs.R.layout.fragment_applications);
      sKeys.put("layout/fragment_applications_application_0", de.ixletec.jobs.R.layout.fragment_applications_application);
      sKeys.put("layout/fragment_bookmarks_0", de.ixletec.jobs.R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_history_0", de.ixletec.jobs.R.layout.fragment_history);
      sKeys.put("layout/fragment_intro_location_0", de.ixletec.jobs.R.layout.fragment_intro_location);
      sKeys.put("layout/fragment_intro_search_0", de.ixletec.jobs.R.layout.fragment_intro_search);
      sKeys.put("layout/fragment_intro_start_0", de.ixletec.jobs.R.layout.fragment_intro_start);
      sKeys.put("layout/fragment_licenses_0", de.ixletec.jobs.R.layout.fragment_licenses);
      sKeys.put("layout/fragment_main_0", de.ixletec.jobs.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_city_search_0", de.ixletec.jobs.R.layout.fragment_main_city_search);
      sKeys.put("layout/fragment_main_job_search_0", de.ixletec.jobs.R.layout.fragment_main_job_search);
      sKeys.put("layout/fragment_main_search_history_0", de.ixletec.jobs.R.layout.fragment_main_search_history);
      sKeys.put("layout/fragment_main_search_results_0", de.ixletec.jobs.R.layout.fragment_main_search_results);
      sKeys.put("layout/fragment_main_settings_0", de.ixletec.jobs.R.layout.fragment_main_settings);
      sKeys.put("layout/fragment_main_settings_webview_0", de.ixletec.jobs.R.layout.fragment_main_settings_webview);
      // fragment_news and fragment_news_detail are separate keys; a HashMap lookup matches the
      // whole string, so one is never found through the other.
      sKeys.put("layout/fragment_news_0", de.ixletec.jobs.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", de.ixletec.jobs.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_notifications_0", de.ixletec.jobs.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_search_0", de.ixletec.jobs.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_feed_0", de.ixletec.jobs.R.layout.fragment_search_feed);
      sKeys.put("layout/fragment_search_subscriptions_0", de.ixletec.jobs.R.layout.fragment_search_subscriptions);
      sKeys.put("layout/google_map_0", de.ixletec.jobs.R.layout.google_map);
      sKeys.put("layout/info_message_0", de.ixletec.jobs.R.layout.info_message);
      sKeys.put("layout/input_city_0", de.ixletec.jobs.R.layout.input_city);
      sKeys.put("layout/input_job_0", de.ixletec.jobs.R.layout.input_job);
      sKeys.put("layout/list_item_active_filter_0", de.ixletec.jobs.R.layout.list_item_active_filter);
      sKeys.put("layout/list_item_application_answer_0", de.ixletec.jobs.R.layout.list_item_application_answer);
      sKeys.put("layout/list_item_application_document_0", de.ixletec.jobs.R.layout.list_item_application_document);
      sKeys.put("layout/list_item_application_page_0", de.ixletec.jobs.R.layout.list_item_application_page);
      sKeys.put("layout/list_item_application_question_0", de.ixletec.jobs.R.layout.list_item_application_question);
      sKeys.put("layout/list_item_application_question_range_0", de.ixletec.jobs.R.layout.list_item_application_question_range);
      sKeys.put("layout/list_item_applications_0", de.ixletec.jobs.R.layout.list_item_applications);
      sKeys.put("layout/list_item_category_0", de.ixletec.jobs.R.layout.list_item_category);
      sKeys.put("layout/list_item_confirmation_answer_0", de.ixletec.jobs.R.layout.list_item_confirmation_answer);
      sKeys.put("layout/list_item_detail_header_0", de.ixletec.jobs.R.layout.list_item_detail_header);
      sKeys.put("layout/list_item_detail_job_application_0", de.ixletec.jobs.R.layout.list_item_detail_job_application);
      sKeys.put("layout/list_item_detail_job_company_0", de.ixletec.jobs.R.layout.list_item_detail_job_company);
      sKeys.put("layout/list_item_detail_job_description_0", de.ixletec.jobs.R.layout.list_item_detail_job_description);
      sKeys.put("layout/list_item_detail_job_description_item_0", de.ixletec.jobs.R.layout.list_item_detail_job_description_item);
      sKeys.put("layout/list_item_detail_job_profile_0", de.ixletec.jobs.R.layout.list_item_detail_job_profile);
      sKeys.put("layout/list_item_detail_job_profile_item_0", de.ixletec.jobs.R.layout.list_item_detail_job_profile_item);
      sKeys.put("layout/list_item_detail_job_related_0", de.ixletec.jobs.R.layout.list_item_detail_job_related);
      sKeys.put("layout/list_item_email_subscriptions_divider_0", de.ixletec.jobs.R.layout.list_item_email_subscriptions_divider);
      sKeys.put("layout/list_item_general_0", de.ixletec.jobs.R.layout.list_item_general);
      sKeys.put("layout/list_item_history_0", de.ixletec.jobs.R.layout.list_item_history);
      sKeys.put("layout/list_item_job_0", de.ixletec.jobs.R.layout.list_item_job);
      sKeys.put("layout/list_item_job_details_description_header_text_0", de.ixletec.jobs.R.layout.list_item_job_details_description_header_text);
      sKeys.put("layout/list_item_job_details_description_with_icon_0", de.ixletec.jobs.R.layout.list_item_job_details_description_with_icon);
      sKeys.put("layout/list_item_job_searches_0", de.ixletec.jobs.R.layout.list_item_job_searches);
      sKeys.put("layout/list_item_jobsearches_divider_0", de.ixletec.jobs.R.layout.list_item_jobsearches_divider);
      sKeys.put("layout/list_item_main_feed_0", de.ixletec.jobs.R.layout.list_item_main_feed);
      sKeys.put("layout/list_item_media_0", de.ixletec.jobs.R.layout.list_item_media);
      sKeys.put("layout/list_item_media_item_0", de.ixletec.jobs.R.layout.list_item_media_item);
      sKeys.put("layout/list_item_notifcation_0", de.ixletec.jobs.R.layout.list_item_notifcation);
      sKeys.put("layout/list_item_password_lost_0", de.ixletec.jobs.R.layout.list_item_password_lost);
      sKeys.put("layout/list_item_search_filter_0", de.ixletec.jobs.R.layout.list_item_search_filter);
      sKeys.put("layout/list_item_search_history_city_0", de.ixletec.jobs.R.layout.list_item_search_history_city);
      sKeys.put("layout/list_item_search_history_job_0", de.ixletec.jobs.R.layout.list_item_search_history_job);
      sKeys.put("layout/list_item_search_radius_0", de.ixletec.jobs.R.layout.list_item_search_radius);
      sKeys.put("layout/list_item_search_result_header_0", de.ixletec.jobs.R.layout.list_item_search_result_header);
      sKeys.put("layout/list_item_search_result_partner_header_0", de.ixletec.jobs.R.layout.list_item_search_result_partner_header);
      sKeys.put("layout/list_item_search_result_related_jobs_header_0", de.ixletec.jobs.R.layout.list_item_search_result_related_jobs_header);
      sKeys.put("layout/list_item_shortjob_0", de.ixletec.jobs.R.layout.list_item_shortjob);
      sKeys.put("layout/list_item_user_status_0", de.ixletec.jobs.R.layout.list_item_user_status);
      sKeys.put("layout/loading_bar_0", de.ixletec.jobs.R.layout.loading_bar);
      sKeys.put("layout/network_connection_error_0", de.ixletec.jobs.R.layout.network_connection_error);
      sKeys.put("layout/network_connection_error_white_0", de.ixletec.jobs.R.layout.network_connection_error_white);
      sKeys.put("layout/notification_view_layout_0", de.ixletec.jobs.R.layout.notification_view_layout);
      sKeys.put("layout/playback_control_view_0", de.ixletec.jobs.R.layout.playback_control_view);
      sKeys.put("layout/player_youtube_custom_ui_0", de.ixletec.jobs.R.layout.player_youtube_custom_ui);
      sKeys.put("layout/splash_screen_0", de.ixletec.jobs.R.layout.splash_screen);
      sKeys.put("layout/toolbar_centered_title_0", de.ixletec.jobs.R.layout.toolbar_centered_title);
      sKeys.put("layout/toolbar_shadow_0", de.ixletec.jobs.R.layout.toolbar_shadow);
      sKeys.put("layout/toolbar_with_logo_0", de.ixletec.jobs.R.layout.toolbar_with_logo);
      sKeys.put("layout/toolbar_with_subtitle_0", de.ixletec.jobs.R.layout.toolbar_with_subtitle);
      sKeys.put("layout/video_player_meta_info_0", de.ixletec.jobs.R.layout.video_player_meta_info);
      sKeys.put("layout/view_apply_button_0", de.ixletec.jobs.R.layout.view_apply_button);
      sKeys.put("layout/view_arrow_button_0", de.ixletec.jobs.R.layout.view_arrow_button);
      // Last of the 113 entries; after class initialization the map is only read by getLayoutId.
      sKeys.put("layout/view_subtitle_toolbar_0", de.ixletec.jobs.R.layout.view_subtitle_toolbar);
    }

    /**
     * The private constructor stops instantiation; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
