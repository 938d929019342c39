/*
 * Queues tracking events and sends them from one background thread to the analytics libraries each
 * event names. The constructor sets up the AT Internet tag from resource strings, creates an
 * unbounded queue and starts a worker that loops taking events. track only enqueues. For each
 * event the worker reads the geo point from CitySettingsDAO, then dispatches by tracker type.
 */
package de.ixletec.stellenmarkt.business.tracker;

import android.content.Context;

import com.atinternet.tag.ATParams;
import com.atinternet.tag.ATTag;
import com.google.common.base.Joiner;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;
import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.types.TrackingValues;
import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyTracker {

    @Inject
    protected SettingsDAO mSettingsDAO;

    /**
     * Unbounded queue shared with the worker thread started in the constructor, which is its only
     * consumer.
     */
    private final BlockingQueue<TrackingValues> mTrackingQueue;
    private final String mINFOnlinePreTrackingString;

    /**
     * @param inContext the context of the application
     */
    @Inject
    public MyTracker(Context inContext, final CitySettingsDAO inCitySettingsDAO) {
        ATTag.init(inContext, inContext.getString(R.string.key_xiti_sub_domain),inContext.getString(R.string.key_xiti_site_id), "");
        mTrackingQueue = new LinkedBlockingQueue<TrackingValues>();
        // Each instance starts its own thread, which ends only if interrupted while waiting on the
        // queue.
        new Thread(new TrackerExecute(mTrackingQueue, inCitySettingsDAO)).start();
        mINFOnlinePreTrackingString = inContext.getString(R.string.key_inf_online_pre_tracking_string);
    }

    /**
     * Track every String in trackingKey list on the given trackers in the list of trackerTypes
     *
     * @param inTrackingValues    The transport class containing all necessary values for the tracking
     */
    public void track(final TrackingValues inTrackingValues) {
        try {
            mTrackingQueue.put(inTrackingValues);
        } catch (InterruptedException e) {
            //fail silently
        }
    }

    private class TrackerExecute implements Runnable {

        private final BlockingQueue mBlockingQueue;
        private final CitySettingsDAO mCitySettingsDAO;
        /**
         * These fields are refreshed for each event in doTracking and read by the AT Internet
         * method, all on the worker thread.
         */
        private double mLatitude;
        private double mLongitude;

        public TrackerExecute(final BlockingQueue inBlockingQueue, final CitySettingsDAO inCitySettingsDAO) {
            mBlockingQueue = inBlockingQueue;
            mCitySettingsDAO = inCitySettingsDAO;
        }

        @Override
        public void run() {
            TrackingValues value;
            try {
                // take blocks while the queue is empty; an interrupt during the wait ends the
                // thread, and so would any exception thrown by doTracking.
                while (true) {
                    value = (TrackingValues) mBlockingQueue.take();

                    doTracking(value);
                }
            } catch (InterruptedException e) {
                return;
            }
        }

        private void doTracking(final TrackingValues inTrackingValues) {
            if (inTrackingValues != null) {
                final List<TrackerTypeEnum> trackerTypeList = inTrackingValues.getTrackerTypeList();
                mLatitude = mCitySettingsDAO.getGeoPoint().getLatitude();
                mLongitude = mCitySettingsDAO.getGeoPoint().getLongitude();
                // The checks are independent, so one event can reach several trackers, in the
                // fixed order AT Internet, INFOnline, Google Analytics.
                if (trackerTypeList.contains(TrackerTypeEnum.AT_INTERNET_XITI)) {
                    doATInternetXiTiTracking(inTrackingValues);
                }
                if (trackerTypeList.contains(TrackerTypeEnum.AGOF_IVW_INF_ONLINE)) {
                    doAGOFIVWTracking(inTrackingValues);
                }
                if (trackerTypeList.contains(TrackerTypeEnum.GOOGLE_ANALYTICS)) {
                    doGoogleAnalyticsTracking(inTrackingValues);
                }
            }
        }

        private void doATInternetXiTiTracking(final TrackingValues inTrackingValues) {
            final ATParams params = new ATParams();
            params.setLevel2("2");
            // For example, keys "Jobs & Mehr" and "Detail Seite" join to "Jobs & Mehr::Detail
            // Seite", which becomes "jobsmehr::detailseite".
            params.setPage(Joiner.on("::").join(inTrackingValues.getTrackingKeyList()).replaceAll("&", "").replaceAll("\\s", "").toLowerCase());
            // The location is sent only when both coordinates are nonzero.
            if (mLatitude != 0 && mLongitude != 0) {
                params.setLocation(mLatitude, mLongitude);
            }
            params.xt_sendTag();
        }

        private void doAGOFIVWTracking(TrackingValues inTrackingValues) {
            if (mSettingsDAO.getSaveTracking()) {
                // Only events with exactly one key are sent, with the configured prefix string put
                // before that key.
                if (inTrackingValues.getTrackingKeyList().size() == 1) {
                    String itemKey = mINFOnlinePreTrackingString + inTrackingValues.getTrackingKeyList().get(0);
                    IOLSession.logEvent(IOLEventType.ViewAppeared, itemKey, "");
                }
            }
        }

        private void doGoogleAnalyticsTracking(TrackingValues inTrackingValues) {
        }
    }
}
