// Stand-in for com.google.android.gms.appindexing.Action (play-services-appindexing, not served by Maven
// Central): an action type, its object and status.
package com.google.android.gms.appindexing;

/**
 * A plain value built by Action.Builder from the type, object and status it is given, with no
 * check that any is set.
 */
public class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    private final String mType;
    private final Thing mObject;
    private final String mActionStatus;

    Action(String inType, Thing inObject, String inActionStatus) {
        mType = inType;
        mObject = inObject;
        mActionStatus = inActionStatus;
    }

    public String getType() { return mType; }
    public Thing getObject() { return mObject; }
    public String getActionStatus() { return mActionStatus; }

    public static class Builder {
        private final String mType;
        private Thing mObject;
        private String mActionStatus;

        public Builder(String inType) { mType = inType; }
        public Builder setObject(Thing inObject) { mObject = inObject; return this; }
        public Builder setActionStatus(String inStatus) { mActionStatus = inStatus; return this; }
        public Action build() { return new Action(mType, mObject, mActionStatus); }
    }
}
