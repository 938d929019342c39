package de.ixletec.stellenmarkt.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.ui.events.NewJobViewedListEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Helper class to gather job viewed events for further analysis. The helper is used to collect
 * single job views and post a summarizing event on the event bus.
 *
 * <p/>
 */
public class JobViewedLocalyticsHelper {

    /**
     * Collection of job events to send to tracking backend in further steps.
     */
    private Set<JobListItem> mJobListItems;

    /** Event bus to post the summarizing event on */
    private Bus mEventBus;

    @Inject
    public JobViewedLocalyticsHelper(Bus inEventBus) {
        // LinkedHashSet drops repeats by JobListItem's equals and hashCode and keeps first-added
        // order for the event list.
        mJobListItems = new LinkedHashSet<>();
        mEventBus = inEventBus;
    }

    /**
     * Adds a job to the hash set
     * @param inJobListItem Job event to add
     */
    public void addJob(@Nullable JobListItem inJobListItem) {
        // Null items are ignored.
        if (inJobListItem != null) {
            mJobListItems.add(inJobListItem);
        }
    }

    /**
     * Sends the stored tracking events to the relevant object which will do further work.
     * @param inSource The temporary source string describing where the view happened
     * @param inEmployerId The employer id
     * @param inCategorie The category
     * @param inType The type
     */
    public void sendEvents(String inSource, int inEmployerId, String inCategorie, String inType) {

        // The set is not cleared here, so calling sendEvents again posts the same jobs again.
        List<JobViewed> list = new ArrayList<>(mJobListItems.size());
        for (JobListItem item : mJobListItems) {
            // Employer, category, source and type are the same for every entry. getJobTypeEnum
            // must not return null.
            list.add(new JobViewed(String.valueOf(inEmployerId), inCategorie, String.valueOf(item.getJobId()), item.getJobName(), item.getJobTypeEnum().toString(), inSource, inType));
        }

        NewJobViewedListEvent newJobEvent = new NewJobViewedListEvent(list);

        // Posted even when no job was added, with an empty list.
        mEventBus.post(newJobEvent);
    }

    /**
     * Class which stores all necessary information for a job viewed event.
     * This class is used as a data helper in {@link de.ixletec.stellenmarkt.ui.events.NewJobViewedListEvent}.
     */
    public static class JobViewed implements Parcelable {

        /**
         * Rebuilds an instance from a parcel in the order writeToParcel wrote it.
         */
        public static final Creator<JobViewed> CREATOR = new Creator<JobViewed> () {
            @Override
            public JobViewed createFromParcel(Parcel in) {
                return new JobViewed(in);
            }

            @Override
            public JobViewed[] newArray(int size) {
                return new JobViewed[size];
            }
        };

        private String mEmployerId;

        private String mCategory;

        private String mJobId;

        private String mJobTitle;

        private String mJobType;

        private String mSource;

        private String mType;

        public JobViewed(String inEmployerId, String inCategory, String inJobId, String inJobTitle, String inJobType, String inSource, String inType) {
            mEmployerId = inEmployerId;
            mCategory = inCategory;
            mJobId = inJobId;
            mJobTitle = inJobTitle;
            mJobType = inJobType;
            mSource = inSource;
            mType = inType;
        }

        /**
         * Read order must match writeToParcel exactly; changing one requires changing the other.
         */
        protected JobViewed(Parcel inParcel) {
            mEmployerId = inParcel.readString();
            mCategory = inParcel.readString();
            mJobId = inParcel.readString();
            mJobTitle = inParcel.readString();
            mJobType = inParcel.readString();
            mSource = inParcel.readString();
            mType = inParcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel inDest, int flags) {
            inDest.writeString(mEmployerId);
            inDest.writeString(mCategory);
            inDest.writeString(mJobId);
            inDest.writeString(mJobTitle);
            inDest.writeString(mJobType);
            inDest.writeString(mSource);
            inDest.writeString(mType);
        }

        @Override
        public boolean equals(Object inO) {
            if (this == inO) return true;
            if (inO == null || getClass() != inO.getClass()) return false;

            JobViewed jobViewed = (JobViewed) inO;

            // Every field must be non-null, or equals and hashCode throw NullPointerException. A
            // parcel written with null strings reads back nulls.
            return mEmployerId.equals(jobViewed.mEmployerId) &&
                    mCategory.equals(jobViewed.mCategory) &&
                    mJobId.equals(jobViewed.mJobId) &&
                    mJobTitle.equals(jobViewed.mJobTitle) &&
                    mJobType.equals(jobViewed.mJobType) &&
                    mSource.equals(jobViewed.mSource) &&
                    mType.equals(jobViewed.mType);
        }

        @Override
        public int hashCode() {
            // Uses the same seven fields as equals, combined with factor 31.
            int result = mEmployerId.hashCode();
            result = 31 * result + mCategory.hashCode();
            result = 31 * result + mJobId.hashCode();
            result = 31 * result + mJobTitle.hashCode();
            result = 31 * result + mJobType.hashCode();
            result = 31 * result + mSource.hashCode();
            result = 31 * result + mType.hashCode();
            return result;
        }

        public String getEmployerId() {
            return mEmployerId;
        }

        public String getCategory() {
            return mCategory;
        }

        public String getJobId() {
            return mJobId;
        }

        public String getJobTitle() {
            return mJobTitle;
        }

        public String getJobType() {
            return mJobType;
        }

        public String getSource() {
            return mSource;
        }

        public String getType() {
            return mType;
        }
    }
}
