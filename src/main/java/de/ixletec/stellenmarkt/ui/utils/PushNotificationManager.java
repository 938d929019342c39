/*
 * Turns incoming launch Intents into navigation. An Intent with a data Uri goes through
 * handleUrlScheme, which posts drawer-selection or detail-page events on the Otto bus or starts
 * chooser activities. An Intent with only an action goes through switchFragmentFromPush, and
 * anything else is logged as a direct launch. Both paths share mLastUri and mLastUriCleared, which
 * stop further handling once a Uri or push has been processed, until resetLastUriCleared is
 * called.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.localytics.android.Localytics;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.ui.events.BackPressedEvent;
import de.ixletec.stellenmarkt.ui.events.NavigationDrawerSelectEvent;
import de.ixletec.stellenmarkt.ui.events.NewDetailPageFragmentEvent;
import de.ixletec.stellenmarkt.ui.events.NoAppFoundForActionEvent;
import de.ixletec.stellenmarkt.utils.IntentUtils;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotificationManager {

    /**
     * Event bus for posting events which can be subscribed by listener.
     */
    protected Bus mEventBus;

    /**
     * Is used for accessing resources and starting activities.
     */
    private final Context mContext;

    /**
     * Save last Uri to avoid handle Uri twice.
     */
    private String mLastUri = "";

    /**
     * Will be true, if last Uri got handled.
     */
    private boolean mLastUriCleared = false;

    /**
     * Called by the generated Dagger adapter with the bus and context it resolved.
     */
    @Inject
    public PushNotificationManager(Bus inEventBus, Context inContext) {
        this.mEventBus = inEventBus;
        this.mContext = inContext;
    }

    //##################################################
    //                  Interaction                    #
    //##################################################

    /**
     * This method can called by multiple entrances, which can carry data.
     * Ensures that every Uri can just handled at the time.
     * This prevents handling the same Uri multiple times.
     *
     * @param inIntent Intent form any entrance from where it gets called.
     */
    public void manageDataFromPush(Intent inIntent) {

        // Null when the Intent carries no data Uri, which sends control to the push or
        // direct-launch branch.
        Uri data = getDataFromIntent(inIntent);

        // A Uri is handled only if it differs from the last recorded one and nothing has been
        // handled since the last reset. Example: handling Uri x sets mLastUri to x and the flag to
        // true. A second call with x logs a direct launch. After resetLastUriCleared, a call with
        // x still lands in the else branch because it equals mLastUri.
        if (data != null && !data.toString().equals(mLastUri) && !mLastUriCleared) {
            // Handle data from push or from url-scheme
            handleUrlScheme(data);
        } else {
            // The push path needs a non-null action, because the String switch in
            // switchFragmentFromPush would throw on null. It is also skipped once any Uri has been
            // recorded, so a push cannot run after an earlier external Uri.
            if (inIntent.getAction() != null && Strings.isNullOrEmpty(mLastUri) && !mLastUriCleared) {
                // Handle action from push
                switchFragmentFromPush(inIntent);
            } else {
                // Direct app launch
                tagEvent("Direct", "Overview");
            }
        }
    }

    /**
     * Re-enables handling but keeps mLastUri, so the same Uri is still not handled twice in a row.
     */
    public void resetLastUriCleared() {
        mLastUriCleared = false;
    }

    //##################################################
    //                     helper                      #
    //##################################################

    /**
     * Switches the fragment by an external call like Push or Url-scheme.
     *
     * @param inData Uri from any entrance from where it gets called.
     */
    private void handleUrlScheme(Uri inData) {

        // A Uri without a host skips every branch but is still recorded by the finally block.
        String dataHost = inData.getHost();

        try {
            if (!Strings.isNullOrEmpty(dataHost)) {
                // On the job-site host, a last path segment of "jobdetail" is forwarded to other
                // apps, and any other last segment is read as a job type and opened in this app.
                if ("jobs.example".equalsIgnoreCase(dataHost)) {
                    if ("jobdetail".equals(inData.getLastPathSegment())) {
                        // Re-views the same Uri so another installed app can take it.
                        Intent structuredSearchIntent = new Intent(Intent.ACTION_VIEW, inData);

                        // The helper leaves this package out of the chooser, and a null result
                        // means no other app can handle the Uri.
                        Intent chooserIntent = IntentUtils.getChooserForIntentWithoutThisPackage(
                                mContext,
                                structuredSearchIntent,
                                mContext.getString(R.string.structured_detail_chooser_title));

                        // Check first if an app can handle this action
                        if (chooserIntent != null) {
                            mContext.startActivity(chooserIntent);
                        } else {
                            // Lets a bus subscriber react when no app was found for the link.
                            mEventBus.post(new NoAppFoundForActionEvent());
                        }
                    } else {
                        // Only the job type and id come from the Uri, and the remaining fields get
                        // empty strings, an empty tracking list and availableOnServer true.
                        // Example: last segment "x" and query ?id=42 give jobId 42. A missing or
                        // non-numeric id makes parseLong throw NumberFormatException, which the
                        // IllegalArgumentException catch swallows, so nothing is posted or logged.
                        JobListItem.Builder builder = new JobListItem.Builder();
                        builder.jobTypeEnum(JobTypeEnum.stringToEnum(inData.getLastPathSegment()));
                        builder.jobId(Long.parseLong(inData.getQueryParameter("id")));
                        builder.imageUrl("");
                        builder.jobName("");
                        builder.companyName("");
                        builder.date("");
                        builder.distance("");
                        builder.trackingParameter(new ArrayList<Pair<String, String>>());
                        builder.jobUrl("");
                        builder.availableOnServer(true);
                        builder.region("");
                        tagEvent("Deeplink", "Detail");
                        // The built item reaches the detail page only through the bus subscribers.
                        mEventBus.post(new NewDetailPageFragmentEvent(builder.build(), "", false, "Deeplink"));
                    }
                } else {
                    // handle the app-specific hosts
                    UrlEnum action = UrlEnum.valueOf(dataHost.toUpperCase(Locale.ROOT));
                    // The host was upper-cased with Locale.ROOT, so "bookmarks" maps to BOOKMARKS
                    // on any device locale. A host that names no constant makes valueOf throw
                    // IllegalArgumentException, which is caught below, so nothing happens for it.
                    switch (action) {
                        // The navigation cases only post a NavigationDrawerSelectEvent with a
                        // fixed index, and the bus subscriber performs the actual switch.
                        case OVERVIEW:
                            mEventBus.post(new NavigationDrawerSelectEvent(1));
                            break;
                        case BOOKMARKS:
                            mEventBus.post(new NavigationDrawerSelectEvent(2));
                            break;
                        case LOCATION:
                            mEventBus.post(new NavigationDrawerSelectEvent(6));
                            break;
                        case SETTINGS:
                            mEventBus.post(new NavigationDrawerSelectEvent(7));
                            break;
                        case HELP:
                            mEventBus.post(new NavigationDrawerSelectEvent(8));
                            break;
                        // Builds a mailto Intent to the support address. The app name replaces
                        // APP_NAME in the subject and body, and AppTechnicalDetails appends
                        // technical details to the body text.
                        case FEEDBACK:
                            String appName = mContext.getString(R.string.app_name);
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                                    mContext.getString(R.string.help_support_email_address), null));

                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.review_b_feedback_email_subject)
                                    .replace("APP_NAME", appName));

                            emailIntent.putExtra(Intent.EXTRA_TEXT, AppTechnicalDetails.compileTechnicalDetails(
                                    mContext,
                                    mContext.getString(R.string.review_b_feedback_email_body)
                                            .replace("APP_NAME", mContext.getString(R.string.app_name))
                                            .replace("vAPP_VERSION", "4.5.0.000096")));
                            // The mail Intent is wrapped in a chooser. If no app can send it, the
                            // ActivityNotFoundException is turned into a long toast instead of
                            // propagating.
                            try {
                                mContext.startActivity(Intent.createChooser(emailIntent, mContext.getString(R.string.email_dialog_headline)));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, mContext.getString(R.string.help_support_email_error),
                                        Toast.LENGTH_LONG).show();
                            }

                            break;
                        // Same flow as FEEDBACK, but with the support subject and body strings.
                        case SUPPORT:
                            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                                    mContext.getString(R.string.help_support_email_address), null));
                            intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.help_support_email_subject)
                                    .replace("APP_NAME", mContext.getString(R.string.app_name)));
                            intent.putExtra(Intent.EXTRA_TEXT, AppTechnicalDetails.compileTechnicalDetails(mContext,
                                    mContext.getString(R.string.help_support_email_body)
                                            .replace("APP_NAME", mContext.getString(R.string.app_name))
                                            .replace("vAPP_VERSION", "4.5.0.000096")));
                            try {
                                mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.email_dialog_headline)));
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, mContext.getString(R.string.help_support_email_error), Toast.LENGTH_LONG).show();
                            }

                            break;
                        case SEARCH:
                            mEventBus.post(new NavigationDrawerSelectEvent(100));
                            break;
                        // Both the id and type query parameters must be non-empty, otherwise this
                        // case posts nothing. Unlike the job-site branch, it logs no launch event.
                        case DETAIL:
                            String id = inData.getQueryParameter("id");
                            String type = inData.getQueryParameter("type");
                            if (!Strings.isNullOrEmpty(id) && !Strings.isNullOrEmpty(type)) {
                                JobListItem.Builder detailBuilder = new JobListItem.Builder();
                                detailBuilder.jobTypeEnum(JobTypeEnum.stringToEnum(type));
                                // A non-numeric id throws NumberFormatException, a subclass of
                                // IllegalArgumentException, so it is swallowed by the catch below.
                                detailBuilder.jobId(Long.parseLong(id));
                                detailBuilder.imageUrl("");
                                detailBuilder.jobName("");
                                detailBuilder.companyName("");
                                detailBuilder.date("");
                                detailBuilder.distance("");
                                detailBuilder.trackingParameter(new ArrayList<Pair<String, String>>());
                                detailBuilder.jobUrl("");
                                detailBuilder.availableOnServer(true);
                                detailBuilder.region("");
                                mEventBus.post(new NewDetailPageFragmentEvent(detailBuilder.build(), "", false, "Deeplink"));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // unknown hosts and invalid ids are ignored
        } finally {
            // Runs even after an exception, so a malformed or unknown Uri is still recorded and
            // not retried on the next call.
            mLastUri = inData.toString();
            // Blocks every further Uri or push until resetLastUriCleared is called.
            mLastUriCleared = true;
        }
    }

    /**
     * There are only three use cases where will come in - Push jobs, push job_application_status and
     * a direct launch via icon.
     *
     * @param inIntent Intent form any entrance from where it gets called.
     */
    private void switchFragmentFromPush(Intent inIntent) {

        // In case there was a external Uri then later on a push, the lastUri should prevent this push
        // from being executed
        mLastUriCleared = true;

        // The caller has already checked that the action is non-null. Unknown actions fall back to
        // the same index as job_feed.
        switch (inIntent.getAction()) {
            case "job_feed":
                mEventBus.post(new NavigationDrawerSelectEvent(1));
                break;
            case "job_application_status":
                // Make sure an existing Fragment will be popped before showing up new one
                mEventBus.post(new BackPressedEvent(true));
                // Relies on the bus delivering the back-press event before this selection, in
                // posting order.
                mEventBus.post(new NavigationDrawerSelectEvent(3));
                break;
            default:
                mEventBus.post(new NavigationDrawerSelectEvent(1));
                break;
        }
    }

    /**
     * Returns null when the Intent has no data Uri.
     */
    private Uri getDataFromIntent(Intent inIntent) {
        return inIntent.getData();
    }

    /**
     * Logs an "App Launch" event to Localytics with Source and Action attributes, for example
     * Deeplink/Detail for a job-site link or Direct/Overview for a plain start.
     */
    private void tagEvent(String inSource, String inAction) {
        Map<String, String> uriTagsEvent = new HashMap<>(2);
        uriTagsEvent.put("Source", inSource);
        uriTagsEvent.put("Action", inAction);
        Localytics.tagEvent("App Launch", uriTagsEvent);
    }
}
