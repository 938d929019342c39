/*
 * Sets up the app process: MultiDex is installed when the base context attaches, then onCreate
 * sets the default font, builds the Dagger object graph, gives the development settings to the API
 * helper, starts INFOnline and Localytics, and registers the Localytics listeners. inject fills
 * the @Inject fields of any object from that single graph. Job-viewed events handed to
 * addJobViewEvents wait in a shared set until Localytics is about to close a session. At that
 * point each one is tagged as a "Job Viewed" event and the set is emptied. startActivity adds the
 * new-task flag to every intent started through this Context.
 */
package de.ixletec.stellenmarkt.application;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.NotificationCompat;

import com.google.common.base.Preconditions;
import com.localytics.android.AnalyticsListenerAdapter;
import com.localytics.android.Localytics;
import com.localytics.android.LocalyticsActivityLifecycleCallbacks;
import com.localytics.android.MessagingListenerAdapter;
import com.localytics.android.PushCampaign;

import dagger.ObjectGraph;

import de.infonline.lib.IOLSession;
import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.IxleTecAPIHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.DevelopmentSettingsDAOImpl;
import de.ixletec.stellenmarkt.ui.activities.MainActivity;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class StellenmarktApplication extends MultiDexApplication {

    /**
     * Built in onCreate and null before that, so a call to inject before onCreate fails with a
     * NullPointerException.
     */
    private ObjectGraph mObjectGraph;

    /**
     * Duplicate entries, as decided by JobViewed's equals and hashCode, are kept once. The set is
     * cleared after its entries are tagged at a session close.
     */
    private Set<JobViewedLocalyticsHelper.JobViewed> mJobViewedSet = new HashSet<JobViewedLocalyticsHelper.JobViewed>();

    /**
     * MultiDex.install needs the base context, so it runs after super.attachBaseContext; a
     * RuntimeException from either is rethrown unchanged.
     */
    @Override
    protected void attachBaseContext(Context inBase) {
        try {
            super.attachBaseContext(inBase);
            MultiDex.install(this);
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any Activity inflates views, so the Oxygen asset font is the default from the
        // first screen on.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Oxygen-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        // The module receives this Application, and the graph must exist before the next line
        // fetches DevelopmentSettingsDAOImpl from it.
        mObjectGraph = ObjectGraph.create(new StellenmarktModule(this));
        // The development screen's staging switch picks the API the services call.
        IxleTecAPIHelper.setDevelopmentSettings(mObjectGraph.get(DevelopmentSettingsDAOImpl.class));

        // INFOnline
        IOLSession.initIOLSession(this, "aadmstjo", false);

        // Localytics
        Localytics.autoIntegrate(this);
        // Registered in onCreate, so lifecycle events reach Localytics from the first Activity on.
        registerActivityLifecycleCallbacks(new LocalyticsActivityLifecycleCallbacks(this));


        // The value 60 is passed as the session_timeout option; closing a session fires the
        // listener set in setUpLocalyticsCallbacks, which flushes the job-viewed set.
        HashMap<String, Object> options = new HashMap<String, Object>();
        options .put("session_timeout", 60);
        Localytics.setOptions(options);

        // Both listeners are installed only after autoIntegrate and setOptions have run.
        setUpLocalyticsCallbacks();
    }

    /**
     * The graph gives this Application as the Context (StellenmarktModule.provideContext), and
     * PushNotificationManager starts a link's mail or view chooser with it: started from outside an
     * Activity, Android asks for a new task.
     */
    @Override
    public void startActivity(Intent inIntent) {
        // addFlags changes the caller's Intent itself and returns it, so the new-task flag stays
        // on that Intent object after the call.
        super.startActivity(inIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void inject(Object inObject) {
        // A null argument throws a NullPointerException at once. For a loader, its generated
        // adapter sets the loader's own service field and then injects the StellenmarktLoader
        // members.
        Preconditions.checkNotNull(inObject);
        this.mObjectGraph.inject(inObject);
    }

    /**
     * A null collection is ignored. Added events are tagged at the next session close.
     */
    public final void addJobViewEvents(@Nullable Collection<? extends JobViewedLocalyticsHelper.JobViewed> inCollection) {
        if (inCollection != null) {
            this.mJobViewedSet.addAll(inCollection);
        }
    }

    /**
     * Replaces any listeners set earlier, since each setter takes a single listener.
     */
    private void setUpLocalyticsCallbacks() {
        Localytics.setMessagingListener(new MessagingListenerAdapter() {
            /**
             * Modifies the push notification before it is displayed.
             */
            @NonNull
            @Override
            public NotificationCompat.Builder localyticsWillShowPushNotification(
                    @NonNull final NotificationCompat.Builder notificationBuilder,
                    @NonNull final PushCampaign campaign) {
                // Every Localytics push gets this icon, whatever the campaign sets.
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification);

                // Opening the notification starts MainActivity with the campaign's type as action.
                Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
                // The opened MainActivity receives the campaign's "type" attribute through
                // getAction().
                notificationIntent.setAction(campaign.getAttributes().get("type"));
                // Request code 0 and the same component mean that an existing PendingIntent with
                // an equal action is cancelled and replaced. For example, an older notification of
                // the same type then no longer opens anything.
                PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                notificationBuilder.setContentIntent(pIntent);

                return notificationBuilder;
            }

        });

        Localytics.setAnalyticsListener(new AnalyticsListenerAdapter() {
            @Override
            public void localyticsSessionWillClose() {
                super.localyticsSessionWillClose();

                // The set has already merged duplicates, so a job view counts once per session
                // however often it was added.
                for (JobViewedLocalyticsHelper.JobViewed jobViewed : mJobViewedSet) {

                    // One entry is made for each of the seven getters below.
                    HashMap<String, String> values = new HashMap<String, String>(7);

                    values.put("Advertiser ID", jobViewed.getEmployerId());
                    values.put("Category", jobViewed.getCategory());
                    values.put("Job ID", jobViewed.getJobId());
                    values.put("Job Title", jobViewed.getJobTitle());
                    values.put("Job Type", jobViewed.getJobType());
                    values.put("Source", jobViewed.getSource());
                    values.put("Type", jobViewed.getType());

                    Localytics.tagEvent("Job Viewed", values);
                }
                // The set is cleared only after the loop, so views added later are tagged at the
                // next session close.
                mJobViewedSet.clear();
            }
        });
    }

}
