/*
 * Holds the web view for a job ad that is given only as a URL. setUrl hides the web view, shows
 * the progress bar and hands loading to WebViewHandler. mHasUrl records that a URL arrived, so
 * that hideUnusedViews removes the web view and isEmpty is true only when no URL came. mWebView is
 * not set in this class and must be bound before either method runs.
 */
package de.ixletec.stellenmarkt.ui.views.newjobdetail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.utils.WebViewHandler;

import javax.inject.Inject;

public class UnstructuredViewHolder
{
	private boolean mHasUrl;
	
	private Context mContext;
	
	
	@Bind(R.id.view_unstructured_long_job_webview)
	protected WebView mWebView;
	
	
	@Inject
	public UnstructuredViewHolder(Context inContext)
	{
		mContext = inContext;
	}
	
	
	/**
	 * A null URL changes nothing, and the web view keeps its visibility until hideUnusedViews
	 * runs. For a real URL, the integer resource view_alpha_cross_anim_ms is passed on to
	 * WebViewHandler.
	 */
	public void setUrl(@Nullable String inUrl, ProgressBar inProgressBar)
	{
		if (inUrl != null)
		{
			mWebView.setVisibility(View.INVISIBLE);
			inProgressBar.setVisibility(View.VISIBLE);
			mHasUrl = true;
			
			new WebViewHandler(mWebView, inProgressBar, true, mContext.getResources().getInteger(R.integer.view_alpha_cross_anim_ms)).loadUrl(inUrl);
		}
	}


	public void hideUnusedViews()
	{
		if (!mHasUrl)
			mWebView.setVisibility(View.GONE);
	}
	
	public boolean isEmpty()
	{
		return !mHasUrl;
	}
}
