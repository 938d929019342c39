/*
 * Holds two lists built through the nested Builder, which starts with empty lists so that an unset
 * list reads as empty rather than null.
 */
package de.ixletec.stellenmarkt.types;

import de.ixletec.stellenmarkt.utils.TrackerTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * What MyTracker sends: the trackers to send to and the page keys.
 */
public class TrackingValues {

    public static class Builder {
        private List<TrackerTypeEnum> mTrackerTypeList = new ArrayList<>();
        private List<String> mTrackingKeyList = new ArrayList<>();

        public Builder() {
        }

        public Builder trackerTypeList(List<TrackerTypeEnum> inTrackerTypeList) {
            // The given list is stored by reference, not copied, so later changes by the caller
            // show through the built object. Passing null replaces the empty default.
            mTrackerTypeList = inTrackerTypeList;
            return this;
        }

        public Builder trackingKeyList(List<String> inTrackingKeyList) {
            mTrackingKeyList = inTrackingKeyList;
            return this;
        }

        /**
         * Each build hands the Builder's current lists to the new object, so two builds from one
         * Builder share the same list instances.
         */
        public TrackingValues build() {
            return new TrackingValues(mTrackerTypeList, mTrackingKeyList);
        }
    }

    private final List<TrackerTypeEnum> mTrackerTypeList;
    private final List<String> mTrackingKeyList;

    private TrackingValues(List<TrackerTypeEnum> inTrackerTypeList, List<String> inTrackingKeyList) {
        mTrackerTypeList = inTrackerTypeList;
        mTrackingKeyList = inTrackingKeyList;
    }

    public List<TrackerTypeEnum> getTrackerTypeList() {
        return mTrackerTypeList;
    }

    public List<String> getTrackingKeyList() {
        return mTrackingKeyList;
    }
}
