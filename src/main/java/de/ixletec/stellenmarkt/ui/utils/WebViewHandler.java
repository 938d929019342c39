/*
 * Sets up a WebView with pinch zoom and a client that swaps the progress view for the WebView once
 * a page finishes loading. Links whose scheme is neither http nor https go to the system as a view
 * intent and are never loaded in the WebView. Web links fall through to the default handling.
 * loadUrl only passes the address on to the WebView.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewHandler {

  private final WebView mWebView;
  private final View mProgressBar;
  private final long mCrossAnimationDuration;

  public WebViewHandler(WebView inWebView, View inProgressBar,
      boolean inArrangeHTMLView, long inCrossAnimationDuration) {
    mWebView = inWebView;
    mProgressBar = inProgressBar;
    mCrossAnimationDuration = inCrossAnimationDuration;

    // A wide viewport plus overview mode lays the page out at its own declared width and then
    // zooms out to fit the screen.
    if (inArrangeHTMLView) {
      mWebView.getSettings().setUseWideViewPort(true);
      mWebView.getSettings().setLoadWithOverviewMode(true);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    inWebView.getSettings().setSupportZoom(true);
    inWebView.getSettings().setBuiltInZoomControls(true);
    // Pinch zoom stays on while the on-screen zoom buttons are hidden.
    inWebView.getSettings().setDisplayZoomControls(false);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView inView, String inUrl) {
        boolean handled;
        Uri uri = Uri.parse(inUrl);
        // For example, a tel: link has the scheme "tel", so it goes to an intent.
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(inUrl));
          try {
            inView.getContext().startActivity(intent);
          } catch (ActivityNotFoundException e) {
            // No installed app handles this scheme; the link is ignored.
          }
          // True is returned even when no activity was found, so the WebView never tries to load
          // such a link itself.
          handled = true;
        } else {
          handled = super.shouldOverrideUrlLoading(inView, inUrl);
        }
        return handled;
      }

      @Override public void onPageFinished(WebView inWebView, String inUrl) {
        showHTML();
      }
    });
  }

  public void loadUrl(String inUrl) {
    mWebView.loadUrl(inUrl);
  }

  private void showHTML() {
    AnimationHelper.switchViews(mWebView, mProgressBar, mCrossAnimationDuration, 300L);
  }
}
