/*
 * Shows a list of apps that can take shared text and sends the chosen one a plain-text send intent
 * built from job list items. The static factory packs the headline, the app entries and the jobs
 * into the argument bundle under indexed keys with separate counts. onCreateView reads them back
 * in the same order, binds the views, fills the list through DialogShareAdapter and sets the click
 * handler. The handler picks the text format by the chosen app's package name, starts that app and
 * dismisses the dialog.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.ui.adapters.DialogShareAdapter;
import de.ixletec.stellenmarkt.utils.HelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends StellenmarktDialog {

	// items are stored one by one under indexed keys, together with their count
	public static final String BUNDLE_NUM_OF_RESOLVE_INFO = "ShareDialog#BUNDLE_NUM_OF_RESOLVE_INFO";
	/**
	 * Base key only: the item index is appended, so the entry at index 2 is stored under this key
	 * followed by "2".
	 */
	public static final String BUNDLE_RESOLVE_INFO = "ShareDialog#BUNDLE_RESOLVE_INFO_";
	public static final String BUNDLE_JOB_DETAIL_ITEM = "ShareDialog#BUNDLE_JOB_DETAIL_ITEM_";
	/**
	 * Count of stored jobs, which tells onCreateView how many indexed job keys to read back.
	 */
	public static final String BUNDLE_JOB_ITEM_COUNT = "ShareDialog#BUNDLE_JOB_DETAIL_ITEM_COUNT";

	@Bind(R.id.dialog_share_list)
	protected ListView mListView;
	private List<JobListItem> mJobListItem;

	/**
	 * Both lists must be non-null, or checkNotNull throws a NullPointerException before any bundle
	 * is built; the headline is not checked.
	 */
	public static ShareDialog newInstanceFromJobList(
			final String inHeadline,
			final List<ResolveInfo> inResolveInfoList,
			final List<JobListItem> inJobListItems)
	{
		Preconditions.checkNotNull(inResolveInfoList);
		Preconditions.checkNotNull(inJobListItems);

		return getShareDialog(inHeadline, inResolveInfoList, inJobListItems);
	}

	private static ShareDialog getShareDialog(
			final String inHeadline,
			final List<ResolveInfo> inResolveInfoList,
			final List<JobListItem> inJobListItems)
	{
		int numOfResolveInfo = inResolveInfoList.size();

		Bundle bundle = new Bundle();
		bundle.putString(HEADLINE, inHeadline);
		bundle.putInt(BUNDLE_NUM_OF_RESOLVE_INFO, numOfResolveInfo);
		bundle.putInt(BUNDLE_JOB_ITEM_COUNT, inJobListItems.size());

		for (int i = 0; i < inJobListItems.size(); i++) {
			// putParcelable accepts only a Parcelable, so each JobListItem is stored through that
			// interface.
			bundle.putParcelable(BUNDLE_JOB_DETAIL_ITEM + i,
					inJobListItems.get(i));
		}

		for (int i = 0; i < numOfResolveInfo; i++) {
			bundle.putParcelable(BUNDLE_RESOLVE_INFO + i,
					inResolveInfoList.get(i));
		}

		ShareDialog shareDialog = new ShareDialog();
		shareDialog.setArguments(bundle);
		return shareDialog;
	}

	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inBundle)
	{
		View view = inInflater.inflate(R.layout.dialog_share, inContainer, false);
		// Without arguments the empty bundle makes both counts read as 0, so the app list and the
		// job list stay empty.
		Bundle bundle = getArgumentsOrEmpty();
		// Binding has to come before the list view is used below, or mListView would still be
		// null.
		ButterKnife.bind(this, view);

		mJobListItem = new ArrayList<JobListItem>();
		int jobCount = bundle.getInt(BUNDLE_JOB_ITEM_COUNT);
		for (int i = 0; i < jobCount; i++) {
			mJobListItem.add((JobListItem) bundle.getParcelable(BUNDLE_JOB_DETAIL_ITEM + i));
		}

		int numOfResolveInfo = bundle.getInt(BUNDLE_NUM_OF_RESOLVE_INFO);
		List<ResolveInfo> resolveInfoList = new ArrayList<ResolveInfo>(numOfResolveInfo);
		for (int i = 0; i < numOfResolveInfo; i++) {
			// Entries are read back at the indices they were saved under, so the adapter shows
			// them in the caller's original order.
			resolveInfoList.add(i, (ResolveInfo) bundle.getParcelable(BUNDLE_RESOLVE_INFO + i));
		}

		TextView headerView = (TextView) inInflater.inflate(R.layout.dialog_header, mListView, false);
		headerView.setText(bundle.getString(HEADLINE));
		mListView.addHeaderView(headerView, null, false);
		mListView.setAdapter(new DialogShareAdapter(getActivity(), resolveInfoList));
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
					AdapterView<?> inParent,
					View inView,
					int inPosition,
					long inId)
			{
				// Positions count the header row as 0, and getItemAtPosition resolves through the
				// list's header-aware adapter, so position 1 gives the first ResolveInfo.
				final ResolveInfo resolve = (ResolveInfo) mListView.getItemAtPosition(inPosition);
				final Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");

				String text;
				// For this package only the first job's URL is sent, with no subject; with no jobs
				// the text stays empty.
				if (resolve.activityInfo.packageName.equals("com.facebook.katana")) {
					text = "";
					if (mJobListItem.size() >= 1) {
						text += mJobListItem.get(0).getJobUrl();
					}
					intent.putExtra(Intent.EXTRA_TEXT, text);
				} else if (resolve.activityInfo.packageName.equals("com.google.android.apps.docs")) {
					text = "";
					for (int i = 0; i < mJobListItem.size(); i++) {
						if (i > 0) {
							text += HelperFactory.lineBreak();
						}
						text += mJobListItem.get(i).getJobUrl();
					}
					intent.putExtra(Intent.EXTRA_TEXT, text);
				} else {
					// The job name fills the subject placeholder only when there is exactly one
					// job and its name is non-empty; otherwise the ": JOB_NAME" part is removed.
					String subjectTitle = getString(R.string.share_subject);
					if (mJobListItem.size() == 1) {
						String jobName = mJobListItem.get(0).getJobName();
						if (Strings.isNullOrEmpty(jobName)) {
							subjectTitle = subjectTitle.replace(": JOB_NAME", "");
						} else {
							subjectTitle = subjectTitle.replace("JOB_NAME",	jobName);
						}
					} else {
						subjectTitle = subjectTitle.replace(": JOB_NAME", "");
					}
					intent.putExtra(Intent.EXTRA_SUBJECT, subjectTitle);

					// With one job the placeholder becomes two line breaks, the name, a line break
					// and the URL. With zero or several jobs, each entry is name, line break, URL,
					// and every entry after the first is preceded by a space and two line breaks.
					if (mJobListItem.size() == 1) {
						text = getString(R.string.share_text_one_item);
						text = text.replace("JOB_LINK",
								HelperFactory.lineBreak() + HelperFactory.lineBreak() + mJobListItem.get(0).getJobName() + HelperFactory.lineBreak() + mJobListItem.get(0).getJobUrl());
					} else {
						String tempText = HelperFactory.lineBreak() + HelperFactory.lineBreak();
						for (int i = 0; i < mJobListItem.size(); i++) {
							if (i > 0) {
								tempText += " " + HelperFactory.lineBreak() + HelperFactory.lineBreak();
							}
							tempText += mJobListItem.get(i).getJobName() + HelperFactory.lineBreak();
							tempText += mJobListItem.get(i).getJobUrl();
						}
						text = getString(R.string.share_text_more_items);
						text = text.replace("JOB_LINKS", tempText);
					}

					// APP_NAME is replaced last, so it is filled in for both the one-job and the
					// many-job texts.
					intent.putExtra(Intent.EXTRA_TEXT, text.replace("APP_NAME", getString(R.string.app_name)));
				}
				// Limiting the intent to the chosen package sends it straight to that app instead
				// of showing a system chooser.
				intent.setPackage(resolve.activityInfo.packageName);

				startActivity(intent);
				dismiss();
	 		}
		});

		return view;
	}
}
