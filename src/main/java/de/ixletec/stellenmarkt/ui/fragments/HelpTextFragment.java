package de.ixletec.stellenmarkt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class HelpTextFragment
  extends StellenmarktFragment
{
  @Bind(R.id.fragment_help_text_entries)
  protected ViewGroup mEntriesContainer;
  private LayoutInflater mLayoutInflater;
  /**
   * Read from the arguments in onCreateView. onResume relies on it, which works because
   * onCreateView runs before onResume in the fragment lifecycle.
   */
  private int mTextFragmentType;
  
  public static HelpTextFragment newInstance(int inFragmentTypeId, String inTitle)
  {
    Bundle bundle = new Bundle(2);
    // This key string must match the one read in onCreateView, since it is not a shared constant.
    bundle.putInt("FragmentHelpText#BUNDLE_FRAGMENT_TYPE_ID", inFragmentTypeId);
    bundle.putString(BUNDLE_ACTION_BAR_TITLE, inTitle);
    HelpTextFragment fragment = new HelpTextFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
  
  public void onResume()
  {
    super.onResume();
    List<TrackerTypeEnum> trackerTypeList = new ArrayList(1);
    trackerTypeList.add(TrackerTypeEnum.AT_INTERNET_XITI);
    List<String> trackingKeyList = new ArrayList(1);
    String trackingFlag;
    // Type 0 reports "verwendetebibliotheken", and every other type reports
    // "undefiniertetextview".
    if (this.mTextFragmentType == 0) {
      trackingFlag = "verwendetebibliotheken";
    } else {
      trackingFlag = "undefiniertetextview";
    }
    trackingKeyList.add(trackingFlag);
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
  }
  
  public String getName()
  {
    return "Help Text Page";
  }
  
  public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
  {
    this.mLayoutInflater = inInflater;
    View rootView = this.mLayoutInflater.inflate(R.layout.fragment_help_text, inContainer, false);
    ButterKnife.bind(this, rootView);
    this.mTextFragmentType = getArguments().getInt("FragmentHelpText#BUNDLE_FRAGMENT_TYPE_ID");
    if (this.mTextFragmentType == 0)
    {
      addEntryView(getString(R.string.help_butterknife), getString(R.string.help_copyright_2013_jake) + "\n\n" + getString(R.string.help_apache_license_v2));
      
      addEntryView(getString(R.string.help_dagger), getString(R.string.help_copyright_2012_square) + "\n\n" + getString(R.string.help_apache_license_v2));
      
      addEntryView(getString(R.string.help_guava), getString(R.string.help_apache_license_v2));
      
      addEntryView(getString(R.string.help_okhttp), getString(R.string.help_apache_license_v2));
      
      addEntryView(getString(R.string.help_otto), getString(R.string.help_copyright_2012_square) + "\n" + getString(R.string.help_copyright_2010_google) + "\n\n" + getString(R.string.help_apache_license_v2));
      
      addEntryView(getString(R.string.help_picasso), getString(R.string.help_copyright_2013_square) + "\n\n" + getString(R.string.help_apache_license_v2));
    }
    return rootView;
  }
  
  public void onDestroyView()
  {
    ButterKnife.unbind(this);
    super.onDestroyView();
  }
  
  private void addEntryView(String inHeadline, String inContent)
  {
    // Inflating with the container as parent but attachToRoot false gives the row that parent's
    // layout params, and addView then attaches it exactly once.
    View inflatedLayout = this.mLayoutInflater.inflate(R.layout.view_help_entry, this.mEntriesContainer, false);
    HelpTextFragment.EntryViewHolder entryViewHolder = new HelpTextFragment.EntryViewHolder(inflatedLayout);
    entryViewHolder.getHeadline().setText(inHeadline);
    entryViewHolder.getContent().setText(inContent);
    this.mEntriesContainer.addView(inflatedLayout);
  }
  
  /**
   * A non-static inner class, so each holder keeps a reference to the fragment. addEntryView does
   * not store the holder, so it is used only for the duration of that call.
   */
  protected class EntryViewHolder
  {
    @Bind(R.id.fragment_help_entry_text)
    protected TextView mContent;
    @Bind(R.id.fragment_help_entry_headline)
    protected TextView mHeadline;
    
    public EntryViewHolder(View inView)
    {
      ButterKnife.bind(this, inView);
    }
    
    public TextView getHeadline()
    {
      return this.mHeadline;
    }
    
    public TextView getContent()
    {
      return this.mContent;
    }
  }
}
