package de.ixletec.jobs.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.WebView;
import android.widget.Toast;

import de.ixletec.jobs.R;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {

	/**
	 * Creates an "Open with" chooser Intent, that contains all apps, except for de.ixletec ones.
	 */
	public static Intent getChooserForIntentWithoutThisPackage(final Context inContext, final Intent inIntent,
															   final String inTitle) {
		PackageManager pm = inContext.getPackageManager();
		List<ResolveInfo> resInfo = pm.queryIntentActivities(inIntent, 0);

		ArrayList<Intent> validIntents = new ArrayList<>();

		for (ResolveInfo resolveInfo : resInfo) {
			String packageName = resolveInfo.activityInfo.packageName;

			// This is a substring match: any package whose name contains "de.ixletec" anywhere
			// is excluded, not just as a prefix.
			if (!packageName.contains("de.ixletec")) {
				// Each copy keeps only the data URI, with ACTION_VIEW. The original action, extras
				// and MIME type are dropped.
				Intent newIntent = new Intent(Intent.ACTION_VIEW, inIntent.getData());
				newIntent.setPackage(packageName);
				validIntents.add(newIntent);
			}
		}

		Intent targetIntent = null;
		// Returns null when no other app can handle the intent, so callers must check.
		if (!validIntents.isEmpty()) {
			// The first app becomes the chooser's main target and the rest are passed as initial
			// intents, so each app appears once.
			Intent mainIntent = validIntents.remove(0);
			targetIntent = Intent.createChooser(mainIntent, inTitle);
			targetIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, validIntents.toArray(new Parcelable[validIntents.size()]));
		}

		return targetIntent;
	}

	/**
	 * Method to allow opening dial or email clients via intent.
	 * @param webView  webview (not used, but still here)
	 * @param inputUrl url input
	 * @return true if an activity was started for the url
	 */
	public static boolean webViewLinkClick(Context context, WebView webView, String inputUrl) {
		return webViewLinkClick(context, webView, inputUrl, false);
	}

	/**
	 * Method to allow opening dial or email clients via intent.
	 * @param webView  webview (not used, but still here)
	 * @param inputUrl url input
	 * @param onePanelMode should open external parsed urls in a browser
	 * @return true if an activity was started for the url
	 */
	public static boolean webViewLinkClick(Context context, WebView webView, String inputUrl, boolean onePanelMode) {
		try {
			// mailto and tel links are handled regardless of onePanelMode. With a null context
			// they fall through and return false.
			if (inputUrl.startsWith("mailto:")) {
				if (context != null) {
					context.startActivity(newEmailIntent(MailTo.parse(inputUrl).getTo()));
					return true;
				}
			} else if (inputUrl.startsWith("tel:")) {
				if (context != null) {
					context.startActivity(newDialIntent(inputUrl));
					return true;
				}
			} else if(onePanelMode && context != null) {
				// In one-panel mode, any other URL is opened with ACTION_VIEW.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(inputUrl)));
				return true;
			}

		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			// When no activity can handle the intent, a toast is shown and the method returns
			// false.
			Toast.makeText(context, context.getString(R.string.can_not_open_url), Toast.LENGTH_LONG).show();
		}
		return false;
	}

	/**
	 * Creates a new phone dial intent to the parsed number
	 *
	 * @param number phone number
	 * @return Intent
	 */
	private static Intent newDialIntent(String number) {
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// The tel: URL is passed unchanged. ACTION_DIAL only pre-fills the dialer; it does not
		// place a call.
		intent.setData(Uri.parse(number));
		return intent;
	}

	/**
	 * Creates a new email intent to the send address
	 *
	 * @param to recipient address
	 * @return Intent
	 */
	private static Intent newEmailIntent(String to) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// EXTRA_EMAIL expects an array of addresses. The message/rfc822 type narrows the handlers
		// to apps that accept email messages.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
		intent.setType("message/rfc822");
		return intent;
	}
}
