/*
 * Represents one application in the overview. It holds a URL, a UUID, a creation time, a status
 * and an optional short job, and it is immutable once built. Instances come either from Builder,
 * which rejects a missing URL, id, time or status, or from a Parcel via CREATOR. writeToParcel and
 * the Parcel constructor handle the fields in the same order. They turn the status, date and id
 * into strings on the way out and parse them back on the way in. Status ties each API value to
 * string and color resource ids used for display.
 */
package de.ixletec.stellenmarkt.types.applicationoverview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class Entry implements Parcelable {

    private final String mUrl;
    private final Status mStatus;
    private final UUID mId;
    private final Date mCreatedAt;
    private final ShortJob mJob;

    private Entry(String inUrl, UUID inId, Date inCreatedAt, Status inStatus, ShortJob inJob) {
        mUrl = inUrl;

        mId = inId;
        mCreatedAt = inCreatedAt;
        mStatus = inStatus;
        mJob = inJob;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: url, job, status, timestamp,
     * id. Reordering either side shifts every later read. A ParseException from
     * DateUtils.parseTimestamp is passed on to CREATOR, and UUID.fromString throws
     * IllegalArgumentException on malformed text.
     */
    private Entry(Parcel in) throws ParseException {
        mUrl = in.readString();
        mJob = in.readParcelable(ShortJob.class.getClassLoader());
        mStatus = Status.getStatusFromString(in.readString());
        mCreatedAt = DateUtils.parseTimestamp(in.readString());
        mId = UUID.fromString(in.readString());
    }

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            // Parcelable.Creator cannot throw checked exceptions, so a timestamp that fails to
            // parse is rethrown unchecked and aborts unparcelling.
            try {
                return new Entry(in);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int flags) {
        inDest.writeString(mUrl);
        inDest.writeParcelable(mJob, flags);
        // Status.toString lower-cases the constant name, so MESSAGE_RECEIVED is written as
        // "message_received". getStatusFromString maps that back to the same constant on read.
        inDest.writeString(mStatus.toString());
        inDest.writeString(DateUtils.formatTimestamp(mCreatedAt));
        inDest.writeString(mId.toString());
    }

    public UUID getId() {
        return mId;
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public Status getStatus() {
        return mStatus;
    }

    public ShortJob getJob() {
        return mJob;
    }

    public static class Builder {
        private String mUrl;
        private UUID mId;
        private Date mCreatedAt;
        private Status mStatus;
        private ShortJob mJob;

        public Builder url(String inUrl) {
            mUrl = inUrl;
            return this;
        }

        public Builder id(UUID inId) {
            mId = inId;
            return this;
        }

        public Builder createdAt(Date inCreatedAt) {
            mCreatedAt = inCreatedAt;
            return this;
        }

        public Builder status(Status inStatus) {
            mStatus = inStatus;
            return this;
        }

        public Builder job(ShortJob inJob) {
            mJob = inJob;
            return this;
        }

        /**
         * Throws NullPointerException on the first missing required field. The job is not checked
         * and may be null in the built Entry.
         */
        public Entry build() {
            Preconditions.checkNotNull(mUrl, "Type is null for Entry.");
            Preconditions.checkNotNull(mId, "Id is null for Entry.");
            Preconditions.checkNotNull(mCreatedAt, "CreatedAt is null for Entry.");
            Preconditions.checkNotNull(mStatus, "Type is null for Entry.");

            return new Entry(mUrl, mId, mCreatedAt, mStatus, mJob);
        }
    }

    public enum Status {
        PENDING(
                "pending",
                R.string.application_detail_pending_short,
                R.string.application_detail_pending_long,
                R.color.status_pending_color),

        MESSAGE_RECEIVED(
                "message_received",
                R.string.application_detail_message_received_short,
                R.string.application_detail_message_received_long,
                R.color.status_message_received_color),

        ACCEPTED(
                "accepted",
                R.string.application_detail_accepted_short,
                R.string.application_detail_accepted_long,
                R.color.status_accepted_color),

        REJECTED(
                "rejected",
                R.string.application_detail_rejected_short,
                R.string.application_detail_rejected_long,
                R.color.status_rejected_color);

        private final String mApiValue;
        private final int mStatusColor;
        private final int mLongMessage;
        private final int mShortMessage;

        /**
         * Stores resource ids from R: two string ids for the short and long message and one color
         * id, passed in that order.
         */
        Status(String inApiValue, int inShortMessage, int inLongMessage, int inStatusColor) {
            mShortMessage = inShortMessage;
            mApiValue = inApiValue;
            mStatusColor = inStatusColor;
            mLongMessage = inLongMessage;
        }

        /**
         * Maps an API string to its constant by exact, case-sensitive match. Any other non-null
         * value, such as "Accepted", falls back to PENDING, while a null argument makes the String
         * switch throw NullPointerException.
         */
        public static Status getStatusFromString(String inApiValue) {
            switch (inApiValue) {
                case "pending":
                    return PENDING;
                case "message_received":
                    return MESSAGE_RECEIVED;
                case "accepted":
                    return ACCEPTED;
                case "rejected":
                    return REJECTED;
            }

            return PENDING;
        }

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.US);
        }

        public int getLongMessage() {
            return mLongMessage;
        }

        public int getShortMessage() {
            return mShortMessage;
        }

        public int getStatusColor() {
            return mStatusColor;
        }


    }
}
