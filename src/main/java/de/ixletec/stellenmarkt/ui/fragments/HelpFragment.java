/*
 * Shows the help screen: a header with the app name and version, plus rows for advertising,
 * support mail, app rating, terms of use, privacy policy and used libraries. onCreateView inflates
 * and binds the layout, then labels each row through initView and handleButtons. onClickButtons
 * routes a row tap either to an external activity through an Intent or to another fragment through
 * the inherited navigation stack. onResume reports the screen to two trackers and resets a tap
 * counter. The logo, name and version views share onClick, which uses that counter to open a
 * dialog after six taps.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.ui.utils.AppTechnicalDetails;
import de.ixletec.stellenmarkt.ui.utils.NavigationStack;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;
import de.ixletec.stellenmarkt.utils.HelperFactory;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpFragment
  extends StellenmarktFragment
  implements View.OnClickListener
{
  @Bind(R.id.fragment_help_ad)
  protected ViewGroup mAdButton;
  @Bind(R.id.fragment_help_app_name)
  protected TextView mAppNameTextView;
  @Inject
  protected Context mContext;
  /**
   * Counts taps on the logo, app name or version since the last reset. It is reset in onResume and
   * again each time it reaches six in onClick.
   */
  private int mCounter;
  @Bind(R.id.fragment_help_evaluate)
  protected ViewGroup mEvaluateButton;
  /**
   * Holds a resolved color value, not a resource id, used to tint the row icons. It is set in
   * onCreateView before initView reads it.
   */
  private int mIconColor;
  private LayoutInflater mLayoutInflater;
  @Bind(R.id.fragment_help_libraries)
  protected ViewGroup mLibrariesButton;
  @Bind(R.id.fragment_help_privacy)
  protected ViewGroup mPrivacyButton;
  @Bind(R.id.fragment_help_support)
  protected ViewGroup mSupportButton;
  @Bind(R.id.fragment_help_terms_of_use)
  protected ViewGroup mTermsOfUseButton;
  @Bind(R.id.fragment_help_version)
  protected TextView mVersionTextView;
  @Bind(R.id.fragment_help_logo)
  protected ImageView mView;
  
  /**
   * The title is stored in the arguments under the inherited BUNDLE_ACTION_BAR_TITLE key, so it
   * survives the system recreating the fragment.
   */
  public static HelpFragment newInstance(String inTitle)
  {
    Bundle bundle = new Bundle(1);
    bundle.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
    HelpFragment helpFragment = new HelpFragment();
    helpFragment.setArguments(bundle);
    return helpFragment;
  }
  
  public void onResume()
  {
    super.onResume();
    // Two separate track calls are made, one per tracker type, each with a single key: "hilfe" for
    // AT_INTERNET_XITI and "_a_misc" for AGOF_IVW_INF_ONLINE.
    List<TrackerTypeEnum> trackerTypeList = new ArrayList(1);
    trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);
    List<String> trackingKeyList = new ArrayList(1);
    trackingKeyList.add("hilfe");
    this.mCounter = 0;
    TrackingValues.Builder builderXiTi = new TrackingValues.Builder();
    builderXiTi
      .trackerTypeList(trackerTypeList)
      .trackingKeyList(trackingKeyList);
    this.mMyTracker.track(builderXiTi.build());
    List<TrackerTypeEnum> trackerINFOnlineType = new ArrayList(1);
    trackerINFOnlineType.add(TrackerTypeEnum.AGOF_IVW_INF_ONLINE);
    List<String> trackingINFOnlineKey = new ArrayList(1);
    trackingINFOnlineKey.add("_a_misc");
    TrackingValues.Builder builderOnline = new TrackingValues.Builder();
    builderOnline
      .trackerTypeList(trackerINFOnlineType)
      .trackingKeyList(trackingINFOnlineKey);
    this.mMyTracker.track(builderOnline.build());
    Localytics.tagScreen("Help");
  }
  
  public String getName()
  {
    return "Help";
  }
  
  public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
  {
    this.mLayoutInflater = inInflater;
    View rootView = this.mLayoutInflater.inflate(R.layout.fragment_help, inContainer, false);
    ButterKnife.bind(this, rootView);
    // This must be read before initView, because handleButtons tints the icons with it.
    this.mIconColor = getResources().getColor(R.color.blue_500);
    initView();
    return rootView;
  }
  
  public void onDestroyView()
  {
    ButterKnife.unbind(this);
    super.onDestroyView();
  }
  
  private void initView()
  {
    this.mAppNameTextView.setText(getString(R.string.app_name));
    // The label is the localized prefix plus a fixed version string, and -rc takes precedence over
    // -beta when both config flags are set. For example, with only DEVELOPMENT_MODE true the label
    // ends in 4.5.0.000096-beta.
    String version = getString(R.string.help_version) + " " + "4.5.0.000096";
    if (DefaultConfigValues.RC_MODE) {
      version = version + "-rc";
    } else if (DefaultConfigValues.DEVELOPMENT_MODE) {
      version = version + "-beta";
    }
    this.mVersionTextView.setText(version);
    // These three views share this fragment as their listener, so a tap on any of them adds to the
    // same counter.
    this.mView.setOnClickListener(this);
    this.mAppNameTextView.setOnClickListener(this);
    this.mVersionTextView.setOnClickListener(this);
    handleButtons(this.mAdButton, getString(R.string.help_ad), R.drawable.ic_ad);
    handleButtons(this.mSupportButton, getString(R.string.help_support), R.drawable.ic_support);
    handleButtons(this.mEvaluateButton, getString(R.string.help_rate), R.drawable.ic_rate);
    // An icon id of 0 skips the icon lookup and tint, so these three rows keep whatever icon state
    // the row layout has by default.
    handleButtons(this.mTermsOfUseButton, getString(R.string.help_terms_of_use), 0);
    handleButtons(this.mPrivacyButton, getString(R.string.help_privacy), 0);
    handleButtons(this.mLibrariesButton, getString(R.string.help_libraries), 0);
  }
  
  /**
   * Each row contains the navigation_drawer_item icon and label ids. Looking them up inside inView
   * keeps each row from touching another row's children.
   */
  private void handleButtons(View inView, String inEntryText, int inIconId)
  {
    if (inIconId != 0)
    {
      ImageView imageView = (ImageView)inView.findViewById(R.id.navigation_drawer_item_icon);
      imageView.setImageDrawable(this.mLayoutInflater
        .getContext()
        .getResources()
        .getDrawable(inIconId));
      HelperFactory.setColorFilterOnImageView(imageView, this.mIconColor);
    }
    TextView helpButtonText = (TextView)inView.findViewById(R.id.navigation_drawer_item_label);
    helpButtonText.setText(inEntryText);
  }
  
  @OnClick({2131689740, 2131689741, 2131689742, 2131689743, 2131689744, 2131689745})
  public void onClickButtons(View inView)
  {
    if (inView == this.mAdButton)
    {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(getString(R.string.help_pay_for_advertising_url)));
      Localytics.tagEvent("Book Ad");
      startActivity(intent);
    }
    else if (inView == this.mSupportButton)
    {
      // ACTION_SENDTO with a mailto URI targets mail apps. APP_NAME in the subject and body
      // templates is replaced by the app name, and the body's ANDROID_VERSION token is replaced by
      // the app version string before the body is passed to
      // AppTechnicalDetails.compileTechnicalDetails.
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", 
        getString(R.string.help_support_email_address), null));
      
      intent.putExtra(Intent.EXTRA_SUBJECT, 
        getString(R.string.help_support_email_subject).replace("APP_NAME", getString(R.string.app_name)));
      intent.putExtra(Intent.EXTRA_TEXT, 
        AppTechnicalDetails.compileTechnicalDetails(getActivity(), getString(R.string.help_support_email_body)
        .replace("APP_NAME", 
        getString(R.string.app_name)).replace("ANDROID_VERSION", "4.5.0.000096")));
      // An ActivityNotFoundException from startActivity is turned into a long error toast instead
      // of propagating.
      try
      {
        Localytics.tagEvent("Contact support");
        startActivity(Intent.createChooser(intent, getString(R.string.email_dialog_headline)));
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(getActivity(), getString(R.string.help_support_email_error), Toast.LENGTH_LONG).show();
      }
    }
    else if (inView == this.mEvaluateButton)
    {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(getString(R.string.help_evaluate_app_shop_url)));
      try
      {
        Localytics.tagEvent("Review App");
        startActivity(intent);
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(getActivity(), getString(R.string.help_support_app_error), Toast.LENGTH_LONG).show();
      }
    }
    else if (inView == this.mTermsOfUseButton)
    {
      // The terms and privacy rows go through the same switchFragment call with the same
      // arguments, apart from the URL, the title and the last newInstance value.
      this.mNavigationStack.switchFragment(
        WebFragment.newInstance(getString(R.string.help_terms_of_use_url), 
        getString(R.string.help_terms_of_use), 2), 106, NavigationStack.From.OTHER);
    }
    else if (inView == this.mPrivacyButton)
    {
      this.mNavigationStack.switchFragment(
        WebFragment.newInstance(getString(R.string.help_privacy_policy_url), 
        getString(R.string.help_privacy), 1), 106, NavigationStack.From.OTHER);
    }
    else if (inView == this.mLibrariesButton)
    {
      // Type 0 is the value HelpTextFragment treats as the library license list.
      this.mNavigationStack.switchFragment(HelpTextFragment.newInstance(0, getString(R.string.help_libraries)), 105, NavigationStack.From.OTHER);
    }
  }
  
  public void onClick(View inView)
  {
    // For example, the sixth tap on the logo, name or version opens the dialog and sets the count
    // back to 0, so the twelfth tap opens it again.
    this.mCounter += 1;
    if (this.mCounter == 6)
    {
      this.mCounter = 0;
      final String name = getString(R.string.detail_name_a) + " " + getString(R.string.detail_name_b);
      String alertString = getString(R.string.detail_program) + " " + name;
      View viewGlobalAction = this.mLayoutInflater.inflate(R.layout.view_detail_action, null);
      
      TextView actionText = (TextView)viewGlobalAction.findViewById(R.id.view_action_text);
      actionText.setText(alertString);
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder
        .setView(viewGlobalAction)
        .setPositiveButton("OPEN WEBSITE", new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface inDialog, int inId)
          {
            // The site address is built from name: ö becomes oe and spaces become hyphens, and the
            // result is wrapped in a www prefix and a .de suffix.
            Intent browserIntent = new Intent(
              Intent.ACTION_VIEW, 
              Uri.parse("http://www." + name.replace("\u00f6", "oe").replace(" ", "-") + ".de"));
            HelpFragment.this.startActivity(browserIntent);
          }
        })
        .show();
    }
  }
}
